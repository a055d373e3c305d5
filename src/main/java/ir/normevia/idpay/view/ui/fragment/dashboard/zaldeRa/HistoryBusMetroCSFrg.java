/*
 * Lists the user's bus or metro ticket purchases of one type and shows each ticket's code on tap.
 * It reads first from a local cache, then from the transport orders endpoint. onViewCreated picks
 * the source: cached rows go through observeItems, otherwise loadHistory fetches a page through
 * the view model. handleResult filters each result by the type argument, fills the adapter,
 * updates the page counters and, after a cached pass, starts a fresh network load. The adapter's
 * empty and loading flags, the page fields and the two purchase lists tie these steps together, so
 * they must be set before loadHistory reads them.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import app.adapter.CityServiceAdapter;
import app.dao.ApiService;
import app.click.listener.QrBitmaps;
import app.databinding.HistoryBusMetroBinding;
import app.callbacks4.ItemSwipeListener;
import app.zaldera.listener.BusMetroHistoryScrollListener;
import app.zaldera.listener.HistoryBusMetroBaseFragment;
import app.zaldera.listener.HistoryBusMetroNavClickListener;
import app.response.Event;
import app.response.TransportTicketHistoryCallback;
import app.listeners.TransactionResponseObserver;
import app.listeners2.ViewModelObserver;
import app.observer.TaggedCallback;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BarcodeFormat;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.TicketCSModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.TransportTicketHistoryModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Response;

public class HistoryBusMetroCSFrg extends HistoryBusMetroBaseFragment implements ItemSwipeListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL_VALUE = 0;
    /**
     * Index 0 (read) and index 1 (write) are both checked in onItemClick before any file under the
     * public Pictures folder is read or written.
     */
    public final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public CVToolbarV2 toolbar;
    public ZaldeRaViewModel viewModel;
    public HistoryBusMetroBinding binding;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public Group group;
    public String authorization, service, type;
    public CityServiceAdapter adapter;
    /**
     * total starts at 1 rather than 0. Both total and totalRecords are overwritten from the server
     * attachment after each result, using totalCount and falling back to total when totalCount is
     * null.
     */
    public Integer total = INITIAL_VALUE + 1, totalRecords;
    /**
     * currentPage and nextPage are both set to the server's page plus one after each result.
     * loadHistory sends currentPage for a fresh load and nextPage otherwise.
     */
    public int currentPage = INITIAL_VALUE, nextPage;
    public boolean loading;
    /**
     * purchases holds the latest filtered result. shownPurchases holds what was last pushed to the
     * adapter and is replaced only on a fresh load or when it is empty.
     */
    public List<PurchaseModel> purchases = new ArrayList<>(), shownPurchases = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Base of the cache key; onCreate appends the type argument, giving for example
     * HistoryBusMetroCSFrgBRT or HistoryBusMetroCSFrgMETRO.
     */
    public String simpleName = getClass().getSimpleName();

    // Keeps only the records of this screen's ticket type and appends them to the list.
    public static void handleResult(HistoryBusMetroCSFrg instance, Event event) {
        // Results can arrive after onDestroyView has cleared binding; such results are dropped
        // without touching any view.
        if (instance.binding != null) {
            // The token supplies the generic List<PurchaseModel> type so the raw records convert
            // into typed models.
            Type type = new PurchaseListToken(instance).getType();
            ModelListIndexDashboardEnt element = (ModelListIndexDashboardEnt) event.getContentIfNotHandled();
            // When the event yields no content, the whole update is skipped and the lists stay as
            // they were.
            if (element != null) {
                List<PurchaseModel> data = (List<PurchaseModel>) element.getRecordsConverted(type,
                        true);
                // Duplicate records, compared by equals, are removed only on API 24 and above;
                // older devices keep them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data = data.stream().distinct().collect(Collectors.toList());
                }
                List<PurchaseModel> filteredList = new ArrayList<>();
                for (PurchaseModel model : data) {
                    // Matching ignores case against the type argument, BRT or METRO from the menu
                    // screen. With no type argument, equalsIgnoreCase(null) is false and nothing
                    // is kept.
                    if (model.getType().equalsIgnoreCase(instance.type)) {
                        filteredList.add(model);
                    }
                }
                instance.purchases.clear();
                instance.purchases.addAll(filteredList);
                int newSize = instance.purchases.size();
                int oldSize = instance.shownPurchases.size();
                CityServiceAdapter adapter = instance.adapter;
                // A fresh load wipes both the adapter rows and the shown list before the new
                // records go in, so a refresh replaces rather than appends.
                if (adapter.loading) {
                    adapter.clearItems();
                    instance.shownPurchases.clear();
                    instance.shownPurchases.addAll(filteredList);
                }
                // An empty shown list is refilled from this result, which covers the first result
                // after a cached start.
                if (instance.shownPurchases.isEmpty()) {
                    instance.adapter.clearItems();
                    instance.shownPurchases.addAll(filteredList);
                }
                List<PurchaseModel> items = instance.shownPurchases;
                int itemCount = adapter.getItemCount();
                int size = items.size();
                // Rows are appended after the current count. For example, an adapter cleared to 0
                // rows with 5 matching records gives notifyItemRangeInserted(0, 5).
                adapter.items.addAll(items);
                adapter.notifyItemRangeInserted(itemCount, size);
                // Clears the loading flag and all spinners before the page fields are updated.
                instance.resetLoadingState();
                ModelAttachment attachment = element.getAttachmentConverted();
                // If the server reports page 0, both counters become 1, so the next non-fresh
                // loadHistory call asks for page 1.
                instance.currentPage = attachment
                        .getCurrentPage() + 1;
                instance.nextPage = attachment
                        .getCurrentPage() + 1;
                instance.total = attachment.getTotalCount() == null ? attachment.getTotal() : attachment.getTotalCount();
                instance.totalRecords = attachment.getTotalCount() == null ? attachment.getTotal() : attachment.getTotalCount();
                instance.adapter.getItemCount();
                // adapter.empty is set only when onViewCreated started from cached rows. This
                // turns the cached pass into a fresh network load from page 0 with loading set, so
                // the next result replaces the cached rows.
                if (adapter.empty) {
                    adapter.loading = true;
                    instance.loadHistory(true, true);
                }
            }
        }
    }

    /**
     * Undoes what loadHistory shows: hides the bottom group, stops the toolbar and swipe spinners,
     * and shrinks the bottom padding from the 60 set for a paged load back to 10, both converted
     * by ViewUtils.toPixels.
     */
    public final void resetLoadingState() {
        loading = false;
        group.setVisibility(View.GONE);
        toolbar.setLoading(false);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.toPixels(requireContext(), 10));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // service is sent as parameters[service] in every history request, and type is the
            // filter handleResult applies to each record.
            service = getArguments().getString("service");
            getArguments().getString("title");
            type = getArguments().getString("type");
            simpleName += type; // bus and metro orders are cached apart
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so each instance of this screen gets its own
        // view model and its own disposables.
        viewModel = new ViewModelProvider(this).get(ZaldeRaViewModel.class);
        binding = HistoryBusMetroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what lets handleResult detect a destroyed view.
        binding = null;
    }

    // Shows the ticket code, from the saved image if there is one, else rendered and saved.
    @Override
    public void onItemClick(View view, Object item, int pos) {
        PurchaseModel model = (PurchaseModel) item;
        // Both storage permissions are needed. If either is missing, the request is made with code
        // 123 and this tap shows nothing.
        if (!ApplicationC.hasPermission(requireContext(), permissions[0]) || !ApplicationC.hasPermission(requireContext(), permissions[1])) {
            ApplicationC.requestPermissionsFragment(requireActivity(), this, permissions, 123);
        } else {
            String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            String directoryPath = "/sampleapp/qrCityService";
            // The image is cached per purchase id, as Pictures/sampleapp/qrCityService/<id>.png,
            // so later taps reuse the saved file instead of encoding again.
            File imageFile = new File(folderPath + directoryPath + "/" + model.getId() + ".png");
            if (imageFile.exists()) {
                // The clicked view must be an ImageView for this cast and the one in the other
                // branch.
                Uri imageUri = Uri.fromFile(imageFile);
                ((ImageView) view).setImageURI(imageUri);
            } else {
                // QR_CODE is used only for the one provider id compared here, and AZTEC for every
                // other provider.
                BarcodeFormat formatType = model.getProvider().getId().equals("mashhad_municipality") ? BarcodeFormat.QR_CODE : BarcodeFormat.AZTEC;
                // Only the first ticket's code is drawn, so the purchase must hold at least one
                // ticket and it must be a TicketCSModel.
                String qrcode = ((TicketCSModel) model.getData().getTickets().get(0)).getQrcode();
                // Encodes with the text colour resource as foreground and white as background.
                Bitmap bitmap = QrBitmaps.encodeToBitmapDefault(requireContext(), qrcode, formatType, R.color.text_color, Color.WHITE);
                FileUtil.saveBitmap(bitmap, model.getId(), folderPath, directoryPath, ".png");
                ((ImageView) view).setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, Object item, int pos) {
        PurchaseModel model = (PurchaseModel) item;
        Bundle bundle = new Bundle();
        // The receipt screen gets the whole purchase under data, with route_main set to true.
        bundle.putParcelable("data", model);
        bundle.putBoolean("route_main", true);
        ViewUtils.navigate(view,
                R.id.historyBusMetroCSFrg, R.id.receiptTicketFragment, bundle);
    }

    @Override
    public void onItemSwipe(View view, Object item, int pos) {
        PurchaseModel model = (PurchaseModel) item;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The access token is read once here, and every loadHistory call from this view reuses
        // this header.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefresh;
        group = binding.group;
        group.setVisibility(View.GONE);
        toolbar.getBack().setOnClickListener(HistoryBusMetroNavClickListener.INSTANCE);
        layoutManager = new LinearLayoutManager(requireContext());
        adapter = new CityServiceAdapter(requireContext(), this, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BusMetroHistoryScrollListener(this));
        swipeRefresh.setOnRefreshListener(new TaggedCallback(this, 5));
        // A positive count under simpleName means rows are cached: they are shown first with empty
        // set, and handleResult then starts a network refresh. With nothing cached, the first
        // network page loads straight away with loading set.
        if (viewModel.getServiceCount(simpleName) > 0) {
            adapter.empty = true;
            adapter.loading = false;
            observeItems();
        } else {
            adapter.empty = false;
            adapter.loading = true;
            loadHistory(true, true);
        }
        // The activity is the lifecycle owner, so this observer stays registered after this view
        // is destroyed.
        viewModel.transportHistoryResult.observe(requireActivity(), new ViewModelObserver(this, 3));
    }

    public final void observeItems() {
        // Also observed with the activity as owner; the cache key includes the type, so bus and
        // metro read separate rows.
        viewModel.loadDashboardItems(simpleName).observe(requireActivity(), new TransactionResponseObserver(this, 2));
    }

    /**
     * empty false marks a paged load at the list end, which shows the bottom group and a padding
     * of 60. shimmer true marks a fresh load, which shows the toolbar spinner and resets
     * currentPage to 0.
     */
    public final void loadHistory(boolean empty, boolean shimmer) {
        if (!empty) {
            // Throws NullPointerException if called before onViewCreated has created the adapter.
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.toPixels(requireContext(), 60));
            group.setVisibility(View.VISIBLE);
        }
        if (shimmer) {
            toolbar.setLoading(true);
            currentPage = INITIAL_VALUE;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("parameters[service]", service);
        // Up to 100 records are requested per page; filtering by type happens only on the client,
        // in handleResult.
        params.put("page_size", "100");
        int pg;
        // A fresh load sends currentPage (0 after a shimmer reset). Otherwise nextPage continues,
        // e.g. page 1 after the server returned page 0.
        if (adapter.empty || adapter.loading) pg = currentPage;
        else pg = nextPage;
        params.put("page", pg);
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.historyDisposables;
        io.reactivex.Single<Response<TransportTicketHistoryModel>> observable = viewModel.repository.api
                .getTransportTicketHistory("v2/transport/orders", authorization, params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        TransportTicketHistoryCallback callback = new TransportTicketHistoryCallback(viewModel);
        observable.subscribe(callback);
        // Adding the callback to the view model's composite lets the view model dispose the
        // pending request with the rest.
        disposables.add(callback);
    }
}
