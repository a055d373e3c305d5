/*
 * Lets the user look up an electricity bill and ask for a payment QR. onViewCreated builds the
 * bearer header, sets a white status bar and wires the back, pay and scan controls. The
 * barcode-scan launcher is registered when the fragment object is built. handleFetch takes the
 * fetch result and, only while the view exists, clears the loading states and turns the returned
 * fields into a typed FieldsBillsModel. It records the bill and payment ids and calls fetchQr when
 * the payment id is positive. fetchQr sends those ids to the "tp-orgs/fetch-qr" endpoint and hands
 * the answer, the amount and the fields to an OnFetchQrListener.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import bindings.BillElectricBinding;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import auth.AuthHeaderBuilder;

import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.BillInfoModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import actions.IndexedClickListener;

import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import lambdas.CheckedChangeListener;

import pe.FetchResult;

import requests.RequestParamsFactory;

import buttons.ButtonClickListener;

import clicks.IconClickListener;

import fragments.BaseBillPaymentFragment;
import fragments.OnFetchQrListener;

import listener.OnItemClickListener;

public class BillElectricFrg extends BaseBillPaymentFragment implements OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;

    public BillElectricBinding binding;
    public String authHeader;
    public BillsViewModel billsViewModel;

    /**
     * handleFetch sets these, and fetchQr reads them; before that they are null and would be sent
     * as the text "null".
     */
    public Long billId;
    public Integer paymentId;

    public FieldsBillsModel<List<ModelValue>> fieldsModel;

    public CVToolbarV2 toolbar;
    public CVButtonContinuation payButton;
    public TextInputLayout amountInputLayout;
    public QrScannerViewModel qrScannerViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment; qrScannerViewModel carries the QR request
        // made in fetchQr.
        qrScannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_payment, container, false);
        return binding.G;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        BillMenuModel model = (BillMenuModel) item;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Makes the status bar white while this screen is shown.
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);

        StringBuilder builder = new StringBuilder().append("Bearer ");
        // authHeader has to be set here before fetchQr runs, because fetchQr sends it with the
        // request.
        authHeader = AuthHeaderBuilder.appendToken((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), builder);
        String balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        String walletId = null;
        if (PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class) != null) {
            walletId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class)).getId();
        }
        toolbar = binding.toolbar;
        payButton = binding.payButton;
        amountInputLayout = binding.amountInputLayout;
        // The back, pay and scan handlers each receive this fragment and a fixed int that the
        // listener class interprets.
        toolbar.getBack().setOnClickListener(new IndexedClickListener(this, 19));
        payButton.setOnClickListener(new ButtonClickListener(this, 19));
        binding.scanButton.setOnClickListener(new IconClickListener(this, 18));
        // ViewUtils.setupInput prepares the amount input field.
        ViewUtils.setupInput(amountInputLayout);
    }

    /**
     * Lists the camera permission that scanning needs.
     */
    public final String[] requiredPermissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Registered in a field initializer, so it happens while the fragment is being constructed,
     * before it starts, as the Activity Result API requires. The launcher opens the barcode
     * scanner through ScanContract and passes the result to a CheckedChangeListener holding this
     * fragment.
     */
    public final ActivityResultLauncher<ScanOptions> permissionLauncher =
            registerForActivityResult(new ScanContract(), new CheckedChangeListener(this, 25));

    /**
     * Called with the fetch result. When the view is already destroyed (binding null), the
     * result is dropped and the loading states are left as they are.
     */
    public static void handleFetch(final BillElectricFrg billElectricFrg, FetchResult result) {
        // code is unboxed in the comparison below, so a null code would throw a
        // NullPointerException.
        Integer code = result.code;
        String message = result.message;
        FetchBillModel fetchBill = (FetchBillModel) result.getData();
        // If the view is already destroyed, the result is dropped entirely.
        if (billElectricFrg.binding != null) {
            // Loading is turned off before the code is checked, so the success path and the error
            // path both end it.
            ApplicationC.setButtonLoading(billElectricFrg.payButton, false);
            billElectricFrg.toolbar.setLoading(false);
            if (code == 200) {
                // The Type from FieldsTypeToken tells the JSON parser which generic model to build
                // from the fields.
                Type listType = new FieldsTypeToken(billElectricFrg).getType();
                if (fetchBill != null && fetchBill.getFields() != null) {
                    try {
                        // The fields are turned into JSON and parsed back into the typed model.
                        // Any exception from this point to fetchQr is printed and ignored, so the
                        // user sees no message.
                        billElectricFrg.fieldsModel = (FieldsBillsModel) TextBindingAdapter.fromJson(TextBindingAdapter.toJson(fetchBill.getFields()), listType);
                        if (billElectricFrg.fieldsModel != null) {
                            // Any failure converting the bill or payment id lands in the catch
                            // below, and fetchQr is then never called.
                            billElectricFrg.billId = Long.valueOf(fetchBill.getBill().getBillId());
                            billElectricFrg.paymentId = Integer.valueOf(fetchBill.getBill().getPaymentId());
                            // A non-null Integer always passes checkOrZipFine, so the outcome
                            // depends on paymentId > 0; for example, 0 shows the no-debt message
                            // and 12345 requests the QR.
                            boolean hasDebt = checkOrZipFine(billElectricFrg.paymentId) && billElectricFrg.paymentId > 0 ? true : false;
                            if (hasDebt) {
                                // The amount is passed on as text built from the fetched bill's
                                // amount.
                                billElectricFrg.fetchQr(billElectricFrg.fieldsModel, String.valueOf(fetchBill.getBill().getAmount()));
                            } else {
                                ApplicationC.showMessage(billElectricFrg.requireActivity(), billElectricFrg.getString(R.string.no_debt));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // For any code other than 200, the server's message is shown as it is.
                ApplicationC.showMessage(billElectricFrg.requireActivity(), message);
            }
        }
    }

    /**
     * Uses the same presence rules as the instance check in BillAllPhoneFrg: null and "" give
     * false, any Boolean, Integer or Long gives true, and other objects need a readable non-null
     * own field whose name does not contain CREATOR.
     */
    private static boolean checkOrZipFine(Object input) {
        try {
            // If null, return false
            if (input == null) {
                return false;
            }

            // If it's a String, check if it's non-empty
            if (input instanceof String) {
                String str = (String) input;
                return !str.isEmpty();
            }

            // Booleans, Integers and Longs always count as present
            if (input instanceof Boolean || input instanceof Integer || input instanceof Long) {
                return true;
            }

            // Otherwise at least one field other than CREATOR must be non-null
            for (Field field : input.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(input) != null && !field.getName().contains("CREATOR")) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
            return false;

        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * The request parameters come from RequestParamsFactory, built with the pay button. The bill
     * and payment ids are added as strings together with fixed provider and service values. The
     * URL is the base URL plus "tp-orgs/fetch-qr". The answer goes to an OnFetchQrListener that
     * keeps this fragment, the amount and the fields model for the next step.
     */
    public final void fetchQr(FieldsBillsModel<List<ModelValue>> fieldModel, String amount) {
        HashMap<String, Object> params = RequestParamsFactory.createParams(payButton, true);
        params.put("data", new BillInfoModel(String.valueOf(billId), String.valueOf(paymentId)));
        params.put("provider", "shahrpay");
        params.put("service", "3932");
        qrScannerViewModel.requestQr(ViewUtils.getBaseUrl(requireContext()) + "tp-orgs/fetch-qr", authHeader, params).d(requireActivity(), new OnFetchQrListener(this, amount, fieldModel, 0));
    }


}
