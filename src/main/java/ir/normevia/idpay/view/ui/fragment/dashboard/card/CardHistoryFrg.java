/*
 * Shows a paged list of card transfers in a RecyclerView, filled either from a cached dashboard
 * query or from a request to the card transactions endpoint. onViewCreated wires the views and
 * listeners, then picks a start path: with no filter it checks the view model's cached doc count
 * and either loads the cache or requests the first page. loadTransactions builds query params from
 * the paging state or from filterModel, runs the request on the io scheduler through a view-model
 * callback, and observes transfersResult. applyResponse takes a result event, refills both lists
 * and the adapter, hides the loaders and stores the paging numbers from the meta attachment.
 * Tapping an item opens the receipt screen with that item in the bundle.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayResponseObserver;
import ir.normevia.idpay.viewmodel.card.CardDocViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.actions.ClickDispatcher;

import app.binding.ProfileBindingUtils;

import app.databinding.SwipeListBinding;

import app.adapter.CardTransferAdapter;

import app.ui.callback.HiltBaseFragment;
import app.ui.callback.NavigationClickListener;
import app.ui.callback.TaxiMetadataHandler;
import app.ui.callback.CardHistoryLoader;
import app.ui.callback.CardHistoryScrollListener;

import observer.EnumCallback;

import app.highway.HistoryResumeObserver;
import app.highway.HistoryDestroyObserver;

import app.dao.ApiService;

import card.CardDocFirstCallback;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import app.callbacks4.ItemClickListener;

public class CardHistoryFrg extends HiltBaseFragment implements ItemClickListener {

    /**
     * The simple class name is the cache key passed to countDocs and getDashboardDocs.
     */
    public String tag = getClass ().getSimpleName ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
    }

    /**
     * Despite its name, this holds the back stack entry of cardHistoryFrg, whose lifecycle
     * receives the resume observer.
     */
    public NavBackStackEntry navController;

    public static final int DEFAULT_FLAG = 0;
    public CardDocViewModel viewModel;
    public CVToolbarV2 toolbar;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public Group progressGroup;
    public CardTransferAdapter adapter;
    public SwipeListBinding binding;
    public RecyclerView recyclerView;
    public String authHeader;
    /**
     * Set from the meta attachment's last page, not its current page.
     */
    public int currentPage = 1;
    public int totalCount;
    /**
     * The page sent as page[number] while the adapter is multiSelect or selectable; reset to 0 on
     * a first-page call.
     */
    public int pageNumber = 0;
    /**
     * The page sent when neither adapter flag is set.
     */
    public int firstPageNumber;
    public boolean loading;
    /**
     * When set, requests send filter params instead of paging params, and onViewCreated skips the
     * initial load.
     */
    public FilterBaseModel filterModel;
    public FilterHistoryHighwayModel filters;

    /**
     * transactions always holds the latest response; pagedTransactions is what the adapter gets,
     * and it is replaced only when the adapter is selectable or the list is empty.
     */
    public List<CardTransferModel> transactions = new ArrayList<> ();
    public List<CardTransferModel> pagedTransactions = new ArrayList<> ();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its disposables survive view recreation.
        viewModel = new ViewModelProvider (CardHistoryFrg.this).get (CardDocViewModel.class);
        binding = DataBindingUtil.inflate (inflater, R.layout.fragment_history_card, container, false);
        View rootView = binding.getRoot ();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        // applyResponse checks for a null binding, so a response that arrives after the view is
        // gone is dropped.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object data, int position) {
        // The cast assumes the adapter only passes CardTransferModel items.
        CardTransferModel model = (CardTransferModel) data;
        Bundle bundle = new Bundle ();
        bundle.putParcelable ("data", model);
        ViewUtils.navigate (getView(), R.id.cardHistoryFrg, R.id.receiptCardFrg, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ViewUtils.setStatusBarColor (getActivity (), R.color.white);
        // The header is built once per view creation from the token stored at that moment.
        authHeader = "Bearer " + ApplicationC.getToken (requireContext ()).getAccessToken ();
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.refreshLayout;
        progressGroup = binding.group;
        // The bottom progress footer stays hidden until a request is made with showLoader false.
        progressGroup.setVisibility (View.GONE);
        toolbar.getBack ().setOnClickListener (NavigationClickListener.cardHistory);
        requireContext ();
        // The layout is not reversed.
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new CardTransferAdapter (this);
        recyclerView.setLayoutManager (layoutManager);
        recyclerView.setAdapter (adapter);
        binding.titleText.setOnClickListener (new ClickDispatcher (this, 2));
        recyclerView.addOnScrollListener (new CardHistoryScrollListener (this));
        swipeRefresh.setOnRefreshListener (new TaxiMetadataHandler (this, 0));

        if (filterModel == null) {
            // With cached docs, multiSelect true and selectable false mark the cache path;
            // applyResponse later sees multiSelect, switches selectable on and requests a fresh
            // first page.
            if (viewModel.countDocs (tag) > 0) {
                adapter.multiSelect = true;
                adapter.selectable = false;
                loadFromCache ();
            } else {
                adapter.multiSelect = false;
                adapter.selectable = true;
                loadTransactions (true, true);
            }
        } else {
            binding.titleText.setVisibility (View.VISIBLE);
            // With a filter set, the list is only redrawn, after a 100 ms post, when earlier
            // results are still held.
            if (!transactions.isEmpty () && adapter != null) {
                new Handler ().postDelayed (new CardHistoryLoader (this), 100);
            }
        }

        navController = Navigation.findNavController (requireView ()).getBackStackEntry (R.id.cardHistoryFrg);
        HistoryResumeObserver listener = new HistoryResumeObserver (this, 1);
        navController.getLifecycle().addObserver (listener);
        // The same resume observer instance is handed to the activity-level observer.
        requireActivity ().getLifecycle ().addObserver (new HistoryDestroyObserver (this, listener, 1));
    }

    /**
     * Resets all three loading indicators and restores the 10 dp bottom padding that a paging load
     * raises to 60 dp.
     */
    public final void hideLoading() {
        loading = false;
        progressGroup.setVisibility (View.GONE);
        toolbar.setLoading (false);
        swipeRefresh.setRefreshing (false);
        swipeRefresh.setPadding (0, 0, 0, ViewUtils.dpToPx (requireContext (), 10));
    }

    public final void loadTransactions(boolean showLoader, boolean firstPageCall) {

        // showLoader false marks a paging load: it makes room for the footer and shows the
        // progress group.
        if (!showLoader) {
            Objects.requireNonNull (adapter);
            swipeRefresh.setPadding (0, 0, 0, ViewUtils.dpToPx (requireContext (), 60));
            progressGroup.setVisibility (View.VISIBLE);
        }
        // A first-page call restarts paging from 0 and shows the toolbar spinner instead.
        if (firstPageCall) {
            toolbar.setLoading (true);
            pageNumber = 0;
        }

        HashMap params = new HashMap<> ();
        if (filterModel == null) {
            // For example, after a response whose meta current page is 2, both page fields are 3,
            // and either would be sent as the next page.
            params.put ("page[number]", adapter.multiSelect || adapter.selectable ? pageNumber : firstPageNumber);
            params.put ("page[size]", "100");
        } else {
            String name = filterModel.getName ();
            if (hasValue (name)) {
                params.put ("filter[name]", name);
            }
            String priceEnd = filterModel.getPriceEnd ();
            if (hasValue (priceEnd)) {
                // The amount filter value is mapped into the params by ProfileBindingUtils rather
                // than put directly.
                ProfileBindingUtils.putMappedValue (priceEnd, params, "filter[amount]");
            }
            TitleModel status = filterModel.getStatus ();
            if (hasValue (status)) {
                Optional2 id = status.getId ();
                // An absent status id is sent as an empty string.
                params.put ("filter[status]", id.isPresent () ? id.value : "");
            }

        }
        CompositeDisposable disposable = viewModel.transfersDisposables;
        Single<Response<ModelListIndexV2<CardTransferModel>>> request = viewModel.repository.api.getCardTransfers ("v2/cards/transactions", authHeader, params);
        Scheduler io = Schedulers.io();
        CardDocFirstCallback transfersSubscriber = new CardDocFirstCallback (viewModel);
        // Both subscribing and observing run on io, so the callback runs off the main thread and
        // results reach the UI through transfersResult.
        request.subscribeOn (io).observeOn (io).subscribe (transfersSubscriber);
        disposable.add (transfersSubscriber);
        // One observer, owned by the fragment: it outlives the view (the filter's reload on resume
        // runs before the view is back) and holds the result until the fragment starts again.
        viewModel.transfersResult.removeObservers (this);
        viewModel.transfersResult.observe (this, new GatewayResponseObserver (this, 3));
    }

    /**
     * Nothing happens when the event yields no content, so loaders stay visible in that case.
     */
    public static void applyResponse(CardHistoryFrg frg, Event event) {
        if (frg.binding == null) return;
        // The TypeToken subclass carries the generic List<CardTransferModel> type for record
        // conversion.
        Type type = new CardTransferListToken (frg).getType();
        ModelListIndexDashboardEnt object = (ModelListIndexDashboardEnt) event.getContentIfNotHandled ();
        if (object != null) {
            List items = (List) object.getRecordsConverted (type, true);
            frg.transactions.clear ();
            frg.transactions.addAll (items);
            // A selectable adapter replaces its whole content with the new items; otherwise the
            // existing paged list is kept unless it is empty.
            if (frg.adapter.selectable) {
                frg.adapter.clearItems ();
                frg.pagedTransactions.clear ();
                frg.pagedTransactions.addAll (items);
            }

            if (frg.pagedTransactions.isEmpty ()) {
                frg.adapter.clearItems ();
                frg.pagedTransactions.addAll (items);
            }
            frg.adapter.addItems (frg.pagedTransactions);
            frg.hideLoading ();

            frg.filters = (FilterHistoryHighwayModel) object.getFiltersConverted (FilterHistoryHighwayModel.class);

            // The filter title is shown when the returned filters have any field set.
            if (hasValue (frg.filters)) frg.binding.titleText.setVisibility (View.VISIBLE);

            MetaModelV2 meta = (MetaModelV2) object.getAttachmentConverted (MetaModelV2.class);
            // pageNumber and firstPageNumber both come from the meta attachment: its current page plus 1.
            frg.pageNumber = meta.getCurrentPage() + 1;
            frg.firstPageNumber = meta.getCurrentPage() + 1;
            // Example: meta with current page 1, last page 5 and total 230 gives pageNumber 2,
            // currentPage 5, totalCount 230.
            frg.currentPage = meta.getLastPage ();
            frg.totalCount = meta.getTotal ();
            frg.adapter.getItemCount ();
            // On the cache path the first result triggers a network reload of the first page with
            // the adapter now selectable.
            if (frg.adapter.multiSelect) {
                frg.adapter.selectable = true;
                frg.loadTransactions (true, true);
            }
        }
    }

    public final void loadFromCache() {
        // Old observers are removed before cached docs for this tag are observed again.
        viewModel.dashboardResult.removeObservers (this);
        viewModel.getDashboardDocs (tag).observe (this, new EnumCallback(CardHistoryFrg.this, 3));
    }

    // True for a non-empty string, a boxed Boolean/Integer/Long, or an object with a non-null field other than CREATOR.
    private static boolean hasValue(Object value) {
        try {
            // A non-empty string returns true here; an empty string falls through to the field
            // scan, whose result the final check forces to false.
            if (value instanceof String && !((String) value).isEmpty ()
                    || value instanceof Boolean || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean found = false;
            // Only fields declared on the runtime class are scanned, not inherited ones; static
            // fields count too, which is why the CREATOR field is skipped. A TitleModel whose
            // fields are all null gives false.
            for (Field field : value.getClass ().getDeclaredFields ()) {
                try {
                    field.setAccessible (true);
                    if (field.get (value) != null && !field.getName ().contains ("CREATOR")) {
                        found = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            return found && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}
