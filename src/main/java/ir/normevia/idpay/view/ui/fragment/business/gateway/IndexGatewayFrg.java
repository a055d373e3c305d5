/*
 * Shows a list of gateway records in a RecyclerView. It loads from a local cache keyed by the
 * class name when that cache has records, and otherwise requests them from the server.
 * onViewCreated wires the views and listeners and picks one of these two paths. fetchUpdates posts
 * the stored timestamp to the updated endpoint, and loadGateways requests one page of 100 records.
 * The static handleListResponse merges each result, advances the paging state and, after a cached
 * load, schedules fetchUpdates. The adapter flags busy and isChecked carry the current mode
 * between these steps, and the item callbacks act on a single record.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway;

import app.adapter.GatewayAdapter;
import app.callbacks4.ItemActionsListener;
import app.databinding.IndexGatewayBinding;
import app.dialog.BottomSheetHelper;
import app.listeners.FragmentResponseObserver;
import app.listeners.ObserverDispatcher;
import app.listeners.ServiceCommandListener;
import app.observer.ActionClickListener;
import app.observer.BaseIndexGatewayFrg;
import app.observer.ButtonClickListener;
import app.observer.DepositFilterCallback;
import app.observer.DismissDialogListener;
import app.observer.GatewayDefaultClickListener;
import app.observer.GatewayScrollListener;
import app.observer.MultiClickListener;
import app.observer.ResponseObserverB;
import app.observer.TaggedCallback;
import app.response.Event;
import tasks.PostLoadTask;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachmentTransaction;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class IndexGatewayFrg extends BaseIndexGatewayFrg implements ItemActionsListener {

    /**
     * Zero serves as the first page index, the starting adapter position and the empty-list size
     * checked in handleListResponse.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Built once in onViewCreated as "Bearer " plus the access token, then passed with every
     * view-model request.
     */
    public String authHeader;
    public CVToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public Group progressGroup;
    /**
     * Set true when an initial load starts and cleared only by stopLoading.
     */
    public boolean isLoading;
    public IndexGatewayBinding binding;
    public GatewayViewModel viewModel;
    /**
     * The fragment's own copy of loaded records; handleListResponse replaces it when
     * adapter.isChecked is true, or fills it when it is empty.
     */
    public final List<RecordGatewayModel> records = new ArrayList<>();
    public GatewayAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Holds the adapter item count after the last response and is reset to zero on an initial
     * load.
     */
    public Integer adapterPosition = INITIAL_VALUE;
    public Integer pageCount = 1, totalCount;
    /**
     * Zero-based page sent as "page"; after a response it becomes the attachment's current page
     * plus one, so a reply for page 2 makes the next request page 3.
     */
    public int currentPage = INITIAL_VALUE;
    /**
     * Stays "0" until the first list response arrives, then holds the server timestamp sent to the
     * updated endpoint.
     */
    public String timestamp = "0";
    public CVTextAnimation textAnimation;
    /**
     * Serves as the analytics event name and as the cache key passed to countRecords and
     * getBusinessEntity.
     */
    public String className = getClass().getSimpleName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoping the view model to the fragment lets it outlive a recreated view, while the
        // binding does not.
        viewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index_gateway, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that fetchUpdates, loadGateways and handleListResponse can detect a destroyed
        // view and skip late work.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Exposes the fragment to the layout's binding expressions.
        binding.setFragment(this);
        FirebaseAnalytics.getInstance(requireContext()).logEvent(className, ServiceCommandListener.bundleOf("status", "start_frg"));
        // The token is read once here, and later requests reuse this header.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        swipeRefresh = binding.swipeRefresh;
        recyclerView = binding.recyclerView;
        progressGroup = binding.group;
        progressGroup.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new GatewayAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);

        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 0));
        binding.addButton.setOnClickListener(new ButtonClickListener(this, 0));

        // Show cached gateways first when available, otherwise load from the server
        if (viewModel.countRecords(className) > 0) {
            // busy marks the cached path so that handleListResponse follows it with fetchUpdates;
            // with isChecked false, cached rows fill records only while records is empty.
            adapter.busy = true;
            adapter.isChecked = false;
            loadLocalGateways();
        } else {
            // On the network path isChecked is true, so the first response replaces whatever rows
            // exist.
            adapter.busy = false;
            adapter.isChecked = true;
            fetchUpdates();
        }

        recyclerView.addOnScrollListener(new GatewayScrollListener(this));
        swipeRefresh.setOnRefreshListener(new TaggedCallback(this, 0));
        binding.imageView.setOnClickListener(new MultiClickListener(this, 0));
    }

    /**
     * Returns the screen to idle; clearing isChecked keeps a later response from wiping the list.
     */
    public final void stopLoading() {
        isLoading = false;
        progressGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        adapter.isChecked = false;
        swipeRefresh.setRefreshing(false);
        // Restores the 10dp bottom padding after the 60dp that loadGateways sets while the
        // progress group shows.
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    public void fetchUpdates() {
        if (binding == null) {
            return;
        }
        toolbar.setLoading(true);
        HashMap<String, Object> updatedMap = new HashMap<>(1);
        // On the first call this sends "0", because no list response has set a timestamp yet.
        updatedMap.put("timestamp", timestamp);
        // The observer is tied to the view lifecycle, so it is removed at onDestroyView.
        viewModel.fetchBooleanResult("api/app/v1/gateway/updated", authHeader, updatedMap).observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
    }

    public void loadLocalGateways() {
        viewModel.getBusinessEntity(className).observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 1));
    }

    /**
     * When loadAll is false, shows the bottom progress group with extra padding; when
     * isInitialLoad is true, resets paging to page zero before requesting currentPage.
     */
    public final void loadGateways(boolean loadAll, boolean isInitialLoad) {
        if (binding == null) {
            return;
        }
        if (!loadAll) {
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            progressGroup.setVisibility(View.VISIBLE);
        }
        if (isInitialLoad) {
            isLoading = true;
            toolbar.setLoading(true);
            currentPage = INITIAL_VALUE;
            adapterPosition = INITIAL_VALUE;
        }
        HashMap<String, Object> gatewaysMap = new HashMap<>();
        gatewaysMap.put("page", String.valueOf(currentPage));
        // Page size is fixed at 100 and is sent as a string, like the page number.
        gatewaysMap.put("page_size", "100");
        viewModel.loadRecords("api/app/v1/gateway", authHeader, gatewaysMap).observe(getViewLifecycleOwner(), new ResponseObserverB(this, 0));
    }

    /**
     * Static, so the fragment is passed explicitly; all list state it touches lives on that
     * fragment and its adapter.
     */
    public static void handleListResponse(IndexGatewayFrg fragment, Event response) {
        // A response arriving after the view is destroyed is dropped here.
        if (fragment.binding != null) {
            // The subclass captures List<RecordGatewayModel> at runtime despite generic erasure,
            // so the records can be converted to that element type.
            RecordListTypeToken recordListTypeToken = new RecordListTypeToken(fragment);
            Type typeToken = recordListTypeToken.getType();
            ModelListIndexBusinessEnt model = (ModelListIndexBusinessEnt) response.getContentIfNotHandled();
            // Null content is skipped entirely, leaving the paging state unchanged.
            if (model != null) {
                List<RecordGatewayModel> recordList = model.getRecordsConverted(typeToken, true);

                // In replace mode both the adapter rows and records are cleared before the new
                // list is stored.
                if (fragment.adapter.isChecked) {
                    fragment.adapter.gateways.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.records.clear();
                    fragment.records.addAll(recordList);
                }
                // Without replace mode, records is filled only when it is still empty, as on the
                // first cached load.
                if (fragment.records.size() == INITIAL_VALUE) {
                    fragment.adapter.gateways.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.records.addAll(recordList);
                }

                // Queued 100 ms later on the current thread's looper rather than run inline.
                new Handler().postDelayed(new PostLoadTask(fragment, 2), 100);
                ModelAttachmentTransaction attachment = model.getAttachmentConverted(ModelAttachmentTransaction.class);
                fragment.timestamp = attachment.getTimestamp().toString();
                fragment.currentPage = attachment.getCurrentPage() + 1;
                fragment.pageCount = attachment.getPageCount();
                fragment.totalCount = attachment.getTotalCount();
                // Stores the item count at this moment as the position for the next page.
                fragment.adapterPosition = fragment.adapter.getItemCount();

                // Cached records were shown; now fetch changes since the last timestamp
                if (fragment.adapter.busy) {
                    // Set before the update request so that the next list response replaces the
                    // cached rows.
                    fragment.adapter.isChecked = true;
                    // fetchUpdates returns early if the view was destroyed during the 100 ms
                    // delay.
                    new Handler().postDelayed(fragment::fetchUpdates, 100);
                }
            }
        }
    }

    @Override
    public void onItemEdit(View view, Object record, int position) {
        RecordGatewayModel gatewayRecordModel = (RecordGatewayModel) record;
        Bundle bundle = new Bundle();
        bundle.putString("str_qr", gatewayRecordModel.getLink());
        bundle.putString("title", gatewayRecordModel.getTitle());
        bundle.putString("id", gatewayRecordModel.getId());
        ViewUtils.navigateTo(getView(), R.id.indexGatewayFrg, R.id.action_indexGatewayFrg_to_qrShow, bundle);
    }

    @Override
    public void onItemShare(View view, Object record, int position) {
        RecordGatewayModel gatewayRecordModel = (RecordGatewayModel) record;
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).build();
        Bundle bundle = new Bundle();
        bundle.putString("gateway_id", gatewayRecordModel.getId());
        View rootView = getView();
        Integer currentDestinationId = R.id.indexGatewayFrg;
        Integer targetNavigationId = R.id.action_indexGatewayFrg_to_updateGatewayFrg;

        if (rootView != null && targetNavigationId != null) {
            try {
                if (Navigation.findNavController(rootView).getCurrentDestination() != null) {
                    NavDestination currentDestination = Navigation.findNavController(rootView).getCurrentDestination();
                    Objects.requireNonNull(currentDestination);
                    // Navigate only while this fragment is still the current destination
                    if (currentDestination.getId() == currentDestinationId) {
                        Navigation.findNavController(rootView).navigate(targetNavigationId, bundle, navOptions);
                    }
                }
            } catch (Exception e) {
                // Navigation errors are printed and swallowed, so the list stays on screen.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemDelete(View view, Object record, int position) {
        RecordGatewayModel gatewayRecordModel = (RecordGatewayModel) record;
        // Opens the record's link through ViewUtils.openLink.
        ViewUtils.openLink(requireActivity(), gatewayRecordModel.getLink());
    }

    @Override
    public void onItemDetail(View view, Object record, int position) {
        RecordGatewayModel gatewayRecordModel = (RecordGatewayModel) record;
        ViewUtils.copyToClipboard(requireContext(), gatewayRecordModel.getLink());
        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.copied));
    }

    @Override
    public void onItemToggle(View view, Object record, int position, Boolean b) {
        RecordGatewayModel model = (RecordGatewayModel) record;
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                .setMessage((Boolean.TRUE.equals(b) ? "\u0644\u063a\u0648" : "\u062a\u063a\u06cc\u06cc\u0631") + " \u062f\u0631\u06af\u0627\u0647 \u067e\u06cc\u0634 \u0641\u0631\u0636 \u0628\u0647 " + model.getTitle())
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", DismissDialogListener.indexDismiss)
                .setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", new GatewayDefaultClickListener(this, model, b))
                .create();
        alertDialog.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onItemUnbind(View view, Object record, int position) {
        RecordGatewayModel model = (RecordGatewayModel) record;
        // The tapped view must be a CVTextAnimation, or this cast throws; it is kept in a field so
        // it is available after the sheet is answered.
        textAnimation = (CVTextAnimation) view;

        BottomSheetHelper<Object> sheetHelper = new BottomSheetHelper<>(requireContext());
        // Shows a delete-confirmation sheet over the root view, with the record's title in the
        // question and the model handed to the callback.
        sheetHelper.showDeleteSheet(requireActivity(), binding.root, getString(R.string.delete_ques) + " " + model.getTitle() + getString(R.string.realy), new DepositFilterCallback(this, model));
    }

    @Override
    public void onItemBind(View view, Object record, int position) {
        RecordGatewayModel gatewayRecordModel = (RecordGatewayModel) record;
        // Builds the share text from the link_gateway string, the title, the pay_me string, a
        // newline and the link.
        String gatewayLink = getString(R.string.link_gateway) + gatewayRecordModel.getTitle() + getString(R.string.pay_me) + "\n" + gatewayRecordModel.getLink();
        ViewUtils.shareText(requireActivity(), gatewayLink);
    }
}
