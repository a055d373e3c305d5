/*
 * Settlement list screen: shows settlement records in a paged RecyclerView, opens a settlement's
 * detail on tap, refreshes on swipe, and registers a scroll listener for paging and an observer on
 * this destination's back stack entry. On the first display, viewModel.getStatusColor decides
 * between observing viewModel.getMerchantInfo and requesting the settlement states.
 * loadSettlements sends the list request with paging or filter parameters. applyResult merges a
 * response into records, cachedRecords and the adapter, and updates page, lastPage and total. The
 * adapter flags multiSelect and selectable track which path is running and whether the next
 * response replaces the list.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.settlement;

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

import app.observers.CallbackDispatcher;

import app.listeners.ServiceCommandListener;
import app.listeners.ObserverDispatcher;
import app.listeners.ResultObserver;
import app.listeners.FragmentResponseObserver;

import app.callbacks.ListUpdateTask;

import app.callbacks4.ItemClickListener;

import app.base.ActionClickListener;

import app.adapter.SettlementAdapter;

import app.databinding.TransactionsSettlementBinding;

import app.response.Event;
import app.response.DataSingleCallback;

import app.settlement.HiltTransactionsSettlementFragment;
import app.settlement.PaginationScrollListener;
import app.settlement.RemoveObserverOnDestroy;
import app.settlement.ResumeFilterObserver;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.dao.ApiService;

import retrofit2.Response;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionV2Model;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.business.transactions.SettlementStatesModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionsSettlementFrg extends HiltTransactionsSettlementFragment implements ItemClickListener {

    public static final int INITIAL_VALUE = 0;
    public TransactionsViewModel viewModel;
    public TransactionsSettlementBinding binding;
    public SettlementAdapter adapter;
    public FiltersTransactionV2Model filters;
    public FiltersTransactionSaveModel saveFilters;

    /**
     * Cleared by resetLoadingState once a response has been applied.
     */
    public boolean loading;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayoutManager layoutManager;
    public CVToolbar toolbar;

    public String authHeader;
    public Group emptyGroup;

    /**
     * page is sent with the next unfiltered request. applyResult sets it to the server's current
     * page plus one, and a reset sets it to 0.
     */
    public int page = 1;
    public int nextPage = 1;
    public int lastPage = 1;
    public int total;
    /**
     * Equals adapter.getItemCount() after each applied response and is zeroed on reset.
     */
    public int loadedCount = 0;

    /**
     * Back stack entry of this destination; a ResumeFilterObserver is added to its lifecycle.
     */
    public NavBackStackEntry resultHandle;


    /**
     * Used as the analytics event name and as the key passed to the view model's getStatusColor
     * and getMerchantInfo.
     */
    public String className = getClass().getSimpleName();

    /**
     * records is what the adapter is given. cachedRecords is replaced by each applied response and
     * is checked when the view is rebuilt with filters already set.
     */
    public List<RecordSettlementV2TransModel> records = new ArrayList<>();
    public List<RecordSettlementV2TransModel> cachedRecords = new ArrayList<>();


    /**
     * Dropping the binding lets loadStates and applyResult spot a destroyed view and return early,
     * since their results can arrive after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
        binding = (TransactionsSettlementBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_settlement, container, false, null);
        return binding.getRoot();
    }

    /**
     * Passes the whole settlement as a parcelable under "data", which SettlementRelatedDetailFrg
     * reads in onCreate.
     */
    @Override
    public void onItemBind(View view, Object data, int position) {

        RecordSettlementV2TransModel settlement = (RecordSettlementV2TransModel) data;

        Bundle args = new Bundle();
        args.putParcelable("data", settlement);
        ViewUtils.navigate(getView(), ir.normevia.idpay.R.id.transactionsSettlementFrg,
                ir.normevia.idpay.R.id.settlementRelatedDetailFrg, args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);

        // Logs an analytics event named after the class on every view creation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
                className, ServiceCommandListener.bundleOf("status", "start_frg"));
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        swipeRefresh = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        emptyGroup = binding.group;

        // Hidden at first; loadSettlements shows it for a load with scrollTop false, and
        // resetLoadingState hides it again.
        emptyGroup.setVisibility(View.GONE);

        requireContext();
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SettlementAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);
        requireContext();

        // The entry is looked up only when the nav controller has a current destination;
        // Navigation's getBackStackEntry throws IllegalArgumentException if this destination is
        // not on the back stack.
        if (Navigation.findNavController(requireView()).getCurrentDestination() != null) {
            resultHandle = Navigation.findNavController(requireView())
                    .getBackStackEntry(ir.normevia.idpay.R.id.transactionsSettlementFrg);

            ResumeFilterObserver resumeFilterObserver = new ResumeFilterObserver(this);
            resultHandle.getLifecycle().addObserver(resumeFilterObserver);

            this.requireActivity().getLifecycle().addObserver(new RemoveObserverOnDestroy(this, resumeFilterObserver));
        }

        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 1));
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 1));

        // filters is a fragment field, so it survives view recreation. While it is null, a
        // positive getStatusColor takes the getMerchantInfo path with multiSelect set, and zero or
        // less calls loadStates with selectable set. Once applyResult has set filters, nothing is
        // reloaded here; if cachedRecords has entries, a ListUpdateTask is posted 100 ms later.
        if (filters == null) {

            int colorStatus = viewModel.getStatusColor(className);
            if (colorStatus > 0) {
                adapter.multiSelect = true;
                adapter.selectable = false;
                loadFromCache();
            } else {
                adapter.multiSelect = false;
                adapter.selectable = true;
                loadStates();
            }

        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
            if (!cachedRecords.isEmpty() && adapter != null)
                new Handler().postDelayed(new ListUpdateTask(this, 1), 100);
        }
    }


    /**
     * The activity is the owner, so this observer outlives the fragment's view.
     */
    public final void loadFromCache() {
        viewModel.getMerchantInfo(className).observe(requireActivity(), new ResultObserver(this, 1));
    }


    /**
     * Requests the settlement states with the Bearer token, and returns at once if the view has
     * been destroyed. The subscriber is kept in the view model's disposables, and the result is
     * read from settlementStatesLiveData.
     */
    public final void loadStates() {
        if (binding == null) return;
        toolbar.setLoading(true);
        // request on the scheduler, keep the subscription in the view model and observe its live data
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.settlementStatesDisposables;
        io.reactivex.Single<Response<DataSingleModel<SettlementStatesModel>>> request =
                viewModel.repository.api.getSettlementStates("v2/settlements/states", authHeader);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        io.reactivex.Single<Response<DataSingleModel<SettlementStatesModel>>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        DataSingleCallback subscriber = new DataSingleCallback(viewModel);
        scheduledRequest.subscribe(subscriber);
        disposables.add(subscriber);
        // Observers this view registered earlier are removed first, so repeated calls, such as the
        // first display and then the multiSelect path in applyResult, do not stack duplicate
        // ObserverDispatcher callbacks.
        viewModel.settlementStatesLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.settlementStatesLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
    }


    /**
     * scrollTop false raises the list's bottom padding to 60 dp and shows the loading group;
     * resetLoadingState later brings the padding back to 10 dp. reset true shows the toolbar
     * loader and restarts paging from page 0 with a zero count.
     */
    public final void loadSettlements(boolean scrollTop, boolean reset) {

        if (!scrollTop) {
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }

        if (reset) {
            toolbar.setLoading(true);
            page = 0;
            loadedCount = 0;
        }

        HashMap<String, Object> params = new HashMap<>();


        // Without saved filters only paging is sent: 100 items per page and the current page, so
        // page=2 follows a response whose current page was 1. With saved filters, only the
        // non-null filter values are sent and no paging parameters.
        if (saveFilters == null) {


            params.put("page_size", "100");
            params.put("page", String.valueOf(page));
        } else {
            if (saveFilters.getTrack() != null) {
                params.put("filter[track_id]", saveFilters.getTrack());
            }

            // Dates go out as the strings DateSelectCallback built: year-month-day followed by
            // 00:00:00.
            if (saveFilters.getDateStart() != null) {
                params.put("filter[result_paid_at_after]", saveFilters.getDateStart() );
            }

            if (saveFilters.getDateEnd() != null) {
                params.put("filter[result_paid_at_before]", saveFilters.getDateEnd());
            }

            if (saveFilters.getPriceBefore() != null) {
                params.put("filter[amount_settle_after]", saveFilters.getPriceBefore());
            }

            if (saveFilters.getPriceAfter() != null) {
                params.put("filter[amount_settle_before]", saveFilters.getPriceAfter());
            }
            if (saveFilters.getStatus() != null) {
                params.put("filter[current_status]", saveFilters.getStatus());
            }
        }

        String endPoint = "v2/settlements";
        // The observer is tied to the activity, so it stays registered across view recreation;
        // each call adds one observer on the LiveData this call returns.
        viewModel.loadSettlementRecords(endPoint, authHeader, params).observe(requireActivity(), new FragmentResponseObserver(this, 3));
    }

    // Fills the list from a loaded page and updates the paging state
    public static void applyResult(TransactionsSettlementFrg fragment, Event result) {
        // Any exception in the body, such as a failed cast or a null meta attachment, is printed
        // and the screen is left as it was. getContentIfNotHandled returns null for an Event
        // already handled, so an Event delivered twice is applied only once.
        try {

            // Results can arrive after onDestroyView has cleared the binding.
            if (fragment.binding == null) {
                return;
            }

            Type listType = new RecordListTypeToken(fragment).getType();
            ModelListIndexBusinessEnt entity = (ModelListIndexBusinessEnt) result.getContentIfNotHandled();

            if (entity != null) {

                List<RecordSettlementV2TransModel> results =
                        (List<RecordSettlementV2TransModel>) entity.getRecordsConverted(listType, true);

                // cachedRecords is replaced by every response, so a recreated view can show it
                // again.
                fragment.cachedRecords.clear();
                fragment.cachedRecords.addAll(results);


                // resetLoadingState clears selectable after each applied response. So only the
                // first response after selectable is set replaces records; later responses change
                // records only while it is empty, and otherwise the adapter is given records
                // unchanged.
                if (fragment.adapter.selectable) {
                    fragment.adapter.clearRecords();
                    fragment.records.clear();
                    fragment.records.addAll(results);
                }

                if (fragment.records.isEmpty()) {
                    fragment.adapter.clearRecords();

                    fragment.records.addAll(results);
                }

                fragment.adapter.addRecords(fragment.records);
                fragment.resetLoadingState();

                // The first record's filters become this screen's filter options; once they are
                // set, onViewCreated takes the restore branch instead of loading again.
                if (!fragment.records.isEmpty() && fragment.records.get(0).getFilters() != null) {
                    fragment.filters = fragment.records.get(0).getFilters();
                    fragment.binding.emptyText.setVisibility(View.VISIBLE);
                }

                // The meta attachment drives paging: current page 3 and last page 5 give page and
                // nextPage 4, and lastPage 5.
                MetaModelV2 meta = (MetaModelV2) entity
                        .getAttachmentConverted(MetaModelV2.class);

                fragment.page = meta.getCurrentPage() + 1;
                fragment.nextPage = meta.getCurrentPage() + 1;
                fragment.lastPage = meta.getLastPage();
                fragment.total = meta.getTotal();

                fragment.loadedCount = fragment.adapter.getItemCount();

                // The multiSelect path ends here: the flags switch to selectable and loadStates
                // fetches the states, so this branch runs once each time multiSelect is set.
                if (fragment.adapter.multiSelect) {
                    fragment.adapter.multiSelect = false;
                    fragment.adapter.selectable = true;
                    fragment.loadStates();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the screen to idle after a response: hides the loading group and both indicators,
     * and puts back the 10 dp bottom padding that loadSettlements raised to 60 dp. It also clears
     * selectable, so the next response does not replace records.
     */
    public final void resetLoadingState() {
        loading = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);

        adapter.selectable = false;
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

}
