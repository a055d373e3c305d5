/*
 * Collects a bill id and a payment id and sends them for validation. onCreate reads the title and
 * logo from the arguments, falling back to a default title when there are none. onViewCreated
 * builds the bearer authorization header from the stored token, wires the continue button, the
 * content area and the back button, and sets up keyboard dismissal on both input layouts.
 * validateBill checks both ids, marks each failing field with an error, and posts the pair to
 * "v2/bills/validate" only when both pass. billId and payId are read by validateBill but not
 * assigned by any method of this class.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.deposit.ui.FilterActionClickListener;

import app.actions.InjectableFragment;

import app.databinding.BillAllServicesBinding;

import app.common.ActionClickListener;

import app.listeners2.ServiceListClickListener;

import app.observer.ResponseObserverB;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.util.HashMap;

import app.callbacks4.ItemClickListener;

import results.BarcodeResultCallback;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

public class BillAllServicesFrg extends InjectableFragment implements ItemClickListener {
    public static final String ARG_TITLE = "title";
    public static final String ARG_LOGO = "logo";
    public final String[] cameraPermissions = {"android.permission.CAMERA"};
    public String title;
    public CVButtonContinuation continueButton;
    public int logoService;
    public CVToolbarV2 toolbar;
    public String billId;
    public String payId;
    public String authorization;
    public HomeViewModel homeViewModel;
    public BillsViewModel billsViewModel;
    public BillAllServicesBinding binding;
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. Scan results go to BarcodeResultCallback with tag 3.
     */
    public final ActivityResultLauncher<ScanOptions> cameraLauncher =
            registerForActivityResult(new ScanContract(), new BarcodeResultCallback(this, 3));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments only the default title is set, and logoService stays 0.
        Bundle intent = this.getArguments();
        if (intent != null) {
            title = intent.getString(ARG_TITLE);
            logoService = this.getArguments().getInt(ARG_LOGO);
        } else
            title = getString(R.string.txt_main_title_bill);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        QrScannerViewModel scannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        PurchaseViewModel purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Inflates fragment_bill_all_services without attaching it; the returned root becomes the
        // fragment's view.
        binding = (BillAllServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_all_services, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Exposes the fragment to the layout's data binding expressions.
        binding.setFragment(this);

        ViewUtils.setStatusBarLight(getActivity(), true);

        // The header is "Bearer " followed by the access token. getToken's result is dereferenced
        // directly, so a stored token must exist here.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        String balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null) {
            ApplicationC.getWallet(requireContext()).getServiceId();
        }

        continueButton = binding.continueButton;
        toolbar = binding.toolbar;
        // The continue button goes through ServiceListClickListener with tag 1, and the content
        // area through ActionClickListener with tag 3.
        continueButton.setOnClickListener(new ServiceListClickListener(this, 1));

        binding.contentLayout.setOnClickListener(new ActionClickListener(this, 3));

        toolbar.getBack().setOnClickListener(new FilterActionClickListener(this, 1));

        // Both input layouts get keyboard dismissal through ViewUtils.
        ViewUtils.setupKeyboardDismiss(binding.codeInputLayout);
        ViewUtils.setupKeyboardDismiss(binding.nationalCodeLayout);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view. Any later call that touches binding, such as validateBill, needs
        // a live view.
        binding = null;
    }

    @Override
    public void onItemBind(View itemView, Object item, int position) {
        BillMenuModel row = (BillMenuModel) item;
    }

    /**
     * Each id must be non-null and at least two characters long: "7" fails and "12" passes. Both
     * checks always run, so both fields can show an error at once.
     */
    public void validateBill() {
        StatusModel validate = new StatusModel(true);

        if (payId == null || payId.length() <= 1) {
            validate.setState(false);
            binding.nationalCodeLayout.setErrorEnabled(true);
            binding.nationalCodeLayout.setError(getString(R.string.field_not_validate));
        }
        if (billId == null || billId.length() <= 1) {
            validate.setState(false);
            binding.codeInputLayout.setErrorEnabled(true);
            binding.codeInputLayout.setError(getString(R.string.field_not_validate));
        }
        // The button spinner starts before the request, and the response goes to ResponseObserverB
        // with tag 3.
        if (validate.isState()) {
            continueButton.setLoading(true); HashMap param = new HashMap<>();
            param.put("bill_id", billId);
            param.put("pay_id", payId);
            billsViewModel.validateBill("v2/bills/validate", authorization, param).observe(getViewLifecycleOwner(), new ResponseObserverB(this, 3));
        } else {

            // A snackbar appears only when the status carries a non-empty message. The field
            // errors set above show either way.
            if(validate.getMsg() != null && !validate.getMsg().isEmpty())
                ApplicationC.showSnackbar(requireActivity(), null, validate.getMsg());
        }
    }
}
