/*
 * Campaign list screen that shows the user's campaigns in a vertical list, with actions on each
 * item to view, edit, delete, show a QR code, share, or copy the campaign link. On view creation
 * it checks the DAO for an entry stored under this class's simple name; if one exists it replays
 * the stored data through businessResult, and otherwise it asks the server whether campaigns
 * changed since timestamp. fetchCampaigns pulls up to 100 records from offset on an RxJava
 * new-thread scheduler and watches campaignListResult, and hideLoading resets the loading UI.
 * Scrolling, swipe-to-refresh, the image and the fab are wired to listener objects that receive
 * this fragment and a code.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CampaignAdapter;
import repository.ApiClientHolder;
import app.callbacks4.ItemEventListener;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.databinding.IndexCampaignBinding;
import app.dialog.BottomSheetHelper;
import app.listeners.MultiClickListener;
import refresh.RefreshListener;
import app.response.CampaignListCallback;
import app.response.Event;

import campaign.CampaignClickListener;
import campaign.CampaignScrollListener;
import campaign.CampaignActionListener;
import campaign.IndexCampaignFragmentBase;
import campaign.ResponseObserver;
import campaign.ResultObserver;
import campaign.ViewClickListener;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.CampaignViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class IndexCampaign extends IndexCampaignFragmentBase implements ItemEventListener {

    public IndexCampaignBinding binding;
    public String authHeader;
    public CampaignViewModel campaignViewModel;
    public LinearLayoutManager layoutManager;
    public CampaignAdapter adapter;
    public RecyclerView recyclerView;
    public CVToolbar toolbar;
    public Group emptyGroup;
    /**
     * firstPage is reset to 0, together with offset, by a forced fetchCampaigns.
     */
    public Integer firstPage = 0, pageCursor;
    public Integer pageStep = 1;
    /**
     * Set by a forced fetchCampaigns and cleared by hideLoading.
     */
    public boolean loading;
    /**
     * Sent as the request offset in string form, e.g. 0 is sent as "0".
     */
    public int offset = 0;
    public static final int INITIAL_STATE = 0;
    /**
     * Starts at "0" and is the only parameter of the updated-campaigns check.
     */
    public String timestamp = "0";
    /**
     * Key for this screen's cached data in the DAO; renaming the class changes the key and leaves
     * earlier data unfound.
     */
    public String className = getClass().getSimpleName();
    /**
     * Final, so it can be cleared and refilled but never reassigned.
     */
    public final List<RecordCampaignModel> campaigns = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        campaignViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        // Inflated without attaching to the container; onDestroyView clears the binding again.
        binding = (IndexCampaignBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_index_campaign, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setIndexCampaign(this);

        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        swipeRefresh = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        requireContext();
        emptyGroup = binding.group;
        // Starts hidden; a non-quiet fetchCampaigns shows it and hideLoading hides it again.
        emptyGroup.setVisibility(View.GONE);
        requireContext();
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        Context context = requireContext();
        adapter = new CampaignAdapter(this, context);
        recyclerView.setAdapter(adapter);

        toolbar.getBack().setOnClickListener(new ViewClickListener(this, 0));

        // A positive id from lookupId means stored data exists, so the adapter is marked as
        // refreshing with no more pages and the stored list is shown; 0 or less marks it as having
        // more pages and runs the server update check.
        if (campaignViewModel.store.dao.lookupId(className) > 0) {
            adapter.refreshing = true;
            adapter.hasMore = false;
            loadLocalCampaigns();
        } else {
            adapter.refreshing = false;
            adapter.hasMore = true;
            fetchUpdatedCampaigns();
        }
        // Listeners are attached after the first load has started.
        recyclerView.addOnScrollListener(new CampaignScrollListener(this));
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 1));
        binding.imageView.setOnClickListener(new CampaignClickListener(this, 0));
        binding.fab.setOnClickListener(new MultiClickListener(this, 1));
    }

    @Override
    public void onItemClick(View view, Object obj, int index) {
        // The whole record is passed as a Parcelable under "data" for retrieveCampaignFrg to read.
        final RecordCampaignModel selected = (RecordCampaignModel) obj;
        Bundle args = new Bundle();
        args.putParcelable("data", selected);
        ViewUtils.navigate(getView(), R.id.indexCampaign, R.id.retrieveCampaignFrg, args);
    }

    @Override
    public void onDeleteClick(View view, Object obj, int index) {
        RecordCampaignModel selected = (RecordCampaignModel) obj;
        // The prompt is delete_ques, a space, the title, then realy with no space between; the
        // CampaignActionListener receives the record and the clicked view to act on when the user
        // confirms.
        new BottomSheetHelper<>(requireContext())
                .showDeleteSheet(requireActivity(), binding.frameLayout,
                        getString(R.string.delete_ques) + " " + selected.getTitle() + getString(R.string.realy),
                        new CampaignActionListener(this, selected, view));
    }

    @Override
    public void onEditClick(View view, Object obj, int index) {
        RecordCampaignModel selected = (RecordCampaignModel) obj;
        Bundle args = new Bundle();
        args.putParcelable("data", selected);
        ViewUtils.navigate(getView(), R.id.indexCampaign, R.id.updateCampaignFrg, args);
    }

    @Override
    public void onQrClick(View view, Object obj, int index) {
        RecordCampaignModel selected = (RecordCampaignModel) obj;
        Bundle args = new Bundle();
        args.putString("str_qr", "https://" + selected.getUrlLocal());
        args.putString("title", selected.getTitle());
        args.putString("id", selected.getId());
        ViewUtils.navigate(getView(), R.id.indexCampaign, R.id.qrShowFrg2, args);
    }

    @Override
    public void onShareClick(View view, Object obj, int index) {
        final RecordCampaignModel campaign = (RecordCampaignModel) obj;
        // The link shared here has the same form as the QR content and the copied link.
        final String _url = "https://" + campaign.getUrlLocal();
        ViewUtils.share(requireActivity(), _url);
    }

    @Override
    public void onCopyClick(View view, Object obj, int index) {
        RecordCampaignModel record = (RecordCampaignModel) obj;
        ViewUtils.copyToClipboard(requireContext(), "https://" + record.getUrlLocal());
        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.copied));
    }

    public void loadLocalCampaigns() {
        CampaignViewModel viewModel = this.campaignViewModel;
        String name = this.className;
        // Wraps the DAO's stored data for className in an Event with status 1 and an empty
        // message, posts it, then observes; postValue delivers later on the main thread, and
        // LiveData hands the latest value to a new observer, so the observer still receives it.
        viewModel.businessResult.postValue(new Event<>(Integer.valueOf(1), "", viewModel.store.dao.getBusiness(name)));
        viewModel.businessResult.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 0));
    }

    public final void fetchCampaigns(boolean quiet, boolean forced) {
        // A non-quiet call adds 60 dp of bottom padding to the refresh layout and shows
        // emptyGroup; hideLoading sets the padding back to 10 dp.
        if (!quiet) {
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }
        // A forced call starts over from the first page, with offset and firstPage at 0 and the
        // loading flags on.
        if (forced) {
            loading = true;
            toolbar.setLoading(true);
            offset = 0;
            firstPage = 0;
        }
        CampaignViewModel viewModel = this.campaignViewModel;
        String header = authHeader;
        String offsetText = String.valueOf(offset);
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.campaignDisposables;
        ApiClientHolder client = viewModel.repository3;
        Objects.requireNonNull(client);
        io.reactivex.Single<Response<ModelListIndex<RecordCampaignModel>>> request =
                client.api.getCampaigns("api/app/v1/campaign", header, "100", offsetText);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Subscription and delivery both use the new-thread scheduler, so CampaignListCallback
        // runs off the main thread.
        io.reactivex.Single<Response<ModelListIndex<RecordCampaignModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        CampaignListCallback callback = new CampaignListCallback(viewModel);
        scheduled.subscribe(callback);
        // Adding the callback to campaignDisposables lets the view model dispose it together with
        // its other subscriptions.
        disposables.add(callback);
        // Each call replaces this fragment's ResultObserver on campaignList.
        viewModel.campaignListResult.removeObservers(this);
        // Observed with the fragment itself as owner, which matches the removeObservers(this) call
        // above.
        viewModel.campaignListResult.observe(this, new ResultObserver(this, 0));
    }

    /**
     * Turns off every loading indicator and marks the adapter as having no more pages; a later
     * load that needs more pages must set hasMore again.
     */
    public final void hideLoading() {
        loading = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        adapter.hasMore = false;
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    public void fetchUpdatedCampaigns() {
        // The result is observed with the activity as lifecycle owner, so the ResponseObserver can
        // outlive this fragment's view.
        toolbar.setLoading(true);
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("timestamp", timestamp);
        campaignViewModel.fetchBooleanResult("api/app/v1/campaign/updated", authHeader, map)
                .observe(requireActivity(), new ResponseObserver(this, 0));
    }
}
