/*
 * Lists the user's support tickets, with pull to refresh, a button for a new ticket, and
 * navigation to a ticket's chat on tap. onViewCreated sets up the list, picks the adapter mode
 * from the cached dashboard index, and calls fetchTickets, whose result is observed through
 * retrieveTicketLiveData. loadIndex posts the cached profile for this class into
 * ticketListLiveData and observes it. handleTicketsResult turns an index event into ticket
 * records, refills the list according to the adapter's hasUnread flag and updates the paging
 * fields. In hasStatus mode it also asks the server whether tickets changed since lastTimestamp.
 * reload(true) resets the paging fields, and hideLoading undoes the loading state.
 */
package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import android.Manifest;
import android.content.pm.PackageManager;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapter.TicketAdapter;
import app.callbacks.ClickListener;
import app.callbacks4.ItemClickListener;
import alrimex.ContactsNavListener;
import alrimex.ViewClickListener;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.databinding.TicketBinding;
import retrofit2.Response;
import app.observers.ScreenResultObserver;
import refresh.RefreshListener;
import app.response.Event;
import app.response.RetrieveTicketCallback;
import tasks.DelayedTask;
import ticketui.HiltTicketFragment;
import ticketui.RetrieveTicketObserver;
import ticketui.TicketScrollListener;
import app.listeners2.ViewModelObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt;
import ir.normevia.idpay.services.model.profile.ticket.RecordShowTicketModel;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.RetrieveTicketResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TicketViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.app.ActivityCompat;

public class TicketFrg extends HiltTicketFragment implements ItemClickListener {
    public TicketBinding binding;
    public TicketViewModel viewModel;
    /**
     * Page numbers start at 0, and reload(true) sets currentPage and pageToken back to this value.
     */
    public static final int START_PAGE = 0;
    public CVToolbar toolbar;
    public RecyclerView ticketsList;
    public TicketAdapter ticketAdapter;
    public LinearLayoutManager layoutManager;
    public boolean loading;
    public FloatingActionButton addButton;
    /**
     * Kept as text and sent as the "timestamp" query value; it stays "0" until the first index
     * result.
     */
    public String lastTimestamp = "0";
    /**
     * pageCount keeps its old value when a result omits it. totalCount stays null until a result
     * supplies it or reload(true) sets it to 0.
     */
    public Integer pageToken = START_PAGE, pageCount = 1, totalCount;
    public View footerView;
    public int currentPage = START_PAGE;
    public Group emptyGroup;
    /**
     * Key for both the dashboard index lookup and the cached profile that loadIndex reads.
     */
    public String className = getClass().getSimpleName();
    public SwipeRefreshLayout refreshLayout;
    public boolean hasMore = false;
    /**
     * Records from the latest handled result; while this list is empty, handleTicketsResult fills
     * it.
     */
    public List<RecordShowTicketModel> tickets = new ArrayList<>();

    public static void handleTicketsResult(TicketFrg frg, Event event) {
        // A null binding means the view is gone, so the event is left unconsumed.
        if (frg.binding != null) {
            Type type = new RecordListToken(frg).getType();
            // A null content ends handling with nothing changed.
            ModelListIndexProfileEnt ent = (ModelListIndexProfileEnt) event.getContentIfNotHandled();
            if (ent != null) {
                List records = (List) ent.getRecordsConverted(type, true);
                TicketAdapter adapter = frg.ticketAdapter;
                // With hasUnread set, the adapter items and tickets are emptied, and tickets takes
                // the new records.
                if (adapter.hasUnread) {
                    adapter.items.clear();
                    adapter.notifyDataSetChanged();
                    frg.tickets.clear();
                    frg.tickets.addAll(records);
                }
                // Otherwise tickets are filled only when empty. With hasUnread false and 5 tickets
                // already held, new records leave tickets unchanged.
                if (frg.tickets.size() == 0) {
                    TicketAdapter emptyAdapter = frg.ticketAdapter;
                    emptyAdapter.items.clear();
                    emptyAdapter.notifyDataSetChanged();
                    frg.tickets.addAll(records);
                }
                // Runs 100 ms later on the current thread's looper, after the lists above are
                // updated.
                new Handler().postDelayed(new DelayedTask(frg, 2), 100L);
                ModelAttachment attachment = ent.getAttachmentConverted();
                frg.lastTimestamp = "" + attachment.getTimestamp();
                // The stored page is the server's current page plus one, so a result for page 0
                // sets it to 1.
                frg.currentPage = attachment.getCurrentPage().intValue() + 1;
                frg.pageCount = attachment.getPageCount() != null ? attachment.getPageCount() : frg.pageCount;
                frg.totalCount = attachment.getTotalCount() != null ? attachment.getTotalCount() : frg.totalCount;
                // pageToken becomes the adapter's item count at this point.
                frg.pageToken = frg.ticketAdapter.getItemCount();
                TicketAdapter statusAdapter = frg.ticketAdapter;
                // In hasStatus mode hasUnread is set, so the next result replaces the list, and
                // the server is asked about updates since lastTimestamp.
                if (statusAdapter.hasStatus) {
                    statusAdapter.hasUnread = true;
                    frg.toolbar.setLoading(true);
                    HashMap<String, Object> map = new HashMap<>(1);
                    map.put("timestamp", frg.lastTimestamp);
                    frg.viewModel.fetchBooleanResult("api/app/v1/ticket/updated",
                            "Bearer " + ApplicationC.getToken(frg.requireContext()).getAccessToken(), map)
                            .observe(frg.getViewLifecycleOwner(), new ViewModelObserver(frg, 4));
                }
            }
        }
    }

