/*
 * Shows the user's money requests as a list, and at view creation picks between a locally cached
 * copy and the server. If the DAO has an entry under className, the cached business entity is
 * posted into businessResult and observed; otherwise checkUpdates asks the server what changed
 * since timestamp. handleRecords unpacks an event carrying such an entity into the fragment's
 * records and the adapter, copies the paging fields from its attachment and, in the cached case,
 * follows up with checkUpdates. fetchRequests pulls pages of 100 on a background scheduler and
 * hands results back through recordsResult. The paging fields, timestamp and the adapter's
 * selectable and multiSelect flags are shared by these paths.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MoneyRequestAdapter;

import app.databinding.IndexRequestFrgBinding;

import app.observer.ResultObserver2;

import app.dao.ApiService;
import app.dao.ModelIndexDao;

import app.response.Event;
import app.response.RequestListCallback;

import app.callbacks.ActionCallbacks;
import app.callbacks.ClickListener;
import app.callbacks.IndexRequestFragmentBase;
import app.callbacks.ListUpdateTask;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.ResendRequestCallback;

import handlers.MultiClickListener;
import handlers.ResultObserver;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachmentTransaction;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayResponseObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.RequestViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.callbacks4.ItemSwipeListener;

import app.observers.NavigationClickListener;

import swipe.EnumCallback;

import app.dialog.BottomSheetHelper;

public class IndexRequestFrg extends IndexRequestFragmentBase implements ItemSwipeListener {

    /**
     * Reset value for itemCount, currentPage and totalCount, and the threshold a DAO lookup must
     * exceed to count as a cached list.
     */
    public static final int INITIAL_VALUE = 0;
    // region Views
    public IndexRequestFrgBinding binding;
    // endregion
    // region Keys
    public Integer itemCount = INITIAL_VALUE;
    /**
     * Only pageCount is initialised here, so totalCount stays null until handleRecords copies it
     * from an attachment or fetchRequests resets it with clearAdapter.
     */
    public Integer totalCount, pageCount = 1;
    /**
     * Page index sent to the server. handleRecords stores the attachment's page plus one, so an
     * attachment on page 2 makes the next fetchRequests ask for page 3.
     */
    public int currentPage = INITIAL_VALUE;
    /**
     * Sent as the "timestamp" parameter by checkUpdates; it stays "0" until handleRecords copies
     * the attachment's timestamp.
     */
    public String timestamp = "0";
    //endregion
    // region Objects
    public RequestViewModel viewModel;
    public MoneyRequestAdapter adapter;
    public LinearLayoutManager layoutManager;
    // endregion
    // region Utils

    public Group loadingGroup;
    public CVToolbar toolbar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    // endregion
    // region Primitive
    public String authHeader;
    /**
     * Set true when fetchRequests starts with clearAdapter, cleared by hideLoading.
     */
    public boolean isLoading;
    // endregion
    public String className = this.getClass().getSimpleName();
    /**
     * The fragment's own copy of the rows, kept separately from adapter.records; handleRecords
     * clears and refills both.
     */
    public final List<RecordRequestModel> records = new ArrayList<>();

    /**
     * Static so it can be called with the fragment passed in. It does nothing once the view is
     * destroyed (binding null) or when the event yields no content. If adapter.selectable is set,
     * both lists are cleared and refilled with the converted records. The second block then runs
     * only if the fragment list is still empty, which covers a non-selectable adapter on first
     * load or an empty result.
     */
    public static void handleRecords(IndexRequestFrg frg, Event<?> event) {
        if (frg.binding != null) {
            Type type = new RecordListToken(frg).getType();
            // A null result leaves every field untouched.
            ModelListIndexBusinessEnt ent = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
            if (ent != null) {
                List recordsConverted = (List) ent.getRecordsConverted(type, true);
                MoneyRequestAdapter adapter = frg.adapter;
                if (adapter.selectable) {
                    adapter.records.clear();
                    adapter.notifyDataSetChanged();
                    frg.records.clear();
                    frg.records.addAll(recordsConverted);
                }
                if (frg.records.size() == 0) {
                    frg.adapter.records.clear();
                    frg.adapter.notifyDataSetChanged();
                    frg.records.addAll(recordsConverted);
                }
                // The list refresh runs 100 ms later on the Handler of the calling thread's
                // looper, after both lists have been refilled.
                new Handler().postDelayed(new ListUpdateTask(frg, 0), 100L);
                // The attachment, its timestamp and its current page must be non-null; the
                // toString and intValue calls below throw otherwise.
                ModelAttachmentTransaction attachment = (ModelAttachmentTransaction) ent.getAttachmentConverted(ModelAttachmentTransaction.class);
                frg.timestamp = attachment.getTimestamp().toString();
                frg.currentPage = attachment.getCurrentPage().intValue() + 1;
                frg.pageCount = attachment.getPageCount();
                frg.totalCount = attachment.getTotalCount();
                // Read after the adapter was refilled, so it reflects the rows now shown.
                frg.itemCount = frg.adapter.getItemCount();
                // The layout is bound to this fragment through setFrg, so invalidating it
                // re-evaluates expressions that read the updated counters.
                frg.binding.invalidateAll();
                // Records shown from the cache are refreshed from the server afterwards
                if (frg.adapter.multiSelect) {
                    // With selectable on, the next handleRecords replaces both lists instead of
                    // keeping them; hideLoading turns it back off.
                    frg.adapter.selectable = true;
                    frg.checkUpdates();
                }
            }
        }
    }

    /**
     * Shows the toolbar spinner and sends the stored timestamp to the "updated" endpoint. The
     * observer is tied to the activity's lifecycle rather than the view's, and each call adds
     * another observer to the returned LiveData.
     */
    public void checkUpdates() {
        toolbar.setLoading(true);
        HashMap<String, Object> param = new HashMap<>(1);
        param.put("timestamp", timestamp);
        viewModel.fetchBooleanResult("api/app/v1/request/updated", authHeader, param)
                .observe(requireActivity(), new ResultObserver(this, 2));
    }

    /**
     * Undoes the loading state set by fetchRequests: hides the loading group and both spinners,
     * clears selectable and shrinks the list's bottom padding from 60 dp back to 10 dp.
     */
    public final void hideLoading() {
        isLoading = false;
        loadingGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        adapter.selectable = false;
        refreshLayout.setRefreshing(false);
        refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModel scoped to this fragment, so it outlives view recreation but not the fragment.
        viewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        binding = (IndexRequestFrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_index, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // handleRecords and fetchRequests test binding for null, so work that arrives after this
        // point is skipped.
        this.binding = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The clicked record is passed under the "data" key, which RetrieveRequestFrg reads back
        // with getParcelable.
        RecordRequestModel request = (RecordRequestModel) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", request);
        ViewUtils.navigate(getView(), R.id.indexRequestFrg, R.id.retrieveRequestFrg, bundle);
    }

    @Override
    public void onItemLongClick(View view, Object item, int position) {
        RecordRequestModel model = (RecordRequestModel) item;
        // Asks for confirmation with a message built from the delete_ques string, the record title
        // and the realy string; ActionCallbacks receives the record and the row view.
        new BottomSheetHelper<>(requireContext())
                .showDeleteSheet(requireActivity(),
                        binding.container,
                        getString(R.string.delete_ques) + " " + model.getTitle() + getString(R.string.realy)
                        , new ActionCallbacks(this, model, view));
    }

    @Override
    public void onItemSwipe(View view, Object item, int position) {
        // A swipe opens a warning sheet for resending the record; ResendRequestCallback receives
        // the record and the row view.
        RecordRequestModel model = (RecordRequestModel) item;
        new BottomSheetHelper<>(requireContext())
                .showConfirmSheet(requireActivity(),
                        binding.container,
                        getString(R.string.warning),
                        getString(R.string.resend_request)
                        , new ResendRequestCallback(this, model, view));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFrg(this);
        // Built once per view creation and reused by checkUpdates and fetchRequests.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        requireContext();
        loadingGroup = binding.loadingGroup;
        loadingGroup.setVisibility(View.GONE);
        requireContext();
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new MoneyRequestAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);
        toolbar.getBack().setOnClickListener(new MultiClickListener(this, 2));
        // A positive lookup means a cached list exists. In that case the cache is shown first with
        // multiSelect on and selectable off, so handleRecords keeps the lists and then triggers
        // checkUpdates. Otherwise selectable starts on and the server is asked directly.
        if (viewModel.serviceHolder.dao.lookupId(className) > INITIAL_VALUE) {
            adapter.multiSelect = true;
            adapter.selectable = false;
            loadCachedRequests();
        } else {
            adapter.multiSelect = false;
            adapter.selectable = true;
            checkUpdates();
        }
        // Scroll, refresh and click listeners are attached after the initial load has started.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        refreshLayout.setOnRefreshListener(new EnumCallback(this));
        binding.imageView.setOnClickListener(new ClickListener(this, 0));
        binding.fab.setOnClickListener(new NavigationClickListener(this, 1));
    }

    public void loadCachedRequests() {
        // postValue delivers on the main thread later, and LiveData hands its latest value to a
        // newly added observer, so the observer registered next still receives the cached event.
        viewModel.businessResult.postValue(new Event<>(1, "", viewModel.serviceHolder.dao.getBusiness(className)));
        viewModel.businessResult.observe(requireActivity(), new GatewayResponseObserver(this, 1));
    }

    /**
     * isRefreshing false shows the loading group and grows the bottom padding to 60 dp.
     * clearAdapter true restarts paging: page 0, counts 0, one page, isLoading set. The view-model
     * API call then runs on a new-thread scheduler.
     */
    public final void fetchRequests(boolean isRefreshing, boolean clearAdapter) {
        if (binding == null) {
            return;
        }
        toolbar.setLoading(true);
        if (!isRefreshing) {
            // Throws NullPointerException if adapter has not been created yet.
            Objects.requireNonNull(adapter);
            refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            loadingGroup.setVisibility(View.VISIBLE);
        }
        if (clearAdapter) {
            isLoading = true;
            currentPage = 0;
            // Assigns 0 to itemCount, then copies that value into totalCount.
            totalCount = itemCount = INITIAL_VALUE;
            pageCount = 1;
        }

        io.reactivex.disposables.CompositeDisposable disposables = viewModel.recordsDisposable;
        io.reactivex.Single<Response<ModelListIndex<RecordRequestModel>>> request = viewModel.repo.api
                .getRequests("api/app/v1/request", authHeader, "100", String.valueOf(currentPage));
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Both subscription and delivery use a newThread scheduler, so the callback runs off the
        // main thread; the callback gets the view model rather than touching views.
        io.reactivex.Single<Response<ModelListIndex<RecordRequestModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        RequestListCallback callback = new RequestListCallback(viewModel);
        scheduled.subscribe(callback);
        // Registering the callback in the view model's CompositeDisposable ties the request to the
        // view model's disposables.
        disposables.add(callback);
        // Removing earlier observers first keeps repeated fetches from stacking observers on
        // recordsResult.
        viewModel.recordsResult.removeObservers(getViewLifecycleOwner());
        viewModel.recordsResult.observe(getViewLifecycleOwner(), new ResultObserver2(this, 1));
    }
}
