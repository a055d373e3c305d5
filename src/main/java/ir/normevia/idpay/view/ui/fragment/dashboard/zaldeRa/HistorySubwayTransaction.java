/*
 * Lists the voucher orders of one subway card passed in as data and opens an order's details on
 * long press. loadTransactions requests the card's vouchers through the view model. The observer
 * on voucherResult then fills the adapter or shows the empty layout. Pull to refresh reruns the
 * same request. Without card data no request is sent, so the list stays as built.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.OrderAdapter;
import app.dao.ApiService;
import app.databinding.ListRefreshBinding;
import app.callbacks4.ItemSwipeListener;
import app.zaldera.listener.HiltSubwayHistoryFragment;
import app.response.Event;
import app.fragment.ModeClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.services.model.subway.voucher.Order;
import ir.normevia.idpay.services.model.subway.voucher.VoucherModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import subway.VoucherCallback;

public class HistorySubwayTransaction extends HiltSubwayHistoryFragment {
    public static final int INITIAL_VALUE = 0;
    public SubwayData subwayData;
    public SubwayViewModel viewModel;
    public RecyclerView.LayoutManager layoutManager;
    public OrderAdapter adapter;
    public ListRefreshBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing data argument leaves subwayData null, which makes loadTransactions do
            // nothing and skips the empty-state label.
            subwayData = (SubwayData) getArguments().getParcelable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SubwayViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_subway_transaction, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.toolbar.getBack().setOnClickListener(new ModeClickListener(this, 1));
        layoutManager = new LinearLayoutManager(requireActivity());
        // The empty-state text is the transactions label, a space, then the card name.
        if (subwayData != null) binding.textEmpty.setText(getResources().getString(R.string.transactions) + " " + subwayData.getName());

        ItemSwipeListener listener = new ItemSwipeListener() {
            @Override
            public void onItemClick(View view, Object item, int pos) {
                Order order = ((Order) item);
            }

            @Override
            public void onItemLongClick(View view, Object item, int pos) {
                Order order = ((Order) item);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", order);
                // Navigation starts from the fragment's root view, not the pressed row, with the
                // order passed under data.
                ViewUtils.navigate(getView(), R.id.historySubwayTransaction,
                        R.id.transactionDetailFragment, bundle);
            }

            @Override
            public void onItemSwipe(View view, Object item, int pos) {
                Order order = ((Order) item);

            }
        };
        adapter = new OrderAdapter(listener);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Loads once when the view is created; pull to refresh repeats the same request.
        loadTransactions();
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTransactions();
            }
        });
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.voucherResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                Event response = (Event) object;
                // The refresh spinner stops for every result, including statuses other than 200
                // and 201.
                if (binding != null) binding.refreshLayout.setRefreshing(false);
                VoucherModel result = (VoucherModel) response.getContentIfNotHandled();
                // Only a 200 or 201 result with content changes the list; any other status leaves
                // the current rows and empty layout as they were.
                if (result != null && (response.status == 200 || response.status == 201)) {
                    // A non-empty order list replaces all rows and hides the empty layout; an
                    // empty order list shows the empty layout.
                    if (binding != null && result.getData().getOrders().size() > 0) {
                        binding.layoutRoot.setVisibility(View.GONE);
                        List<Order> orders = result.getData().getOrders();
                        adapter.orders.clear();
                        adapter.orders.addAll(orders);
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.layoutRoot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public final void loadTransactions() {
        if (subwayData != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", subwayData.getName());
            params.put("serial", subwayData.getSerial());
            // The card id goes into the path, so id 42 gives v2/vouchers/cards/42/voucher/.
            String urlPath = "v2/vouchers/cards/" + subwayData.getId() + "/" + "voucher" + "/";
            // The token is read on every call, so each refresh sends the token current at that
            // moment.
            String authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.voucherDisposable;
            io.reactivex.Single<Response<VoucherModel>> observable = viewModel.repository.api
                    .getVoucher(urlPath, authorization).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
            VoucherCallback callback = new VoucherCallback(viewModel);
            observable.subscribe(callback);
            // Tracked in the view model's composite so the view model can dispose it with its
            // other requests.
            disposables.add(callback);
        }
    }
}
