/*
 * Confirms a bill without a list of main metadata rows. onCreate reads the title, type, logo, the
 * BaseRowBillV2 argument "data" and an optional "phone". onViewCreated sets a white status bar,
 * builds the bearer header, reads the balance (default "0") and wallet service id, and attaches
 * the back listener. It then parses the bill amount and shows the loading group when a phone was
 * passed.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.actions.BaseBillConfirmNoMainFrg;

import app.databinding.BillConfirmNoMainBinding;

import app.observers.NavClickListener;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BaseRowBillV2;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import app.callbacks4.ItemClickListener;

public class BillConfirmNoMainFrg extends BaseBillConfirmNoMainFrg implements ItemClickListener {
    public static final String ARG_TITLE = "title";
    public static final String ARG_TYPE = "type";
    public static final String ARG_LOGO = "logo";
    public CVButtonContinuation secondaryButton;
    public String serviceId;
    public String authorization;
    public String balance;
    public BottomSheetHelper dialog;
    public String title;
    public String type, phone;
    public int logoService;
    public CVButtonContinuation continueButton;
    public BaseRowBillV2 bill;
    public BillConfirmNoMainBinding binding;
    public BillsViewModel billsViewModel;
    /**
     * Set only in onViewCreated, from the bill's amount string.
     */
    public long amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = this.getArguments();
        // Without arguments, bill stays null, and onViewCreated then fails when it reads the
        // amount.
        if (b != null) {
            title = b.getString(ARG_TITLE);
            type = this.getArguments().getString(ARG_TYPE);
            logoService = this.getArguments().getInt(ARG_LOGO);
            bill = this.getArguments().getParcelable("data");
            phone = this.getArguments().getString("phone");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QrScannerViewModel scannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        PurchaseViewModel purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        // Inflates fragment_bill_confirm_no_main without attaching it; its root becomes the
        // fragment view.
        binding = (BillConfirmNoMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_confirm_no_main, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        ViewUtils.setStatusBarColor(requireActivity(), R.color.white);

        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        // Unlike the other bill screens, the balance falls back to "0" when nothing is stored.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "0");
        if (ApplicationC.getWallet(requireContext()) != null) {
            serviceId = ApplicationC.getWallet(requireContext()).getServiceId();
        }
        // The back button uses the shared NavClickListener.billConfirmClick instance.
        binding.toolbar.getBack().setOnClickListener(NavClickListener.billConfirmClick);
        // Requires a bill and a plain integer amount: "25000" gives 25000, while a null bill or a
        // non-numeric string throws.
        amount = Long.parseLong(bill.getAmount());

        // When phone is null, loadingGroup keeps whatever visibility the layout gives it.
        if (phone != null) {
            binding.loadingGroup.setVisibility(View.VISIBLE);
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
