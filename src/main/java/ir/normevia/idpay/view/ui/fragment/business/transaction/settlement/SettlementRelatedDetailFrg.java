/*
 * Detail screen for one settlement. It shows the settlement passed in the "data" argument and
 * loads that settlement's transactions into a vertical list. onCreate reads the argument,
 * onCreateView gets the view model and inflates the layout, and onViewCreated binds the views,
 * builds the list and starts the request, whose result goes to a ResultObserver2. Tapping a listed
 * transaction opens the single-transaction screen with that transaction's id.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.settlement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SettlementV2Adapter;

import app.base.ResultObserver2;

import app.callbacks.ClickListener;

import app.callbacks4.ItemClickListener;

import app.databinding.SettlementDetailBinding;

import app.settlement.HiltSettlementRelatedDetailFragment;

import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;

import java.util.HashMap;

public class SettlementRelatedDetailFrg extends HiltSettlementRelatedDetailFragment implements ItemClickListener {


    public static final int INITIAL_VALUE = 0;
    public TransactionsViewModel viewModel;
    public RecordSettlementV2TransModel settlement;
    public SettlementDetailBinding binding;
    public CVToolbar toolbar;
    public NestedScrollView scrollView;

    public SettlementV2Adapter adapter;
    public RecyclerView recyclerView;
    public String authHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            // May stay null when there are no arguments; onViewCreated then binds a null
            // transaction, sends no request, and the list stays empty.
            settlement = this.getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it lives as long as the fragment rather
        // than its view.
        viewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
        binding = (SettlementDetailBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_transaction_edit_settlement, container, false, null);
        return binding.getRoot();
    }

    /**
     * Receives a RecordSettlementV2TransModel row from the adapter. Its id goes under "id_data",
     * which TransactionItemSettlementDetailFrg reads in onCreate; this screen is named as the
     * current destination for the navigation.
     */
    @Override
    public void onItemBind(View view, Object data, int position) {
        RecordSettlementV2TransModel transaction = (RecordSettlementV2TransModel) data;


        Bundle args = new Bundle();
        args.putString("id_data", transaction.getId());
        ViewUtils.navigate(getView(), ir.normevia.idpay.R.id.settlementRelatedDetailFrg,
                ir.normevia.idpay.R.id.transactionItemSettlementDetailFrg, args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setDetailFragment(this);
        binding.setTransaction(settlement);
        // The access token is read on each view creation and sent as a Bearer header with the
        // request below.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        recyclerView = binding.recyclerView;

        toolbar.getBack().setOnClickListener(new ClickListener(this, 1));
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new SettlementV2Adapter(this, requireContext());
        recyclerView.setAdapter(adapter);

        if (settlement != null) {
            HashMap<String, Object> params = new HashMap<>();
            // The path embeds the settlement id, so id 42 gives "v2/settlements/42/transactions".
            // params stays empty, so no page or filter query is sent.
            String endPoint = "v2/settlements/" + settlement.getId() + "/transactions";
            toolbar.setLoading(true);

            // The observation is tied to the view lifecycle, so it stops when this fragment's view
            // is destroyed.
            viewModel.loadSettlementRecords(endPoint, authHeader, params).observe(getViewLifecycleOwner(), new ResultObserver2(this, 2));
        }
    }


}
