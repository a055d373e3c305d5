/*
 * Lists the documents of one wallet passed in the arguments and reloads them on swipe-to-refresh.
 * onViewCreated fills the header from walletRecord, sets up the RecyclerView with
 * WalletDocAdapter, starts the first fetch and observes viewModel.docResult. fetchDocuments builds
 * a query map, adding filterModel's values when it is set, runs the API call on the IO scheduler
 * with results on the main thread, and adds its subscriber, built with the view model, to the view
 * model's disposable set. A successful result appends to docs and posts WalletDocLoadRunnable, and
 * tapping an item opens the detail screen with that item under "data".
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.NavClickListener;

import androidx.navigation.Navigation;
import androidx.navigation.NavBackStackEntry;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.wallet.FilterWalletRSaveModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.DocFiltersV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocModelV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.ui.listeners.HiltWalletRDocFragment;
import app.ui.listeners.WalletRDocResumeObserver;
import app.ui.listeners.WalletRDocDestroyObserver;
import app.ui.listeners.WalletDocLoadRunnable;

import maps.MapFactory;

import app.databinding.WalletDocumentBinding;

import app.adapter.WalletDocAdapter;

import app.callbacks4.ItemClickListener;

import helper.PropertyStateHelper;

import io.reactivex.Single;

import retrofit2.Response;

import app.dao.ApiService;

import io.reactivex.disposables.CompositeDisposable;


import pf.WalletDocSubscriber;

public class WalletRDocFrg extends HiltWalletRDocFragment implements ItemClickListener {

    public RecordWalletRIndexV3 walletRecord;
    /**
     * className is built in onCreate as the simple class name plus "_" and the wallet id, and
     * stays null when there are no arguments.
     */
    public String className, walletId, walletNo, authHeader;
    public NavBackStackEntry navController;
    /**
     * Every request asks for this page with page_size 100, and no other page number is ever sent.
     */
    public static final int INITIAL_PAGE = 0;


    public WalletDocViewModel viewModel;
    public WalletDocumentBinding binding;
    public RecyclerView recyclerView;
    /**
     * The docResult observer appends each successful page of documents here.
     */
    public final List<WalletDocDataV3> docs = new ArrayList<>();
    public WalletDocAdapter adapter;
    public DocFiltersV3 filters;
    public FilterWalletRSaveModel filterModel;
    public CVToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public Group progressGroup;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            walletRecord = getArguments().getParcelable("data");
            walletId = getArguments().getString("wallet_id");
            className = getClass().getSimpleName() + "_" + walletId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(WalletDocViewModel.class);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_wallet_doc_r,
                container,
                false);
        return binding.mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // Requires walletRecord from the "data" argument, because this line throws
        // NullPointerException without it.
        walletNo = walletRecord.getWalletNo();
        // The bearer header is built once per view creation and reused by every fetch.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        swipeRefresh = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        progressGroup = binding.groupLoading;

        // The bottom loader starts hidden, and fetchDocuments shows it only when actionValidate is
        // false.
        progressGroup.setVisibility(View.GONE);

        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no full relayout.
        recyclerView.setHasFixedSize(true);

        adapter = new WalletDocAdapter(this,
                requireContext());
        recyclerView.setAdapter(adapter);
        toolbar.getBack().setOnClickListener(new NavClickListener(WalletRDocFrg.this, 1));
        // Pull-to-refresh reloads from the first page and keeps the bottom loader hidden.
        swipeRefresh.setOnRefreshListener(() -> fetchDocuments(true, true));

        if (walletRecord != null) {
            // The balance is grouped in thousands, so 2500000 becomes "2,500,000 " with a trailing
            // space before it is passed to appendCurrency with the rial string.
            DecimalFormat amountFormat = new DecimalFormat("###,###,###");
            String balance = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                    new StringBuilder().append(amountFormat.format(Double.parseDouble(String.valueOf(walletRecord.getBalance())))).append(" "));
            binding.referenceText.setText(walletRecord.getTitle());
            binding.subtitleText.setText(walletRecord.getWalletNo());
            binding.amountText.setText("موجودی: " + balance);
        }

        // The response is delivered on the main thread after this method returns, so it reaches
        // the observer registered below.
        fetchDocuments(true, true);

        // Attaches WalletRDocResumeObserver to this destination's back stack entry, so it follows
        // that entry's lifecycle rather than the fragment view's.
        navController = Navigation.findNavController(getView()).getBackStackEntry(R.id.walletRDocFrg);
        final WalletRDocResumeObserver observer = new WalletRDocResumeObserver(WalletRDocFrg.this);
        navController.getLifecycle().addObserver(observer);
        // The activity-level observer is given the resume observer as well, and both are added
        // again on every view creation.
        requireActivity().getLifecycle().addObserver(new WalletRDocDestroyObserver(WalletRDocFrg.this, observer));

        viewModel.docResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Event event = (Event) o;
                Integer status = event.status;
                List error = event.errors;
                WalletDocModelV3 data = (WalletDocModelV3) event.getContentIfNotHandled();
                // Any status other than 200 or 201 counts as an error. Only the first error's
                // localized detail is shown, and nothing appears when the error list is empty.
                if (status != 200 && status != 201) {
                    if (error != null && error.size() > 0) {
                        ApplicationC.showSnackbar(WalletRDocFrg.this.requireActivity(), null, ((ErrorsModel) error.get(0)).getDetailLocale());
                    }
                } else {
                    // The binding is null after onDestroyView, and this check skips the update in
                    // that case.
                    if (data != null && binding != null) {
                        filters = data.getFilters();
                        docs.addAll(data.getData());
                        // A Handler made here uses the main looper, so the list update runs on the
                        // main thread 100 ms later.
                        new Handler().postDelayed(new WalletDocLoadRunnable(WalletRDocFrg.this, data), 100L);
                    }
                }
            }
        });
    }

    /**
     * Copies whatever subtitleText shows, which is walletRecord's wallet number once onViewCreated
     * has set it.
     */
    public void copyWalletNo() {
        ViewUtils.copyToClipboard(requireContext(), binding.subtitleText.getText().toString());
        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.copied));
    }

    @Override
    public void onItemBind(View view, Object item, int ids) {
        WalletDocDataV3 data = (WalletDocDataV3) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        ViewUtils.navigate(getView(), R.id.walletRDocFrg,
                R.id.action_walletRDocFrg_to_walletRDocDetailFrg,
                bundle);
    }

    /**
     * When actionValidate is false, this shows the bottom loader and pads swipeRefresh by 60 dp at
     * the bottom. When isFirstPage is true, it empties the adapter and turns on toolbar loading
     * before the request.
     */
    public final void fetchDocuments(boolean actionValidate, boolean isFirstPage) {
        if (!actionValidate) {
            // Fails at once with NullPointerException if this is called before onViewCreated has
            // created the adapter.
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0,
                    ViewUtils.dpToPx(requireContext(), 60));
            progressGroup.setVisibility(View.VISIBLE);
        }

        // if it is the first page. clear all of docs.
        if (isFirstPage) {
            toolbar.setLoading(true);
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        HashMap mapParams;
        // With no saved filter, the wallet number goes under filter[wallet_id]. With a filter, it
        // goes under parameters[wallet], and each non-null filter field is added as its own
        // parameter.
        if (filterModel == null) {
            mapParams = MapFactory.of("page_size", "100");
            mapParams.put("page", String.valueOf(INITIAL_PAGE));
            mapParams.put("filter[wallet_id]", walletNo);
            mapParams.put("filter", "1");
        } else {
            mapParams = MapFactory.of("page_size", "100");
            mapParams.put("page", String.valueOf(INITIAL_PAGE));
            mapParams.put("parameters[wallet]", walletNo);
            mapParams.put("filter", "1");

            if (filterModel.getDateEnd() != null) {
                mapParams.put("parameters[date][]", filterModel.getDateEnd());
            }
            if (filterModel.getDateStart() != null) {
                mapParams.put("parameters[date2][]", filterModel.getDateStart());
            }
            if (filterModel.getRelation() != null) {
                mapParams.put("parameters[relation]", filterModel.getRelation());
            }
            if (filterModel.getSubject() != null) {
                mapParams.put("parameters[subject]", filterModel.getSubject());
            }
            if (filterModel.getType() != null) {
                mapParams.put("parameters[type]", filterModel.getType());
            }
            if (filterModel.getAmount() != null) {
                mapParams.put("parameters[amount]", filterModel.getAmount());
            }
            if (mapParams.containsKey("parameters[date2][]")) {
                String dateStart = (String) mapParams.get("parameters[date2][]");
                mapParams.remove("parameters[date2][]");
            }
        }
        // Stops after the parameters are built when there is no view, so no request is sent.
        if (getView() == null) return;

        CompositeDisposable disposables = viewModel.docDisposable;
        Single<Response<WalletDocModelV3>> request = viewModel.repository.api
                .getWalletDocument("v3/wallets/operations", authHeader, mapParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        WalletDocSubscriber subscriber = new WalletDocSubscriber(viewModel);
        request.subscribe(subscriber);
        // Keeping the subscriber in the view model's CompositeDisposable lets clearing that set
        // dispose of the pending request.
        disposables.add(subscriber);
    }

}
