/*
 * Shows a bill received as the Parcelable argument "data": its formatted amount, and its main
 * metadata rows in a list. onCreate reads the bill, title, type and logo from the arguments.
 * onViewCreated sets a white status bar, builds the bearer header, reads the balance and wallet
 * service id, binds the toolbar, continue button and list, and attaches the back and continue
 * listeners. The list is filled once, from bill.getMetadata().getMain(), through ValueListAdapter.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ValueListAdapter;

import app.callbacks.ClickActionListener;

import app.actions.BaseBillConfirmMainFrg;
import app.actions.BillConfirmClickListener;

import app.databinding.BillConfirmBinding;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;

import app.callbacks4.ItemClickListener;

public class BillConfirmMainFrg extends BaseBillConfirmMainFrg implements ItemClickListener {
    public static final String ARG_TITLE = "title";
    public static final String ARG_TYPE = "type";
    public static final String ARG_LOGO = "logo";
    public CVButtonContinuation secondaryButton;
    public String serviceId;
    public RecyclerView recyclerView;
    public ValueListAdapter adapter;
    public String codeP;
    public String authorization;
    public BottomSheetHelper dialog;
    public int logoService;
    public CVToolbarV2 toolbar;
    public CVButtonContinuation continueButton;
    public String title, telephone;
    public String type;
    public String balance;
    public RowBillV2Model bill;
    public BillConfirmBinding binding;
    public BillsViewModel billsViewModel;

    /**
     * Stays 0 unless the bill has a non-null amount string.
     */
    public long amount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = this.getArguments();
        if (b != null) {
            // With no arguments, bill stays null and the screen shows an empty list and no amount.
            bill = b.getParcelable("data");
            title = this.getArguments().getString(ARG_TITLE);
            type = this.getArguments().getString(ARG_TYPE);
            logoService = this.getArguments().getInt(ARG_LOGO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        PurchaseViewModel purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        binding = (BillConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bills_confirm, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);

        // Forces a white status bar while this screen is visible.
        ViewUtils.setStatusBarColor(requireActivity(), R.color.white);

        // The header is "Bearer " plus the stored access token, and getToken's result must be
        // non-null.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null) {
            serviceId = ApplicationC.getWallet(requireContext()).getServiceId();
        }
        // The toolbar, continue button and list come from the binding fields images, image and
        // txValue respectively.
        toolbar = binding.images;

        continueButton = binding.image;
        recyclerView = binding.txValue;
        adapter = new ValueListAdapter(this);
        // A LinearLayoutManager gives a single vertical column of rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        toolbar.getBack().setOnClickListener(BillConfirmClickListener.INSTANCE);
        // The continue tap goes through ClickActionListener with tag 2; the back tap uses the
        // shared BillConfirmClickListener.
        continueButton.setOnClickListener(new ClickActionListener(this, 2));

        if (bill != null) {
            if (bill.getAmount() != null) {
                // The amount must be a plain integer string: "150000" parses, while "150,000" or
                // "" throws NumberFormatException.
                amount = Long.parseLong(bill.getAmount());
                // Formatting the parsed long instead of the raw string drops leading zeros, so
                // "0150" is shown from "150".
                binding.texFullName.setText(ViewUtils.formatAmount(String.valueOf(amount)));
            }
            // getMetadata().getMain() must be non-null, because addAll throws on a null
            // collection.
            adapter.items.addAll(bill.getMetadata().getMain());
            // The whole list is refreshed because the rows are added in one batch.
            adapter.notifyDataSetChanged();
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
        ModelValue row = (ModelValue) item;
    }
}
