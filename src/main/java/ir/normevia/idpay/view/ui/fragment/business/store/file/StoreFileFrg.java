/*
 * Lists a store's files cache-first. At view creation, cached rows for className are posted
 * through loadCachedFiles to ResponseObserver and then handled by handleStoreFileResponse; with no
 * cache, the "updated" endpoint is asked for changes since timestamp. handleStoreFileResponse
 * fills records and paging state from the cached entity and, in selection mode, requests changes
 * since the stored timestamp. onStoreFilesLoaded writes unfiltered server pages back to the cache
 * as JSON and shows them by reloading that cache, while a gateway picked in the bottom sheet puts
 * server records straight into the adapter. adapter.selectionMode and adapter.refreshing carry the
 * load mode between these steps, and downloads use DownloadService with a broadcast receiver that
 * onDestroyView unregisters.
 */
package ir.normevia.idpay.view.ui.fragment.business.store.file;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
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

import app.observers.ResponseObserver;

import clicklisteners.ActionClickListener;

import app.listeners2.ClickHandler;
import app.listeners2.FileOpenCallback;
import app.listeners2.HiltInjectedFragment;
import app.listeners2.LiveDataObserver;
import app.listeners2.RefreshCallback;
import app.listeners2.ResponseObserver2;
import app.listeners2.ServiceResponseObserver;
import app.listeners2.StoreFileBooleanObserver;
import app.listeners2.StoreFileReloadTask;
import app.listeners2.StoreFileScrollListener;

import app.callbacks4.ItemCallback;
import app.callbacks4.ItemClickListener;
import app.callbacks4.Refreshable;

import refresh.FileRefreshCallback;

import app.response.Event;

import app.dialog.BottomSheetHelper;

import app.dao.CodeReceiver;
import app.dao.ModelIndexDao;

import app.databinding.StoreFileFragmentBinding;

import app.adapter.StoreFileAdapter;

import app.tasks.UiCallbackAdapter;

