/*
 * Lets the user enter a gas bill reference and asks the server to resolve it through a QR-fetch
 * endpoint. onCreateView creates the QR-scanner and bills view models and inflates the binding.
 * onViewCreated reads the auth header from preferences and wires the toolbar, pay button and scan
 * button to listener objects that receive this fragment. fetchQrInfo posts billId and billCode
 * with fixed provider and service values, and hands the LiveData result to BillGasResultObserver
 * tied to the view lifecycle. parseModelValues is a static helper that turns a JSON-convertible
 * object into title/value pairs.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import databinding.FragmentBillGasBinding;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.BillInfoModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ir.normevia.idpay.view.util.ViewUtils;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import org.json.JSONObject;

import base.BaseGasFragment;

import listener.OnItemClickListener;

import adapters.TextBindingAdapter;

import auth.AuthHeaderBuilder;

import request.RequestParamsFactory;

import checked.CheckedChangeHandler;

import clicks.ClickListenerB;

import actions.ClickListenerA;

import handlers.ClickListenerC;

import ir.normevia.idpay.view.util.PreferenceUtil;

import pe.BillGasResultObserver;

public class BillGasFrg extends BaseGasFragment implements OnItemClickListener {
    public static final int VERSION = 0;
    public FragmentBillGasBinding binding;
    public CVToolbarV2 toolbar;
    /**
     * Sent in fetchQrInfo together with billCode. While either is null, String.valueOf turns it
     * into the text "null" rather than throwing.
     */
    public Long billId;
    public CVButtonContinuation payButton;
    public TextInputLayout inputLayout;
    public String token;
    public QrScannerViewModel qrScannerViewModel;
    public BillsViewModel billsViewModel;
    public FieldsBillsModel<List<ModelValue>> fieldsModel;
    public String billCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        qrScannerViewModel = new ViewModelProvider(BillGasFrg.this).get(QrScannerViewModel.class);
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        binding = FragmentBillGasBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree can be released while the fragment stays alive. Observers
        // registered in fetchQrInfo use the view lifecycle, so they stop with it.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Sets the status bar to white for this screen.
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        StringBuilder builder = new StringBuilder().append("Bearer ");
        // Same pattern as the other bill screens: the "Bearer " prefix plus the stored ModelToken
        // gives the header value kept in token.
        token = AuthHeaderBuilder.buildHeader((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), builder);
        String balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class) != null)
            ((RecordIndexWalletModel) PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class)).getId();
        toolbar = binding.toolbar;
        payButton = binding.btnPay;
        inputLayout = binding.inputLayout;

        toolbar.getBack().setOnClickListener(new ClickListenerA(this, 20));
        payButton.setOnClickListener(new ClickListenerB(this, 21));

        binding.btnScanQr.setOnClickListener(new ClickListenerC(this, 19));

        ViewUtils.clearError(inputLayout);

    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        BillMenuModel option = (BillMenuModel) obj;
    }

    public final void fetchQrInfo(FieldsBillsModel<List<ModelValue>> fields, String token) {
        // Starts from a map produced by RequestParamsFactory for the pay button. The raw HashMap
        // type lets values of mixed types be added below.
        HashMap map = RequestParamsFactory.createParams(payButton, true);
        // The numeric id and the code are both sent as strings inside one BillInfoModel under the
        // "data" key.
        map.put("data", new BillInfoModel(String.valueOf(billId), String.valueOf(billCode)));
        map.put("provider", "shahrpay");
        map.put("service", "3932");
        // The endpoint is resolved per call from the base URL stored for the current context, with
        // the "tp-orgs/fetch-qr" path appended.
        String url = ViewUtils.getBaseUrl(requireContext()) + "tp-orgs/fetch-qr";
        // The request is authorised with the field this.token. The token parameter is only handed
        // on to BillGasResultObserver, together with fields.
        qrScannerViewModel.scanSubQr(url,
                        this.token,
                        map)
                .observe(getViewLifecycleOwner(), new BillGasResultObserver(this, token, fields, 0));
    }

    /**
     * Serialises obj with TextBindingAdapter.toJson and reads it as JSON. If a "main" object
     * exists, only its entries are used; otherwise the root object's entries are used. Each entry
     * must itself be an object with "title" and "value" strings. For example,
     * {"main":{"a":{"title":"Total","value":"1000"}}} yields one ModelValue("Total","1000"), and
     * {"a":{"title":"Total","value":"1000"}} yields the same. Entries are added in the order
     * keys() returns them.
     */
    public static List<ModelValue> parseModelValues(Object obj) {
        try {
            String objString = TextBindingAdapter.toJson(obj);
            if (TextBindingAdapter.isValid(objString)) {
                JSONObject jsonObject = new JSONObject(objString);
                JSONObject elementsJSON;
                if (jsonObject.has("main"))
                    elementsJSON = jsonObject.getJSONObject("main");
                else elementsJSON = jsonObject;

                ArrayList<ModelValue> elements = new ArrayList<>();
                Iterator<String> elementsIterator = elementsJSON.keys();
                while (elementsIterator.hasNext()) {
                    String key = elementsIterator.next();
                    // getJSONObject throws if an entry is not an object, and getString throws if
                    // "title" or "value" is missing. Either exception drops the whole list rather
                    // than returning a partial one.
                    JSONObject itemJSON = elementsJSON.getJSONObject(key);
                    elements.add(new ModelValue(itemJSON.getString("title"), itemJSON.getString("value")));
                }
                return elements;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the serialised text fails isValid or when parsing throws, so callers must
        // handle null.
        return null;
    }

    public final String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * Registered as a field initializer, which runs during construction. This meets the Activity
     * Result API rule that registration happen before the fragment reaches the CREATED state.
     */
    public final ActivityResultLauncher<ScanOptions> permissionLauncher = registerForActivityResult(new ScanContract(), new CheckedChangeHandler(this, 20));
}
