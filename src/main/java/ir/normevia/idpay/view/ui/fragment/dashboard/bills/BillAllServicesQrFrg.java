/*
 * Validates a bill automatically from payId and billId arguments as soon as the view exists.
 * onCreate copies both ids, defaulting to empty strings, and sets a default title only when there
 * are no arguments. onViewCreated builds the bearer header, reads the stored balance and the
 * wallet's service id, and wires the back and continue buttons. When both ids are non-empty it
 * then starts the request, with loading shown on the toolbar and the button. The response is
 * handled by FiltersObserver with tag 3.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import billclicks.ActionClickListener;
import app.callbacks.PaymentClickListener;

import app.actions.BaseBillAllServicesQrFrg;

import app.databinding.BillAllServicesQrFrgBinding;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.util.HashMap;

import app.callbacks4.ItemClickListener;

import campaign.FiltersObserver;

public class BillAllServicesQrFrg extends BaseBillAllServicesQrFrg implements ItemClickListener {

    public static final String ARG_DATA = "data";
    public static final String ARG_QR = "barcode";
    public String title;
    public CVButtonContinuation continueButton;
    public int logoService;
    public CVToolbarV2 toolbar;
    public String serviceId, paymentId, barcode;
    /**
     * Empty until onViewCreated builds the header from the stored token.
     */
    public String authorization = "";
    public BillsViewModel billsViewModel;
    public BillAllServicesQrFrgBinding binding;
    public String balance;
    public CVButtonContinuation secondaryButton;
    public boolean loaded;

    public BottomSheetHelper dialog;
    /**
     * The empty-string defaults keep the isEmpty checks in onViewCreated from hitting null when no
     * arguments were given.
     */
    public String payIdValue = "";
    public String billIdValue = "";

    public long lastRequestTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = this.getArguments();
        if (b != null) {

            // Bundle.getString with a default returns "" when the key is missing, so a partial
            // argument bundle leaves that id empty.
            payIdValue = b.getString("payId", "");
            billIdValue = this.getArguments().getString("billId", "");

        } else {
            // title is only set when there are no arguments at all.
            title = getString(R.string.txt_main_title_bill);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        QrScannerViewModel scannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        PurchaseViewModel purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        binding = (BillAllServicesQrFrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_qr, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFrag(this);
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        // Defaults to "" when no balance preference is stored.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null) {
            // serviceId stays null when no wallet is stored.
            serviceId = ApplicationC.getWallet(requireContext()).getServiceId();
        }
        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        // The back button goes through ActionClickListener with tag 1, and continue through
        // PaymentClickListener with tag 3.
        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 1));
        binding.continueButton.setOnClickListener(new PaymentClickListener(this, 3));
        // Both ids are required. For example, payId "123" with billId "" sends no request and
        // leaves the spinners off.
        if (!payIdValue.isEmpty() && !billIdValue.isEmpty()) {
            toolbar.setLoading(true);
            continueButton.setLoading(true); HashMap params = new HashMap<>();
            params.put("bill_id", billIdValue);
            params.put("pay_id", payIdValue);
            // Uses the same endpoint and parameter keys as the manual bill entry screen.
            billsViewModel.validateBill("v2/bills/validate", authorization, params).observe(getViewLifecycleOwner(), new FiltersObserver(this, 3));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view so the binding does not outlive it.
        binding = null;

    }

    @Override
    public void onItemBind(View itemView, Object item, int position) {
        BillMenuModel row = (BillMenuModel) item;
    }


}
