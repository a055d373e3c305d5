/*
 * Collects a gas bill identifier and requests its details. onCreateView creates the QR scanner and
 * bills view models and inflates a form with toolbar, input field and continue button, and
 * onViewCreated hands every click to listener objects that receive this fragment and an integer
 * code. fetchQrData posts the billId and billCode fields to the "tp-orgs/fetch-qr" endpoint and
 * observes the reply with a BillGasResultObserver that carries the caller's model and code.
 * parseModelValues turns a JSON reply into title/value pairs. A granted camera permission result
 * replays the content layout click.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills.old;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import pe.HiltBillGasFragmentBase;
import pe.BillGasResultObserver;
import app.callbacks4.ItemClickListener;
import com.journeyapps.barcodescanner.ScanOptions;
import com.journeyapps.barcodescanner.ScanContract;
import app.databinding.ToolbarFormBinding2;
import app.hilt.fragment.ClickDispatcher2;
import app.observer.ButtonClickListener;
import app.observer.MultiClickListener;
import results.PermissionResultCallback;

import adapters.TextBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.BillInfoModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BillGasFrg extends HiltBillGasFragmentBase implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public CVToolbarV2 toolbar;
    public ToolbarFormBinding2 binding;
    public CVButtonContinuation continueButton;
    public BillsViewModel billsViewModel;
    public QrScannerViewModel qrScannerViewModel;

    public FieldsBillsModel<List<ModelValue>> billModel;
    public TextInputLayout inputLayout;
    public String authToken;
    public String billCode;
    /**
     * Both billId and billCode go through String.valueOf in fetchQrData, so a null value is sent
     * as the text "null".
     */
    public Long billId;

    public final String[] permissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Registering in a field initializer satisfies the rule that result launchers are registered
     * before the fragment reaches CREATED; launching with ScanOptions starts a barcode scan whose
     * result goes to PermissionResultCallback.
     */
    public final ActivityResultLauncher<ScanOptions> permissionLauncher =
            registerForActivityResult(new ScanContract(), new PermissionResultCallback(this, 2));

    public BillGasFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        qrScannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);

        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);

        binding = ToolbarFormBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Sets the status bar to white while this screen is shown.
        ViewUtils.setStatusBarColor(getActivity(),R.color.white);
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        String balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null)
            ApplicationC.getWallet(requireContext()).getId();


        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        inputLayout = binding.inputLayout;
        // Back, continue and content-area clicks all route back to this fragment through listener
        // objects, distinguished by the integer passed alongside it.
        toolbar.getBack().setOnClickListener(new ButtonClickListener(this, 2));
        continueButton.setOnClickListener(new ClickDispatcher2(this, 1));
        binding.contentLayout.setOnClickListener(new MultiClickListener(this, 4));

        ViewUtils.setupInputLayout(inputLayout);


    }

    /**
     * Serializes the message to a JSON string and, if valid, reads each key's object as a
     * title/value pair; e.g. {"main":{"k":{"title":"Name","value":"X"}}} yields one
     * ModelValue("Name","X"). Returns null for invalid input or on any parse failure, so callers
     * must handle null.
     */
    public static List<ModelValue> parseModelValues(Object message) {
        try {
            String string = TextBindingAdapter.toJson(message);
            if (TextBindingAdapter.isValid(string)) {
                JSONObject jsonObject = new JSONObject(string);
                // Without a "main" object the top-level keys themselves are read as the entries.
                if (jsonObject.has("main")) {
                    jsonObject = jsonObject.getJSONObject("main");
                }
                List<ModelValue> values = new ArrayList<>();
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Every entry must be an object holding string "title" and "value"; one
                    // malformed entry throws and discards the whole list.
                    JSONObject json1 = jsonObject.getJSONObject(key);
                    values.add(
                            new ModelValue(
                                    json1.getString("title"),
                                    json1.getString("value")
                            )
                    );
                }
                return values;
            }
        } catch (Exception e) {
            // Failures are only logged; control falls through to the null return.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The request body is built from the billId and billCode fields, not from the parameters;
     * model and code are only forwarded to the result observer.
     */
    public final void fetchQrData(final FieldsBillsModel<List<ModelValue>> model, final String code) {

        // The button enters its loading state before the request is sent.
        continueButton.setLoading(true); HashMap map = new HashMap<>();
        map.put("data", new BillInfoModel(String.valueOf(billId), String.valueOf(billCode)));
        map.put("provider", "shahrpay");
        map.put("service", "3932");

        // The endpoint URL is the configured base URL plus "tp-orgs/fetch-qr".
        qrScannerViewModel.scanSubQr(ViewUtils.getBaseUrl(requireContext()) + "tp-orgs/fetch-qr", authToken, map);
        // Each call replaces the previous observer on subQrLiveData. Every registered observer
        // receives later values.
        qrScannerViewModel.subQrResult.removeObservers(getViewLifecycleOwner());
        // getViewLifecycleOwner throws when no view exists, so this method may only run between
        // onCreateView and onDestroyView; the observer is also removed automatically when the view
        // is destroyed.
        qrScannerViewModel.subQrResult.observe(getViewLifecycleOwner(), new BillGasResultObserver(this, code, model, 0));


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 123) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted: repeat the click that asked for it
                if (binding != null)
                    binding.contentLayout.performClick();
            }
        }

    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        BillMenuModel model = (BillMenuModel) item;

    }
}
