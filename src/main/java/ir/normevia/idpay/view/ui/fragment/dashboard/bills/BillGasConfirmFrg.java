/*
 * Shows a confirmation screen for a gas bill. onCreate reads the bill fields, bill id and amount
 * from the fragment arguments before any view exists. onCreateView then creates the view models
 * and inflates the binding. onViewCreated reads the auth header, balance and wallet id from
 * preferences, shows the amount, and fills the confirmation list from the "main" entries of the
 * fields model. The binding is valid only between onCreateView and onDestroyView, so all view
 * access must stay inside that window.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import databinding.FragmentBillGasConfirmBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ConfirmAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;

import java.util.List;

import listener.OnItemClickListener;

import app.observers.BackClickListener;

import ir.normevia.idpay.view.util.PreferenceUtil;

import app.dialog.BottomSheetHelper;

import auth.AuthHeaderBuilder;

import clicks.ClickListenerB;

import base.BaseConfirmFragment;

public class BillGasConfirmFrg extends BaseConfirmFragment implements OnItemClickListener {

    public static final int VERSION = 0;
    public FragmentBillGasConfirmBinding binding;
    public CVToolbarV2 toolbar;
    public ConfirmAdapter adapter;
    public CVButtonContinuation confirmButton;
    public CVButtonContinuation continueButton;
    public RecyclerView recyclerView;
    /**
     * Parcelable taken from the "data" argument. It is null when there are no arguments or no such
     * key, and then the list stays empty.
     */
    public FieldsBillsModel<List<ModelValue>> fieldsModel;
    /**
     * Parsed from the "amount" string argument and left at 0 when that argument is absent. The
     * string must be a plain decimal integer such as "150000"; text like "12.5" or "" makes
     * Long.parseLong throw inside onCreate.
     */
    public long amount = 0;
    public String token;
    public String walletId;
    public String billId;
    public String codeP;
    public PurchaseViewModel purchaseViewModel;
    public String balance;
    public String telephone;

    public BottomSheetHelper pendingState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without a bundle, and then every
        // field keeps its default.
        if (getArguments() != null) {
            fieldsModel = getArguments().getParcelable("data");
            billId = getArguments().getString("id");
            if (getArguments().getString("amount") != null)
                amount = Long.parseLong(getArguments().getString("amount"));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BillsViewModel billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        // Both providers use this fragment as owner, so the view models survive configuration
        // changes and are cleared only when the fragment itself is destroyed.
        purchaseViewModel = new ViewModelProvider(BillGasConfirmFrg.this).get(PurchaseViewModel.class);
        binding = FragmentBillGasConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance stays on the back stack. Any binding access after this point fails with a
        // NullPointerException.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The builder starts with the "Bearer " prefix, and buildHeader combines it with the
        // stored ModelToken to produce the header value kept in token.
        StringBuilder builder = AuthHeaderBuilder.newBuilder("Bearer ");
        token = AuthHeaderBuilder.buildHeader((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), builder);
        // Falls back to the empty string when no balance has been stored.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        // The guard leaves walletId null when no wallet object is stored, instead of calling getId
        // on null. The object is read twice, once for the check and once for the id.
        if (PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class) != null)
            walletId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class)).getId();

        toolbar = binding.toolbar;
        continueButton = binding.btnContinue;
        recyclerView = binding.recyclerView;

        // The adapter receives this fragment as its OnItemClickListener, so row taps come back to
        // onItemClick.
        adapter = new ConfirmAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        continueButton.setOnClickListener(new ClickListenerB(this, 20));

        // This local hides the balance field. txtAmount receives the bill amount from the
        // arguments, not the stored wallet balance.
        TextView balance = binding.txtAmount;
        AuthHeaderBuilder.setBalance(amount, balance);
        if (fieldsModel != null) {
            // Items are appended straight into the adapter's list, so notifyDataSetChanged is
            // needed for the RecyclerView to redraw.
            adapter.items.addAll(fieldsModel.getMain());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        ModelValue option = (ModelValue) obj;
    }
}
