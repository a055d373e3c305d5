/*
 * Shows a bill summary before payment. onCreate reads the fields model ("data"), the bill id
 * ("id") and the amount ("amount", a numeric string) from the arguments. onViewCreated builds the
 * bearer header, reads the stored balance and wallet id, shows the amount, and fills a vertical
 * list with the model's main values through a ConfirmAdapter that refers back to this fragment.
 * The next button is handed to an IndexedClickListener that holds this fragment.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import bindings.BillElectricConfirmBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.AuthHeaderBuilder;

import adapters.ConfirmAdapter;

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

import actions.IndexedClickListener;

import app.observers.BackClickListener;

import ir.normevia.idpay.view.util.PreferenceUtil;

import billing.BillsAdapter;

import fragments.BaseBillConfirmFragment;

import listener.OnItemClickListener;

public class BillElectricConfirmFrg extends BaseBillConfirmFragment implements OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;

    public BillElectricConfirmBinding binding;
    public String authHeader;
    public String walletId;
    public BillsAdapter billsAdapter;
    public PurchaseViewModel purchaseViewModel;

    public String telephone;

    /**
     * Remains 0 when no "amount" argument is passed, and that 0 is what gets displayed.
     */
    public long amount = 0L;

    public FieldsBillsModel<List<ModelValue>> fieldsModel;

    public String balance;
    public CVToolbarV2 toolbar;
    public CVButtonContinuation nextButton;
    public CVButtonContinuation payButton;

    public RecyclerView recyclerView;
    public ConfirmAdapter adapter;
    public String billId;
    public String codeP;

    public BillElectricConfirmFrg() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fieldsModel = getArguments().getParcelable("data");
            billId = getArguments().getString("id");
            // Long.parseLong needs plain digits: "125000" gives 125000, but text such as "12,000"
            // throws NumberFormatException while the fragment is being created.
            if (getArguments().getString("amount") != null)
                amount = Long.parseLong(getArguments().getString("amount"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BillsViewModel billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        // This inflates fragment_bills_confirm; the returned view is what the fragment manager
        // attaches.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bills_confirm, container, false);
        return binding.G;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The cast is unchecked, so anything other than a ModelValue throws ClassCastException.
        ModelValue model = (ModelValue) item;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The header is the "Bearer " prefix with the stored token appended.
        StringBuilder builder = AuthHeaderBuilder.newBuilder("Bearer ");
        authHeader = AuthHeaderBuilder.appendToken((ModelToken) PreferenceUtil.getObject(requireActivity(), "token", ModelToken.class), builder);
        balance = (String) PreferenceUtil.getPreference(requireActivity(), "balance", "");
        if (PreferenceUtil.getObject(requireActivity(), "wallets", RecordIndexWalletModel.class) != null) {
            walletId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireActivity(), "wallets", RecordIndexWalletModel.class)).getId();
        }
        toolbar = binding.toolbar;
        nextButton = binding.nextButton;
        recyclerView = binding.recyclerView;
        // A new adapter is made for every view, so the rows added below belong only to the current
        // view's list.
        adapter = new ConfirmAdapter(this);
        // The list is vertical and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        nextButton.setOnClickListener(new IndexedClickListener(this, 18));
        TextView textView = binding.amountText;
        // Formatting and display of the amount are left to AuthHeaderBuilder.showAmount.
        AuthHeaderBuilder.showAmount(amount, textView);
        if (fieldsModel != null) {
            // The main values are appended to the adapter's items and the whole list is redrawn;
            // with no model, the list stays empty.
            adapter.items.addAll(fieldsModel.getMain());
            adapter.notifyDataSetChanged();
        }
    }



}
