/*
 * Shows the signed-in user's store plans, cache first. On view creation, a stored index row keyed
 * by the class name is reposted to a LiveData the view observes, and handleIndexResponse turns it
 * into list rows. With no stored row, the server is asked for changes since timestamp "0".
 * Unfiltered pages are fetched by fetchPlans and handled by handleRecordsResult, which merges
 * them, writes them back to the stored row as JSON and redisplays from it. Choosing a gateway in
 * the bottom sheet skips the cache and requests plans filtered by that gateway. Row actions open,
 * copy, share, QR-show, edit or delete a plan.
 */
package ir.normevia.idpay.view.ui.fragment.business.store.plan;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.observer.ResultObserver;

import app.hilt.fragment.CardToCardListener;
import app.hilt.fragment.ClickDispatcher;
import storeplan.DeletePlanObserver;
import app.hilt.fragment.HiltStorePlanBase;
import app.hilt.fragment.StorePlanObserver;
import app.hilt.fragment.StorePlanPageRunnable;
import app.hilt.fragment.StorePlanPayListener;
import app.hilt.fragment.StorePlanScrollListener;
import app.hilt.fragment.UpdateStorePlanFrg;

import app.response.Event;

import app.observers.FormResultObserver;
import app.observers.FragmentResultObserver;
import app.observers.ResponseObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.activity.StoreActivity;
import ir.normevia.idpay.view.ui.fragment.QrShowFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.store.StorePlanViewModel;

import app.dialog.BottomSheetHelper;
import app.callbacks3.ViewCallbackHandler;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemEventListener;
import app.callbacks4.Refreshable;
import app.adapter.StorePlanAdapter;
import app.dao.ModelIndexDao;
import app.databinding.StorePlanBinding;
import actions.PlanAction;
import updates.UpdateCallback;

import adapters.TextBindingAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import navigation.NavigationItemListener;

public class StorePlanFrg extends HiltStorePlanBase implements ItemEventListener, ItemClickListener {

    /**
     * Working copy of the plans last loaded; both handleIndexResponse and handleRecordsResult
     * replace its contents.
     */
    public List<RecordStorePlanModel> records = new ArrayList<>();
    /**
     * Rebuilt on every delete click, so it always refers to the latest sheet.
     */
    public BottomSheetHelper<ItemTag> dialog;
    public Group gatewayGroup, progressGroup;

    public StorePlanBinding binding;
    public LinearLayoutManager layoutManager;
    public CVToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public StorePlanAdapter adapter;
    /**
     * timestamp starts at "0" for the first change check and later holds the cached attachment's
     * timestamp. A null selectedGateway means no gateway filter is active.
     */
    public String timestamp = "0", authHeader, shareUrl, selectedGateway;
    /**
     * Paging state. currentPage is the next page to request, totalCount stays null until a
     * response or reset sets it, and itemCount mirrors the adapter size.
     */
    public Integer totalCount, itemCount = 0, pageCount = 1;
    public int currentPage = 0;
    public static final int START_INDEX = 0;
    /**
     * Set when a page-reset request starts; cleared by hideLoading or the delayed block in
     * handleIndexResponse.
     */
    public boolean loading;
    public CVTextAnimation animatedView;
    public StorePlanViewModel viewModel;
    public GatewayViewModel gatewayViewModel;

    /**
     * Key for this screen's stored row and its count lookups in the DAO.
     */
    public String className = getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes but not shared with other screens.
        viewModel = new ViewModelProvider(this).get(StorePlanViewModel.class);
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_plan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding.setFragment(this);

        // The token is read once per view; fetchGateways reads it again for its own request.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = ((StoreActivity) requireActivity()).toolbar;
        swipeRefresh = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        gatewayGroup = binding.firstGroup;
        ((StoreActivity) requireActivity()).imAdd.setOnClickListener(new ClickDispatcher(this, 0));