    /**
     * Both modes show the toolbar spinner. false shows the empty group with 60 dp of bottom
     * padding, and true resets the paging fields to their start values.
     */
    public void reload(boolean clear) {
        toolbar.setLoading(true);
        if (!clear) {
            refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        } else {
            currentPage = START_PAGE;
            pageCount = 1;
            totalCount = 0;
            pageToken = START_PAGE;
        }
    }

    /**
     * Undoes reload: clears loading and hasUnread, hides the empty group, stops both spinners and
     * sets the bottom padding back to 10 dp.
     */
    public final void hideLoading() {
        loading = false;
        ticketAdapter.hasUnread = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    public void openTicket(View view, RecordShowTicketModel item, int position) {
        // Without read storage permission, the tap only requests permissions, so the user must tap
        // again after granting.
        Boolean hasStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasStoragePermission) {
            item.getId();
            Bundle data = new Bundle();
            // The chat screen reads this under "TICKET".
            data.putString("TICKET", item.getId());
            ViewUtils.navigate(view, R.id.ticketFrg, R.id.action_ticketFrg_to_chatTicketFrg, data);
        } else {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            Boolean canShow = androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            // Read and write storage are requested together.
            if (!canShow) ActivityCompat.requestPermissions(requireActivity(), permissions, 123);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        binding = (TicketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_frg, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        openTicket(view, (RecordShowTicketModel) item, position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setTicketFragment(this);
        ViewUtils.applyWindowMode(requireActivity(),true);
        toolbar = binding.toolbar;
        refreshLayout = binding.refreshLayout;
        ticketsList = binding.recyclerView;
        addButton = binding.fabPrimary;
        footerView = binding.overlayView;
        emptyGroup = binding.groupSecond;
        emptyGroup.setVisibility(View.GONE);

        toolbar.getBack().setOnClickListener(new ClickListener(this,4));
        layoutManager = new LinearLayoutManager(requireContext());
        ticketsList.setLayoutManager(layoutManager);
        ticketsList.setHasFixedSize(true);
        ticketAdapter = new TicketAdapter(this, requireContext());
        ticketsList.setAdapter(ticketAdapter);
        // A positive dashboard index for this class selects hasStatus mode; otherwise hasUnread is
        // set, so the first result fills the list. Both paths fetch.
        if (((ModelIndexDao) viewModel.appConfig.dao).indexOfDashboard(className) > 0) {
            ticketAdapter.hasStatus = true;
            ticketAdapter.hasUnread = false;
            fetchTickets();
        } else {
            ticketAdapter.hasUnread=true;
            fetchTickets();
        }
        ticketsList.addOnScrollListener(new TicketScrollListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this,5));
        addButton.setOnClickListener(ContactsNavListener.TICKET_CLICK);
        footerView.setOnClickListener(new ViewClickListener(this,5));
        // Bound to the view lifecycle, so a recreated view does not add a second active observer.
        viewModel.retrieveTicketLiveData.observe(getViewLifecycleOwner(), new RetrieveTicketObserver(this));
    }

    public void fetchTickets() {
        String token = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.ticketDisposables;
        io.reactivex.Single<Response<RetrieveTicketResponse>> request = viewModel.repository.api
                .getRetrievedTickets("v2/support", token).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        RetrieveTicketCallback callback = new RetrieveTicketCallback(viewModel);
        request.subscribe(callback);
        disposables.add(callback);
    }

    public void loadIndex() {
        // The event is posted before the observer is added. LiveData hands its latest value to an
        // observer once it becomes active, so the posted event still arrives.
        viewModel.ticketListLiveData.postValue(new Event<>(Integer.valueOf(1), "",
                viewModel.appConfig.dao.getProfile(className)));
        viewModel.ticketListLiveData.observe(getViewLifecycleOwner(), new ScreenResultObserver(this, 4));
    }
}
