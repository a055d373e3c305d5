/*
 * Shows the business wallets in a list, first from the local cache when the dao has an entry for
 * this screen, otherwise straight from the server. List events reach the static onRecordsLoaded,
 * which fills records, stores the paging meta, and, when the list came from the cache, starts a
 * server reload. Each row action stores a destination id in adapter.selectedCount, which
 * navigateToDetail later passes to ViewUtils.navigate along with the wallet in a Bundle. Cash-out
 * and transfer first fetch a settings model when the balance allows it; the two settings observers
 * attach it to adapter.selectedWallet and then navigate. offset, loadedCount, total and lastPage
 * are paging state shared by loadRecords and onRecordsLoaded.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import campaign.ViewClickRouter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dialog.BottomSheetHelper;

import app.hilt.fragment.ClickDispatcher;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.HiltIndexWalletFragment;
import app.ui.listeners.IndexScrollListener;
import app.ui.listeners.WalletRecordAction;

import app.databinding.IndexWalletBinding;

import app.dao.ApiService;
import app.dao.ModelIndexDao;

import app.adapter.WalletIndexAdapter;

import app.callbacks4.WalletActionsListener;

import app.click.listener.UiRunnable;

import app.observers.ResponseObserver2;

import app.listeners2.NavigationClickListener;

import app.callback2.ActionCallback;

import app.observer.FragmentLiveDataObserver;

import pf.WalletModelListSubscriber;
import pf.WalletSettingV3Subscriber;
import pf.WalletSettingV3AltSubscriber;

public class IndexWalletRFrg extends HiltIndexWalletFragment implements WalletActionsListener {
    public IndexWalletBinding binding;
    public WalletRViewModel viewModel;
    public CVTextAnimation animation;
    public CVToolbar toolbar;
    public WalletIndexAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public BottomSheetHelper dialog;
    public Group emptyGroup;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Key for the local cache: both dao.lookupId and dao.getBusiness are called with this simple
     * class name.
     */
    public final String className = getClass().getSimpleName();
    /**
     * Sent as the offset query value; after a load it becomes currentPage + 1, so a first-page
     * reply of page 1 sets it to 2.
     */
    public int offset;
    public static final int ZERO_VALUE = 0;
    public String authHeader;
    public boolean loading = false;
    /**
     * Stays null until the first list meta has been read in onRecordsLoaded.
     */
    public Integer total;
    public Integer loadedCount = ZERO_VALUE;
    public Integer lastPage = 1;
    /**
     * The records list that onRecordsLoaded replaces or fills, and from which loadedCount is
     * taken.
     */
    public final List<RecordWalletRIndexV3> records = new ArrayList<>();
    public IndexWalletRFrg() {
        this.offset = ZERO_VALUE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so every onCreateView of the same fragment instance gets the
        // same view model and its LiveData.
        viewModel = new ViewModelProvider(this).get(WalletRViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index_wallet_r, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that onRecordsLoaded and the settings observers, which check binding for
        // null, do nothing once the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        // The token is read once per view, and every request from this screen reuses this header.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        swipeRefresh = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        Context context = requireContext();
        dialog = new BottomSheetHelper(context);
        emptyGroup = binding.emptyGroup;
        // Hidden at start; only loadRecords with isSwipe false makes it visible again.
        emptyGroup.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new WalletIndexAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);
        BottomSheetBehavior.from(binding.frameContainer);

        toolbar.getBack().setOnClickListener(new NavigationClickListener(this, 1));

        // Cached records for this screen are shown first when present
        if (viewModel.config.dao.lookupId(className) > 0) {
            // empty marks the shown list as cached, so onRecordsLoaded starts a server reload
            // after showing it; loading is false, so that pass fills records only while records is
            // still empty.
            adapter.empty = true;
            adapter.loading = false;
            loadFromCache();
        } else {
            // With empty false, onRecordsLoaded starts no second reload, and loading true makes it
            // replace any current items with the reply.
            adapter.empty = false;
            adapter.loading = true;
            // isSwipe true keeps emptyGroup hidden, and reset starts again from offset zero.
            loadRecords(true, true);
        }

        recyclerView.addOnScrollListener(new IndexScrollListener(this));

        swipeRefresh.setOnRefreshListener(new ActionCallback(this, 5));

        binding.emptyIcon.setOnClickListener(new ViewClickRouter(this, 1));

        binding.addButton.setOnClickListener(new ClickDispatcher(this, 2));

        viewModel.entityResult.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 3));

        viewModel.indexResult.observe(getViewLifecycleOwner(), new ResponseObserver2(this, 2));

        viewModel.saveResult.observe(getViewLifecycleOwner(), new Observer<Event<SettingModelV3>>() {
            @Override
            public void onChanged(Event<SettingModelV3> settingModelV3Event) {
                SettingModelV3 settingModel = settingModelV3Event.getContentIfNotHandled();
                if (settingModelV3Event.status == 200) {
                    if (settingModel != null) {
                        // The reply can arrive after the view is destroyed, so the adapter and
                        // binding are checked before the record is touched and navigation begins.
                        if (adapter != null && binding != null) {
                            // The record comes from adapter.selectedWallet, not from the click
                            // handler, and navigation goes to the id that the click stored in
                            // selectedCount.
                            RecordWalletRIndexV3 record = adapter.selectedWallet;
                            record.setTransferSetting(settingModel);
                            navigateToDetail(record);
                        }
                    }
                }
            }
        });

        viewModel.settingsResult.observe(getViewLifecycleOwner(), new Observer<Event<SettingModelV3>>() {
            @Override
            public void onChanged(Event<SettingModelV3> settingModelV3Event) {
                SettingModelV3 settingModel = settingModelV3Event.getContentIfNotHandled();
                if (settingModelV3Event.status == 200) {
                    if (settingModel != null) {
                        if (adapter != null && binding != null) {
                            RecordWalletRIndexV3 record = adapter.selectedWallet;
                            record.setTransferSetting(settingModel);
                            navigateToDetail(record);
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears every loading indicator and puts back the 10dp bottom padding, in place of the 60dp
     * that loadRecords sets when isSwipe is false.
     */
    public final void resetLoadingState() {
        loading = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        adapter.loading = false;
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    @Override
    public void onCashOutClick(View view, Object item, int position) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        // Must be set before the settings request, because the settings observer navigates with
        // whatever selectedCount holds when the reply comes.
        adapter.selectedCount = R.id.cashOutWalletFragment;
        double minLimit = record.getSetting().getCashOut().getMinTxAmount();
        // The balance is a string and goes through Double.parseDouble, so a non-numeric value
        // throws. With a minimum of 10000 and a balance of "5000", the else branch shows the
        // snackbar instead.
        if (minLimit <= Double.parseDouble(record.getBalance())) {
            ((CVTextAnimation) view).showContent(true);
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.settingsDisposable;
            // The request runs on the io scheduler and its result is observed on a new thread, not
            // on the main thread.
            io.reactivex.Single<Response<SettingModelV3>> request = viewModel.repository.api
                    .getWalletSettings("v3/wallets/cash-outs/settings/" + record.walletNo, authHeader)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
            WalletSettingV3Subscriber subscriber = new WalletSettingV3Subscriber(viewModel);
            request.subscribe(subscriber);
            // Added to the view model's disposable so that the view model can cancel it.
            disposables.add(subscriber);
        } else {
            ApplicationC.showSnackbar(requireActivity(), null, String.format(getString(R.string.min_amount_cash_out), ViewUtils.formatNumber(String.valueOf(minLimit)), ViewUtils.formatNumber(record.getBalance())));
        }
    }

    @Override
    public void onTransferClick(View view, Object item, int position) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        adapter.selectedCount = R.id.action_indexWalletRFrg_to_transferWalletRFrg;
        double minAmount = record.getSetting().getCashOut().getMinTxAmount();
        // The transfer check reads the cash-out setting's minimum, the same value that
        // onCashOutClick compares.
        if (minAmount <= Double.parseDouble(record.getBalance())) {
            ((CVTextAnimation) view).showContent(true);
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.transferDisposable;
            io.reactivex.Single<Response<SettingModelV3>> request = viewModel.repository.api
                    .getTransferSettings("v3/wallets/transfers/settings/" + record.walletNo, authHeader)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
            WalletSettingV3AltSubscriber subscriber = new WalletSettingV3AltSubscriber(viewModel);
            request.subscribe(subscriber);
            disposables.add(subscriber);
        } else {
            ApplicationC.showSnackbar(requireActivity(), null, String.format(getString(R.string.min_amount_transfer), ViewUtils.formatNumber(String.valueOf(minAmount)), ViewUtils.formatNumber(record.getBalance())));
        }
    }

    @Override
    public void onNoticeClick(View view, Object item, int position) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        adapter.selectedCount = R.id.action_indexWalletRFrg_to_noticeWalletFrg;
        // Notice, security, doc and cash-in need no request first and navigate at once with the
        // clicked record.
        navigateToDetail(record);
    }

    @Override
    public void onSecurityClick(View view, Object item, int position) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        adapter.selectedCount = R.id.securityWalletRFrg;
        navigateToDetail(record);
    }

    @Override
    public void onDocClick(View view, Object item, int position, Boolean isUser) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        adapter.selectedCount = R.id.action_indexWalletRFrg_to_walletRDocFrg;
        navigateToDetail(record);
    }

    @Override
    public void onDeleteClick(View view, Object item, int position) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        // Kept so that navigateToDetail can stop this view's animation.
        animation = (CVTextAnimation) view;
        // The confirmation text is delete_ques, a space, the wallet title and realy, and
        // WalletRecordAction receives this fragment and the record.
        dialog.showDeleteSheet(requireActivity(), binding.frameContainer, getString(R.string.delete_ques) + " " + record.getTitle() + getString(R.string.realy), new WalletRecordAction(this, record));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCashInClick(View view, Object item, int position) {
        RecordWalletRIndexV3 record = (RecordWalletRIndexV3) item;
        adapter.selectedCount = R.id.cashInWalletRFrg;
        navigateToDetail(record);
    }

    /**
     * isSwipe false shows emptyGroup with 60dp bottom padding. reset sets offset and loadedCount
     * to zero, so the first page of 100 records is requested. Results arrive through the
     * indexResult observer set in onViewCreated.
     */
    public final void loadRecords(boolean isSwipe, boolean reset) {
        if (!isSwipe) {
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }
        if (reset) {
            loading = true;
            toolbar.setLoading(true);
            // Reset to zero so that the request below asks for the first page again.
            offset = ZERO_VALUE;
            loadedCount = ZERO_VALUE;
        }
        // Added to indexDisposable, which is separate from the disposables used by the settings
        // requests.
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.indexDisposable;
        io.reactivex.Single<Response<ModelListIndexV2<RecordWalletRIndexV3>>> request = viewModel.repository.api
                .getWalletRecords("v3/wallets/business", authHeader, "100", String.valueOf(offset));
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // The same new-thread scheduler is used to subscribe and to observe, so the subscriber
        // runs off the main thread.
        io.reactivex.Single<Response<ModelListIndexV2<RecordWalletRIndexV3>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        WalletModelListSubscriber subscriber = new WalletModelListSubscriber(viewModel);
        scheduled.subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     * Stops the row animation if one was stored, then passes the wallet's id, walletNo, title and
     * the whole parcelable under "data", which NoticeWalletFrg reads in onCreate.
     */
    public final void navigateToDetail(RecordWalletRIndexV3 wallet) {
        if (animation != null) {
            animation.showContent(false);
        }
        Bundle bundle = new Bundle();
        bundle.putString("wallet_id", wallet.getId());
        bundle.putString("walletNo", wallet.getWalletNo());
        bundle.putString("title", wallet.getTitle());
        bundle.putParcelable("data", wallet);
        // Navigates from indexWalletRFrg to the destination or action id last stored in
        // adapter.selectedCount.
        ViewUtils.navigate(getView(), R.id.indexWalletRFrg, adapter.selectedCount, bundle);
    }

    public void loadFromCache() {
        // postValue delivers the cached list to the entityResult observer later on the main
        // thread; the event carries status 1 and an empty message.
        viewModel.entityResult.postValue(new Event<>(1, "", viewModel.config.dao.getBusiness(className)));
    }

    /**
     * Static and given the fragment, it returns at once if the view is gone, and uses the
     * adapter's loading and empty flags to choose between replacing, filling and reloading.
     */
    public static void onRecordsLoaded(IndexWalletRFrg fragment, Event<ModelListIndexBusinessEnt> event) {
        if (fragment.binding != null) {
            // Gives the generic List<RecordWalletRIndexV3> type, which is needed to convert the
            // stored records.
            Type type = new RecordListTypeToken(fragment).getType();
            ModelListIndexBusinessEnt modelListIndexEnt = event.getContentIfNotHandled();
            if (modelListIndexEnt != null) {
                List<RecordWalletRIndexV3> recordList = modelListIndexEnt.getRecordsConverted(type, true);
                if (recordList != null) {
                    // While loading is set, the adapter items are cleared and records is replaced
                    // by the new list.
                    if (fragment.adapter.loading) {
                        fragment.adapter.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                        fragment.records.clear();
                        fragment.records.addAll(recordList);
                    }
                    // Fills an empty records list; after the branch above, this also runs when the
                    // new list itself is empty.
                    if (fragment.records.size() == 0) {
                        fragment.adapter.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                        fragment.records.addAll(recordList);
                    }
                    // The Handler is bound to the calling thread's looper, and the runnable runs
                    // 100 ms later.
                    new Handler().postDelayed(new UiRunnable(fragment, 3), 100);
                    MetaModelV2 metaModel = modelListIndexEnt.getAttachmentConverted(MetaModelV2.class);
                    // Example: a meta reply with currentPage 3 sets offset to 4 for the next
                    // request.
                    fragment.offset = metaModel.getCurrentPage() + 1;
                    fragment.lastPage = metaModel.getLastPage();
                    fragment.total = metaModel.getTotal();
                    // Taken from records, which the delayed runnable shows.
                    fragment.loadedCount = fragment.records.size();
                }
                // Records came from the cache: refresh them from the server
                if (fragment.adapter.empty) {
                    // Set before the reload so that the next list that reaches this method clears
                    // and replaces the cached items.
                    fragment.adapter.loading = true;
                    fragment.loadRecords(true, true);
                }
            }
        }
    }
}