        binding.fabButton.setOnClickListener(new app.fragment2.SwitchClickListener(this, 2));
        dialog = new BottomSheetHelper<>(requireContext(), this);

        progressGroup = binding.secondGroup;
        progressGroup.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new StorePlanAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);

        // A stored row means cached mode: refreshing=true and hasMore=false make
        // handleIndexResponse show the cache, then request changes. Otherwise hasMore=true makes
        // the first loaded result replace the list.
        if (viewModel.getCount(className) > 0) {
            adapter.refreshing = true;
            adapter.hasMore = false;
            loadCachedPlans();
        } else {
            adapter.refreshing = false;
            adapter.hasMore = true;
            fetchUpdates("api/app/v1/shop-plan/updated", timestamp, new UpdateCallback(this, 1));
        }

        recyclerView.addOnScrollListener(new StorePlanScrollListener(this));
        swipeRefresh.setOnRefreshListener(new CardToCardListener(this));

    }

    public void loadCachedPlans() {
        // Posts an event with status 1, an empty message and the stored entity. Removing observers
        // before observing again keeps repeated calls, after each save or after clearing the
        // gateway filter, from stacking one more observer each time.
        viewModel.businessEntResult.postValue(new Event<>(1, "", viewModel.serviceHolder.dao.getBusiness(className)));
        viewModel.businessEntResult.removeObservers(getViewLifecycleOwner());
        viewModel.businessEntResult.observe(getViewLifecycleOwner(), new FormResultObserver(this, 2));
    }

    /**
     * Static and guarded on binding, because the event can arrive after onDestroyView has nulled
     * it.
     */
    public static void handleIndexResponse(StorePlanFrg frg, Event<ModelListIndexBusinessEnt> result) {
        if (frg.binding == null) return;

        // The anonymous TypeToken subclass keeps the generic element type, so Gson converts the
        // stored JSON to plan records rather than maps.
        Type type = new com.google.gson.reflect.TypeToken<List<RecordStorePlanModel>>() {
        }.getType();

        ModelListIndexBusinessEnt entity = result.getContentIfNotHandled();
        // A null entity leaves the list and the paging state untouched.
        if (entity != null) {
            List<RecordStorePlanModel> records = (List<RecordStorePlanModel>) entity.getRecordsConverted(type, true);
            // In replace mode the list becomes exactly the stored records. Otherwise existing
            // records are kept, unless none are loaded yet, in which case the check below fills
            // them.
            if (frg.adapter.hasMore) {
                frg.adapter.clear();
                frg.records.clear();
                frg.records.addAll(records);
            }

            if (frg.records.size() == 0) {
                frg.adapter.clear();
                frg.records.addAll(records);
            }

            // The 100 ms delay lets the list settle before rows are added. Binding is checked
            // again because the view may be destroyed in between.
            new Handler().postDelayed(() -> {
                if (frg.binding == null) return;
                frg.adapter.addItems(frg.records, false);
                frg.progressGroup.setVisibility(View.GONE);
                frg.toolbar.setLoading(false);
                frg.loading = false;
                // hasMore follows the progress group's activated state, not whether more pages
                // exist.
                frg.adapter.hasMore = !frg.progressGroup.isActivated();
                frg.swipeRefresh.setRefreshing(false);
                frg.swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(frg.requireContext(), 10));
            }, 100);

            ModelAttachment attachmentEntity = entity.getAttachmentConverted();

            frg.timestamp = attachmentEntity.getTimestamp().toString();
            // Stores the page after the one the server reports; for example, an attachment with
            // page 0 makes the next request ask for page 1.
            frg.currentPage = attachmentEntity.getCurrentPage() + 1;
            frg.pageCount = attachmentEntity.getPageCount();
            frg.totalCount = attachmentEntity.getTotalCount();
            frg.itemCount = frg.adapter.getItemCount();
            // In cached mode, every cache display asks the server for changes since the stored
            // timestamp. hasMore is set first, so the next cache display replaces the list instead
            // of keeping it.
            if (frg.adapter.refreshing) {
                frg.adapter.hasMore = true;
                frg.fetchUpdates("api/app/v1/shop-plan/updated", frg.timestamp, new NavigationItemListener(frg));
            }

        }
    }

    /**
     * isGatewayClick suppresses the progress UI, as used when clearing the gateway filter.
     * isPageReset restarts at page 0 with zeroed counts. The result goes to a ResultObserver tied
     * to the view lifecycle.
     */
    public final void fetchPlans(boolean isGatewayClick, boolean isPageReset) {
        if (binding == null) return;
        if (!isGatewayClick) {
            Objects.requireNonNull(adapter);
            // Extra 60 dp bottom padding leaves room for the progress group; hideLoading and
            // handleIndexResponse restore 10 dp.
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            progressGroup.setVisibility(View.VISIBLE);
        }

        if (isPageReset) {
            loading = true;
            toolbar.setLoading(true);

            currentPage = START_INDEX;
            pageCount = 1;
            totalCount = itemCount = 0;
        }

        HashMap<String, Object> queries = new HashMap<>();
        queries.put("page", String.valueOf(currentPage));
        queries.put("page_size", String.valueOf(100));
        viewModel.getPlans("api/app/v1/shop-plan", authHeader, queries).observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
    }

    @Override
    public void onItemClick(View view, Object model, int position) {
        RecordStorePlanModel store = (RecordStorePlanModel) model;
        if (store.getUrlLocal() != null && !store.getUrlLocal().isEmpty()) {
            String url = "https://" + store.getUrlLocal();
            ViewUtils.openUrl(requireActivity(), url);
        }
    }

    @Override
    public void onEditClick(View view, Object model, int position) {
        RecordStorePlanModel record = (RecordStorePlanModel) model;
        // Keeps the tapped view so later code can animate it.
        animatedView = (CVTextAnimation) view;
        final String id = record.getId();

        // The edit form is swapped into the store screen with the plan, like the create form.
        Bundle bundle = new Bundle();
        bundle.putString("store_plan_id", id);
        bundle.putParcelable("data", record);
        Fragment update = new UpdateStorePlanFrg();
        update.setArguments(bundle);
        ViewUtils.addFragment(requireActivity().getSupportFragmentManager(), update, R.id.parent_store);
    }

    @Override
    public void onDeleteClick(View view, Object model, int position) {
        RecordStorePlanModel record = (RecordStorePlanModel) model;
        dialog = new BottomSheetHelper<>(requireContext(), this);
        animatedView = (CVTextAnimation) view;
        // The prompt joins the question text, the plan title and a closing string. The chosen
        // record goes to the sheet's listener for the delete.
        dialog.showDeleteSheet(requireActivity(), binding.frameLayout, getString(R.string.delete_ques) + " " + record.getTitle() + getString(R.string.realy), new StorePlanPayListener(this, record));
    }

    @Override
    public void onShareClick(View view, Object model, int position) {
        RecordStorePlanModel record = (RecordStorePlanModel) model;
        if (record.getUrlLocal() != null && !record.getUrlLocal().isEmpty()) {
            ViewUtils.shareText(requireActivity(), "https://" + record.getUrlLocal());
        }
    }

    @Override
    public void onQrClick(View view, Object model, int position) {
        RecordStorePlanModel record = (RecordStorePlanModel) model;
        if (record.getUrlLocal() != null && !record.getUrlLocal().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("str_qr", "https://" + record.getUrlLocal());
            bundle.putString("title", record.getTitle());
            bundle.putString("id", record.getId());
            bundle.putBoolean("route_deviation", true);
            Fragment newFragment = new QrShowFrg();
            newFragment.setArguments(bundle);
            ViewUtils.addFragment(requireActivity().getSupportFragmentManager(), newFragment, R.id.parent_store);
        }
    }

    @Override
    public void onCopyClick(View view, Object model, int i) {
        RecordStorePlanModel record = (RecordStorePlanModel) model;
        if (record.getUrlLocal() != null && !record.getUrlLocal().isEmpty()) {
            String url = "https://" + record.getUrlLocal();
            ViewUtils.copyToClipboard(requireContext(), url);
            ApplicationC.showMessage(requireActivity(), null, getString(R.string.copied));
        }
    }

    public final void fetchGateways() {
        // The page and size are sent as integers here, while fetchPlans sends them as strings. The
        // result is observed against the activity, not the view.
        String authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        HashMap<String, Object> queries = new HashMap<>();
        queries.put("page", 0);
        queries.put("page_size", 100);

        gatewayViewModel.loadRecords("api/app/v1/gateway", authHeader, queries).observe(requireActivity(), new FragmentResultObserver(this, 3));
    }

    @Override
    public void onItemBind(View view, Object model, int position) {
        RowsSheetModel item = (RowsSheetModel) model;
        switch ((ItemTag) item.getTag()) {
            case GATEWAY:
                // "none" is the all-gateways row built by buildGatewayRows. It only acts when a
                // filter is set: it hides the gateway header, empties the list, and reloads from
                // cache or fetches page 0 without the progress UI.
                if (item.getCode().equals("none")) {
                    if (selectedGateway != null) {
                        gatewayGroup.setVisibility(View.GONE);
                        selectedGateway = null;
                        adapter.clear();
                        if (viewModel.getCount(className) > 0) {
                            loadCachedPlans();
                        } else {
                            fetchPlans(true, true);
                        }
                    }
                } else {
                    gatewayGroup.setVisibility(View.VISIBLE);
                    selectedGateway = item.getCode();
                    HashMap<String, Object> queries = new HashMap<>();

                    // An empty id sends no request, but the title and share URL below are still
                    // updated.
                    if (selectedGateway != null && selectedGateway.length() > 0) {
                        queries.put("parameters[gateway]", selectedGateway);
                        toolbar.setLoading(true);
                        currentPage = START_INDEX;
                        pageCount = 1;
                        totalCount = itemCount = 0;
                        // Only the gateway parameter is sent, without page or size. The paging
                        // fields are reset beforehand so the filtered list starts from scratch.
                        viewModel.getPlans("api/app/v1/shop-plan", authHeader, queries).observe(requireActivity(), new ResponseObserver(this, 2));
                    }
                }
                // Runs for both the "none" row and a real gateway row. shareLink later copies
                // whatever shareUrl holds, and does nothing while it is null.
                binding.titleText.setText(item.getTitle());
                shareUrl = item.getUrl();
                binding.subtitleText.setText(shareUrl);
                break;
        }
    }

    public void shareLink() {
        if (shareUrl != null) {
            ViewUtils.copyToClipboard(requireContext(), shareUrl);
            ApplicationC.showMessage(requireActivity(), null, getString(R.string.copied));
        }
    }

    /**
     * Sends only the timestamp; StorePlanObserver receives the caller's listener to decide what
     * follows the answer.
     */
    public void fetchUpdates(String url, String timestamp, Refreshable listener) {
        toolbar.setLoading(true);
        HashMap<String, Object> queries = new HashMap<>(1);
        queries.put("timestamp", timestamp);
        viewModel.fetchBooleanResult(url, authHeader, queries).observe(requireActivity(), new StorePlanObserver(this, listener));
    }

    /**
     * The first row is always the all-gateways entry with code "none". Each gateway then adds a
     * row whose code is its id, whose URL is its link plus "/shop/", and whose image is its logo
     * URL or an empty string.
     */
    public ArrayList<RowsSheetModel<ItemTag>> buildGatewayRows(ModelListIndex<RecordGatewayModel> index) {
        ArrayList<RowsSheetModel<ItemTag>> items = new ArrayList<>();

        items.add(new RowsSheetModel.Builder()
                .setTitle(getString(R.string.all_gateway))
                .setCode("none")
                .setTag(ItemTag.GATEWAY)
                .setDefImage(R.drawable.gateway)
                .build());

        for (RecordGatewayModel model : index.getRecords()) {
            items.add(new RowsSheetModel.Builder()
                    .setTitle(model.getTitle())
                    .setCode(model.getId())
                    .setTag(ItemTag.GATEWAY)
                    .setUrl(model.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(model.getLogo() != null ? model.getLogo().getUrl() : "")
                    .build());
        }
        return items;
    }

    /**
     * Only status 200 with unhandled content changes the list; any other status just hides the
     * loading UI. Filtered results are shown through StorePlanPageRunnable after 100 ms and never
     * cached.
     */
    public final void handleRecordsResult(Event<ModelListIndex<RecordStorePlanModel>> result) {
        Integer status = result.status;                                                                // get Result status
        ModelListIndex<RecordStorePlanModel> recordModel = result.getContentIfNotHandled();                                                                 // get event content
        if (recordModel != null && binding != null) {                                    // if not is already handled
            if (status == 200) {
                if (selectedGateway != null && selectedGateway.length() > 0) {
                    adapter.clear();
                    new Handler().postDelayed(new StorePlanPageRunnable(this, recordModel), 100);
                } else {
                    ArrayList<RecordStorePlanModel> list = new ArrayList<>();
                    records.clear();
                    records.addAll(recordModel.getRecords());
                    // "store_p" becomes the server total, and "store" becomes that total plus the
                    // stored "store_f" value, with missing treated as "0". For example, a total of
                    // 12 with "store_f" at "3" stores 15.
                    String fCount = (String) ApplicationC.getCountValue(requireContext(), "store_f");
                    ApplicationC.putCountItem(requireContext(), "store_p", recordModel.getAttachment().getTotalCount());
                    ApplicationC.putCountItem(requireContext(), "store", recordModel.getAttachment().getTotalCount() + Integer.parseInt(fCount == null ? "0" : fCount));
                    // In replace or refresh mode, the cached list becomes only this page and the
                    // mode flips to replace. Otherwise the new page is appended after the rows the
                    // adapter already holds.
                    if (adapter.refreshing || adapter.hasMore) {
                        adapter.refreshing = false;
                        adapter.hasMore = true;
                    } else {
                        list.addAll(adapter.plans);
                    }
                    list.addAll(records);
                    String json = TextBindingAdapter.toJson(list);
                    // Updates the existing row in place, keeping its stored index, or inserts the
                    // first one. Either way the list is then redrawn from the cache, not from the
                    // response.
                    if (viewModel.getCount(className) > 0) {
                        int cardKeyIndex = viewModel.serviceHolder.dao.indexOfCardKey(className);
                        ModelListIndexBusinessEnt entity = new ModelListIndexBusinessEnt(cardKeyIndex, className, TextBindingAdapter.toJson(recordModel.getAttachment()), json, true);
                        viewModel.serviceHolder.dao.updateBusiness(entity);
                        loadCachedPlans();
                    } else {
                        ModelListIndexBusinessEnt entity = new ModelListIndexBusinessEnt(className, TextBindingAdapter.toJson(recordModel.getAttachment()), json, true);
                        viewModel.serviceHolder.dao.insertBusiness(entity);
                        loadCachedPlans();
                    }
                }
            } else {
                hideLoading();
            }
        }
    }

    /**
     * Also sets hasMore to false, so the next cache display keeps the current rows instead of
     * replacing them.
     */
    public final void hideLoading() {
        progressGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        loading = false;
        adapter.hasMore = false;
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null binding marks the view as gone; the async handlers above check it before touching
        // views.
        binding = null;
    }

    /**
     * onItemBind only handles GATEWAY, so a WAGE row is ignored there.
     */
    public enum ItemTag {GATEWAY, WAGE}
}