import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.repository.service.DownloadService;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVDownloadAnimation;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.activity.StoreActivity;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.store.StoreFileViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class StoreFileFrg extends HiltInjectedFragment
        implements ItemCallback, ItemClickListener {
    public static final int DEFAULT_FLAG = 0;

    public static final int START_VALUE = 0;
    /**
     * Both permissions are checked before each download; if either is missing, downloadFile
     * requests both instead of downloading.
     */
    public final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Holds the latest page from the server or the cache; handleStoreFileResponse replaces it only
     * while refreshing or when it is empty.
     */
    public List<RecordStoreFileModel> records = new ArrayList<>();
    public StoreFileViewModel viewModel;
    public StoreFileFragmentBinding binding;
    public StoreFileAdapter adapter;
    public LinearLayoutManager layoutManager;
    public CVToolbar toolbar;
    public CVTextAnimation textAnimation;
    public GatewayViewModel gatewayViewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public Group gatewayGroup;
    public boolean loading;
    public String gatewayCode;
    public Group emptyGroup;
    /**
     * Paging state; a refresh or gateway change resets it to offset 0, page 0, pageCount 1 and
     * total 0, and handleStoreFileResponse sets currentPage one past the cached page.
     */
    public Integer currentOffset = 0;
    public Integer pageCount = 1;
    public int currentPage = 0;
    public Integer totalCount;
    /**
     * Sent as "0" on the first updated-files request, before any cached attachment has supplied a
     * timestamp.
     */
    public String timestamp = "0";
    /**
     * Key for every cache lookup and write (countStoreFiles, getBusiness, indexOfCardKey and the
     * business entities).
     */
    public String className = getClass().getSimpleName();
    public String downloadPath;
    /**
     * Built with the "Bearer " prefix in onViewCreated and reused by every request and download.
     */
    public String authToken;
    /**
     * Set from the bound sheet row; for a gateway it is the gateway link plus "/file/", and
     * copyLink does nothing while it is null.
     */
    public String copyUrl;
    public BottomSheetHelper<StoreFileContentType> imagePicker;
    public CVDownloadAnimation downloadAnimation;
    /**
     * downloadFile calls equals on it to choose between the file and the sample, so it must be set
     * before any download.
     */
    public String filePrefix;
    public CodeReceiver downloadReceiver;
    /**
     * Set true when a download starts; while it is true, further download taps only show a wait
     * message.
     */
    public boolean downloading;

    // Shows the cached records, then asks the server for changes since the stored timestamp.
    public static void handleStoreFileResponse(StoreFileFrg fragment, Event response) {
        // Checked before the content is read, so an event arriving after onDestroyView is not
        // consumed here.
        if (fragment.binding == null) {
            return;
        }
        final Type type = new RecordListTypeToken(fragment).getType();
        ModelListIndexBusinessEnt modelIndexRoom = (ModelListIndexBusinessEnt) response.getContentIfNotHandled();
        if (modelIndexRoom == null) {
            return;
        }
        List<RecordStoreFileModel> recordStoreFileModels = (List<RecordStoreFileModel>) modelIndexRoom.getRecordsConverted(type, true);
        // While refreshing, the cached list replaces records and the adapter is cleared.
        if (fragment.adapter.refreshing) {
            fragment.adapter.clearItems();
            fragment.records.clear();
            fragment.records.addAll(recordStoreFileModels);
        }
        // When records is still empty (the first load), it takes the cached list; otherwise
        // records keeps its contents and this cached list is ignored.
        if (fragment.records.size() == 0) {
            fragment.adapter.clearItems();
            fragment.records.addAll(recordStoreFileModels);
        }
        // StoreFileReloadTask runs 100 ms later on the looper of the calling thread, after the
        // adapter has been cleared above.
        new Handler().postDelayed(new StoreFileReloadTask(fragment), 100);

        ModelAttachment attachment = modelIndexRoom.getAttachmentConverted();
        fragment.timestamp = attachment.getTimestamp().toString();
        // The next request asks for the page after the cached one; for example, cached page 2 sets
        // currentPage to 3.
        fragment.currentPage = attachment.getCurrentPage() + 1;
        fragment.pageCount = attachment.getPageCount();
        fragment.totalCount = attachment.getTotalCount();
        // Taken from the adapter now, before the delayed task runs.
        fragment.currentOffset = fragment.adapter.getItemCount();
        // Only a start from the cache (selectionMode) goes on to ask the server for changes;
        // refreshing is set first so that the answer replaces records.
        if (!fragment.adapter.selectionMode)
            return;

        fragment.adapter.refreshing = true;
        fragment.requestFilesSince("api/app/v1/shop-file/updated", fragment.timestamp, new FileRefreshCallback(fragment, 2));

    }

    public void copyLink() {
        if (copyUrl != null) {
            ViewUtils.copyText(requireContext(), copyUrl);
            ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.copied));
        }
    }

    /**
     * Builds the gateway picker rows: a first row with code "none" for all gateways, then one row
     * per gateway with its id as code, its link plus "/file/" as url and its logo url, or "" when
     * there is no logo; for example, 3 gateways give 4 rows.
     */
    public ArrayList<RowsSheetModel<StoreFileContentType>> buildGatewayRows(ModelListIndex<RecordGatewayModel> modelIndex) {
        ArrayList<RowsSheetModel<StoreFileContentType>> builds = new ArrayList<>();

        builds.add(new RowsSheetModel.Builder<StoreFileContentType>()
                .setTitle(getString(R.string.all_gateway))
                .setCode("none")
                .setTag(StoreFileContentType.GATEWAY)
                .setDefImage(R.drawable.gateway)
                .build());

        for (RecordGatewayModel gatewayModel : modelIndex.getRecords())
            builds.add(new RowsSheetModel.Builder<StoreFileContentType>()
                    .setTitle(gatewayModel.getTitle())
                    .setCode(gatewayModel.getId())
                    .setTag(StoreFileContentType.GATEWAY)
                    .setUrl(gatewayModel.getLink() + "/file/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(gatewayModel.getLogo() != null ? gatewayModel.getLogo().getUrl() : "")
                    .build());
        return builds;
    }

    /**
     * Posts the cached entity for className and re-observes; postValue delivers on the main thread
     * after this returns, so the new ResponseObserver receives it, and removing the old observers
     * first keeps repeated calls from stacking handlers.
     */
    public void loadCachedFiles() {
        viewModel.businessEntResult.postValue(new Event<>(1, "", viewModel.serviceHolder.dao.getBusiness(className)));
        viewModel.businessEntResult.removeObservers(getViewLifecycleOwner());
        viewModel.businessEntResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
    }

    /**
     * When loading is false, a 60 dp bottom padding and the empty group are shown; when refresh is
     * true, paging restarts at page 0 before a 100-row page is requested, and the result goes to a
     * new ResponseObserver2 bound to the activity's lifecycle.
     */
    public final void requestStoreFiles(final boolean loading, boolean refresh) {
        if (!loading) {
            Objects.requireNonNull(adapter);
            refreshLayout.setPadding(
                    0, 0, 0,
                    ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }
        if (refresh) {
            this.loading = true;
            toolbar.setLoading(true);
            this.currentPage = 0;
            this.pageCount = 1;
            this.totalCount = 0;
            this.currentOffset = 0;
        }

        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(currentPage));
        params.put("page_size", "100");

        viewModel.loadStoreFiles("api/app/v1/shop-file", authToken, params)
                .observe(requireActivity(), new ResponseObserver2(this, 0));
    }

    /**
     * Requests the first 100 gateways, with page and size sent as integers, unlike the string
     * values in requestStoreFiles; LiveDataObserver receives the result.
     */
    public final void requestGateways() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("page_size", 100);

        gatewayViewModel
                .loadRecords("api/app/v1/gateway",
                        "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(), params)
                .observe(requireActivity(), new LiveDataObserver(this, 0));
    }

    /**
     * Sends the single timestamp parameter, and StoreFileBooleanObserver receives the result
     * together with the refreshable it is given.
     */
    public void requestFilesSince(String url, String timestamp, Refreshable refreshable) {
        toolbar.setLoading(true);
        final HashMap<String, Object> params = new HashMap<>(1);
        params.put("timestamp", timestamp);

        viewModel.fetchBooleanResult(url, authToken, params)
                .observe(requireActivity(), new StoreFileBooleanObserver(this, refreshable));
    }

    /**
     * Undoes what requestStoreFiles sets: it clears the flags, hides the empty group and returns
     * the bottom padding from 60 dp to 10 dp.
     */
    public final void stopRefreshing() {
        this.loading = false;
        this.emptyGroup.setVisibility(View.GONE);
        this.toolbar.setLoading(false);
        this.adapter.refreshing = false;
        this.refreshLayout.setRefreshing(false);
        this.refreshLayout.setPadding(
                0, 0, 0,
                ViewUtils.dpToPx(requireContext(), 10));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view models come from this fragment's ViewModelProvider, so they are scoped to the
        // fragment.
        VMPUploadDownload upDownViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);

        gatewayViewModel =
                new ViewModelProvider(this).get(GatewayViewModel.class);
        viewModel =
                new ViewModelProvider(this).get(StoreFileViewModel.class);
        binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_store_file, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes pending observers that check it drop their events.
        binding = null;
        // unregisterReceiver throws IllegalArgumentException when no receiver was registered, as
        // happens when no download started, so the call is wrapped.
        try {
            requireActivity().unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with the picked sheet row. "none" clears an active gateway filter and reloads from
     * the cache, or from the server when nothing is cached; any other code sets the filter and
     * requests page 0 for that gateway. Either way the title and the copyable url are updated.
     */
    @Override
    public void onItemBind(View view, Object position, int holder) {
        RowsSheetModel<StoreFileContentType> item = (RowsSheetModel<StoreFileContentType>) position;
        switch (item.getTag()) {
            case GATEWAY:
                if (item.getCode().equals("none")) {
                    if (gatewayCode != null) {
                        gatewayGroup.setVisibility(View.GONE);
                        gatewayCode = null;
                        adapter.clearItems();
                        if (viewModel.countStoreFiles(className) > 0)
                            loadCachedFiles();
                        else
                            requestStoreFiles(true, true);

                    }
                } else {
                    gatewayGroup.setVisibility(View.VISIBLE);
                    gatewayCode = item.getCode();
                    final HashMap<String, Object> params = new HashMap<>();
                    // An empty code skips the request, but the gateway group stays visible.
                    if (gatewayCode != null && gatewayCode.length() > 0) {
                        params.put("parameters[gateway]", gatewayCode);
                        toolbar.setLoading(true);
                        currentPage = 0;
                        pageCount = 1;
                        totalCount = 0;
                        currentOffset = 0;
                        viewModel.loadStoreFiles("api/app/v1/shop-file", authToken, params).observe(requireActivity(), new ServiceResponseObserver(this, 0));
                    }

                }
                binding.titleText.setText(item.getTitle());
                copyUrl = item.getUrl();
                binding.subtitleText.setText(copyUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setStoreFile(this);
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        // The toolbar and add button come from the host activity, so this fragment works only
        // inside StoreActivity; any other host throws a ClassCastException.
        toolbar = ((StoreActivity) requireActivity()).toolbar;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        gatewayGroup = binding.groupTwo;

        ((StoreActivity) requireActivity()).imAdd.setOnClickListener(new ActionClickListener(this, 1));
        binding.fab.setOnClickListener(new ClickHandler(this, 0));

        imagePicker = new BottomSheetHelper<>(requireContext(), this);

        emptyGroup = binding.groupOne;
        emptyGroup.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new StoreFileAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);
        // With cached rows, selectionMode marks a cache start and handleStoreFileResponse later
        // fetches updates; without them, refreshing is set and changes since timestamp "0" are
        // requested.
        if (viewModel.countStoreFiles(className) > 0) {
            adapter.selectionMode = true;
            adapter.refreshing = false;

            loadCachedFiles();
        } else {
            adapter.selectionMode = false;
            adapter.refreshing = true;
            requestFilesSince("api/app/v1/shop-file/updated", timestamp, new RefreshCallback(this, 0));
        }
        recyclerView.addOnScrollListener(new StoreFileScrollListener(this));
        refreshLayout.setOnRefreshListener(new UiCallbackAdapter(this, 2));
    }

    /**
     * Handles both paged and gateway-filtered loads: filtered records go straight into the
     * adapter, unfiltered pages are merged into the cache, and a non-200 status only ends the
     * refresh.
     */
    public final void onStoreFilesLoaded(Event<ModelListIndex<RecordStoreFileModel>> updateResponse) {
        Integer status = updateResponse.status;
        ModelListIndex<RecordStoreFileModel> model = updateResponse.getContentIfNotHandled();
        if (model == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        if (status == 200) {
            if (gatewayCode != null && gatewayCode.length() > 0) {
                adapter.clearItems();
                // Filtered records bypass the cache and are inserted 100 ms after the adapter is
                // cleared.
                new Handler().postDelayed(() -> { adapter.items.addAll(model.getRecords()); adapter.notifyItemRangeInserted(0, model.getRecords().size()); stopRefreshing(); }, 100);
            } else {
                List<RecordStoreFileModel> tmpRecords = new ArrayList<>();
                records.clear();
                records.addAll(model.getRecords());

                // "store_f" gets the file total, and "store" gets the stored "store_p" value (0
                // when absent) plus that total; for example, "4" and 10 give 14.
                String countStore = (String) ApplicationC.getCountValue(requireContext(), "store_p");
                ApplicationC.putCountItem(requireContext(), "store_f", model.getAttachment().getTotalCount());
                ApplicationC.putCountItem(
                        requireContext(), "store", Integer
                                .parseInt(countStore == null ? "0" : countStore) +
                                model.getAttachment().getTotalCount());

                // After a cache start or while refreshing, only this page is stored and the flags
                // become selectionMode false, refreshing true; otherwise the stored rows are the
                // shown items followed by this page.
                if (adapter.selectionMode || adapter.refreshing) {
                    adapter.selectionMode = false;
                    adapter.refreshing = true;
                } else {
                    tmpRecords.addAll(adapter.items);
                }
                tmpRecords.addAll(records);
                String rows = TextBindingAdapter.toJson(tmpRecords);
                // When rows for className exist, an entity carrying the key from indexOfCardKey
                // goes to insertBusiness; otherwise an entity without a key goes to
                // updateBusiness. Both paths then reload from the cache.
                if (viewModel.countStoreFiles(className) > 0) {
                    ModelIndexDao indexDao = (ModelIndexDao) viewModel.serviceHolder.dao;
                    indexDao.insertBusiness(new ModelListIndexBusinessEnt(
                            indexDao.indexOfCardKey(className),
                            className, TextBindingAdapter.toJson(model.getAttachment()), rows, true));
                    loadCachedFiles();
                } else {
                    ModelIndexDao indexDao = (ModelIndexDao) viewModel.serviceHolder.dao;
                    indexDao.updateBusiness(new ModelListIndexBusinessEnt(className, TextBindingAdapter.toJson(model.getAttachment()), rows, true));
                    loadCachedFiles();

                }
            }
        } else {
            stopRefreshing();

        }
    }

    /**
     * The file name is filePrefix + action, and the same action string is the broadcast the
     * receiver listens for, so it ties the service, the receiver and the saved file together; for
     * example, "Acme_file_" with "abc" gives ".../idpay/shop/Acme_file_abc". An existing file is
     * opened instead of downloaded.
     */
    public final void downloadFile(String action, boolean exists, RecordStoreFileModel record, View view, final int position) {
        downloadAnimation = (CVDownloadAnimation) view;
        if (!ApplicationC.hasPermission(requireContext(), storagePermissions[0]) || !ApplicationC.hasPermission(requireContext(), storagePermissions[1]))
            ApplicationC.requestPermissionsFragment(requireActivity(), this, storagePermissions, 123);

        else if (!exists) {
            if (!downloading) {
                downloadAnimation.setLoadingState(true);

                // The "Acme_file_" prefix downloads the file itself. Any other prefix downloads
                // the sample.
                String id = (filePrefix.equals("Acme_file_") ? record.getFile() : record.getSample()).getId();

                String path = downloadPath + "/idpay/shop/";
                downloading = true;
                // A new receiver is made for each download, and FileOpenCallback is given the row
                // position; onDestroyView unregisters the one stored last.
                downloadReceiver = new CodeReceiver(new FileOpenCallback(this, position));

                requireActivity().registerReceiver(downloadReceiver, new IntentFilter(action));

                Bundle bundle = new Bundle();
                bundle.putString("url", "api/file/v1/file/download/" + id);
                bundle.putString("token", authToken);
                bundle.putString("action", action);
                bundle.putString("path", path);
                bundle.putString("name", filePrefix + action);
                DownloadService.startDownload(requireContext(), bundle);
            } else {
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.please_wait_until_finish_download));
            }
        } else FileUtil.openFile(requireActivity(), new File(downloadPath + "/idpay/shop/" + filePrefix + action));
    }

    /**
     * Only GATEWAY is handled in onItemBind; WAGE falls to the default case.
     */
    public enum StoreFileContentType {GATEWAY, WAGE}
}
