/*
 * Shows a paged list of mobile-wallet operation records under a header that shows the stored
 * balance, and sends a tapped record to a detail screen. onCreateView gets an activity-scoped
 * HomeViewModel and a fragment-scoped WalletMobileViewModel and inflates the binding.
 * onViewCreated then reads the stored wallet, wires the list, adapter, scroll and click listeners,
 * and observes LiveData from both view models. loadPage builds its query from walletId, walletNo
 * and authToken, so the wallet lookup and loadWalletData must run before it. Its response goes to
 * the view model's callback and is observed here through recordsResult and
 * WalletMobileListObserver.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WalletMobileAdapter;
import app.callbacks.FragmentResultObserver;
import app.callbacks4.ItemClickListener;
import app.dao.ApiService;
import app.databinding.WalletMobileBinding;
import app.listeners.ServiceCommandListener;
import app.listeners.FragmentClickListener;
import app.observer.TaggedClickListener;
import app.response.WalletMobileListCallback;

import campaign.CampaignClickListener;
import campaign.ViewClickListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.EndlessScrollListener;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import wallet.fragments.HiltWalletMobileFragment;
import wallet.fragments.WalletMobileItemListener;
import wallet.fragments.WalletMobileListObserver;
import wallet.fragments.WalletMobileRefreshListener;
import wallet.fragments.WalletMobileScrollListener;
import wallet.fragments.WithdrawalSettingObserver;

public class WalletMobileFrg extends HiltWalletMobileFragment implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public HomeViewModel homeViewModel;
    public WalletMobileViewModel walletViewModel;
    public LinearLayoutManager layoutManager;
    public WalletMobileBinding binding;
    public CVToolbarV2 toolbar;
    public RecyclerView recyclerView;
    public EndlessScrollListener pagingListener;
    /**
     * Sent as page[size] in every loadPage request, so each page asks for up to 50 records.
     */
    public static final int PAGE_SIZE = 50;
    public WalletMobileAdapter adapter;
    /**
     * Lives on the fragment instance, not the view, so after the view is rebuilt onViewCreated can
     * replay these records into the new adapter.
     */
    public List<RecordDocumentWalletMobileModel> records = new ArrayList<>();
    public String authToken;
    public String balance;
    public String walletId;
    public RecordIndexWalletModel walletModel;
    public String walletNo;
    public String screenName = getClass().getSimpleName();
    public List<Object> rankModels = new ArrayList<>();
    /**
     * onViewCreated resets currentPage to 1; this file never changes pageCount.
     */
    public int currentPage = 1, pageCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to the activity, so settingsData and integerData are shared with other fragments
        // of that activity and outlive this view.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Scoped to this fragment, so its disposables and recordsResult last as long as the
        // fragment, not just its view.
        walletViewModel = new ViewModelProvider(this).get(WalletMobileViewModel.class);
        binding = (WalletMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_mobile, container, false, null);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views once the view is destroyed, so any code that runs later must not
        // assume binding is non-null.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onItemBind(View itemView, Object data, int position) {
        // The cast assumes the adapter only binds RecordDocumentWalletMobileModel items; any other
        // type throws ClassCastException.
        RecordDocumentWalletMobileModel item = (RecordDocumentWalletMobileModel) data;

        Bundle bundle = new Bundle();
        // The detail screen gets the record as a Parcelable under "data", with route_main set to
        // true.
        bundle.putParcelable("data", item);
        bundle.putBoolean("route_main", true);
        openFragment(R.id.walletMDocDetailFrg, bundle);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);

        ir.metrix.Metrix.newEvent("obhiq", null);

        FirebaseAnalytics.getInstance(requireContext()).logEvent(screenName, ServiceCommandListener.bundleOf("status", "start_frg"));

        // Each field calls getWallet again. When it returns null, walletId, walletNo and
        // walletModel keep their earlier values, which are null on first creation.
        if (ApplicationC.getWallet(requireContext()) != null) {
            walletId = ApplicationC.getWallet(requireContext()).getId();
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();
            walletModel = ApplicationC.getWallet(requireContext());
        }

        homeViewModel.settingsData.observe(getViewLifecycleOwner(), new WithdrawalSettingObserver(this));

        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;

        // The content group starts hidden.
        binding.groupContent.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // The scroll listener is built on the same layout manager that the list uses.
        pagingListener = new WalletMobileScrollListener(this, layoutManager);
        adapter = new WalletMobileAdapter(this, new WalletMobileItemListener(this));
        recyclerView.addOnScrollListener(pagingListener);
        recyclerView.setAdapter(adapter);

        binding.layoutHeader.setOnClickListener(new FragmentClickListener(this, 4));

        binding.layoutMain.setOnClickListener(new ViewClickListener(this, 8));

        binding.layoutFooter.setOnClickListener(new TaggedClickListener(this, 8));

        toolbar.getBack().setOnClickListener(new CampaignClickListener(this, 5));

        // loadWalletData dereferences getWallet without its own check, so this guard keeps it from
        // throwing when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null) {
            loadWalletData();
        }

        currentPage = 1;
        // Pull-to-refresh is disabled, but a listener is still attached for when it is turned on.
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setOnRefreshListener(new WalletMobileRefreshListener(this));

        // Show a placeholder item until the first page arrives, or restore the cached records
        if (binding != null && records.size() == 0) {
            // The placeholder is one empty RecordDocumentWalletMobileModel. This branch runs only
            // when no records are cached.
            adapter.items.add(new RecordDocumentWalletMobileModel());
            adapter.notifyDataSetChanged();
        } else if (binding != null && adapter.items.size() == 0) {
            binding.swipeRefresh.shouldDelayChildPressedState();
            int count = adapter.getItemCount();
            int size = records.size();
            adapter.items.addAll(records);
            // The insert starts at the old adapter size. For example, with an empty adapter and 3
            // cached records, count is 0 and size is 3, so positions 0 to 2 are inserted.
            adapter.notifyItemRangeInserted(count, size);
        }

        homeViewModel.integerData.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 6));

        walletViewModel.recordsResult.observe(getViewLifecycleOwner(), new WalletMobileListObserver(this));
    }

    public final void loadWalletData() {
        // The token is sent as "Bearer " plus the access token, and getToken's result is
        // dereferenced without a null check.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        // Defaults to "" when no balance is stored, which the length check below treats as having
        // no title.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");

        walletModel = ApplicationC.getWallet(requireActivity());
        walletId = ApplicationC.getWallet(requireActivity()).getId();
        walletNo = ApplicationC.getWallet(requireActivity()).getWalletNo();

        String title;
        if (balance != null && balance.length() > 0) {
            // Formats the balance first and then localizes its digits. With no stored balance, the
            // title text is left unchanged.
            title = ViewUtils.localizeNumber(ViewUtils.formatNumber(balance));
            binding.titleText.setText(title);
        }
    }

    public void loadPage(int page) {
        // Throws NullPointerException if this is called before onViewCreated has created the
        // adapter.
        Objects.requireNonNull(adapter);

        // For page 2 the map holds wallet=walletId, filter[wallet_id]=walletNo, page[size]=50 and
        // page[number]=2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("wallet", walletId);
        map.put("filter[wallet_id]", walletNo);
        map.put("page[size]", PAGE_SIZE);
        map.put("page[number]", page);

        toolbar.setLoading(true);
        WalletMobileViewModel viewModel = walletViewModel;
        String token = authToken;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
        io.reactivex.Single<Response<ModelListIndexV2<RecordDocumentWalletMobileModel>>> request = viewModel.repository.api
                .getWalletDocuments("v3/wallets/operations", token, "10", "1", map);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Both subscription and observation use the same new thread, so the callback runs on that
        // background thread and not the main thread.
        io.reactivex.Single<Response<ModelListIndexV2<RecordDocumentWalletMobileModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        WalletMobileListCallback callback = new WalletMobileListCallback(viewModel);
        scheduled.subscribe(callback);
        // Adding the callback to the view model's CompositeDisposable means that clearing the
        // container disposes a request still in flight.
        disposables.add(callback);
    }

    /**
     * Only the four ids in the switch produce a fragment. Any other id has no fragment to take arguments from.
     * The chosen screen is opened through the wallet nav graph.
     */
    public final void openFragment(int newView, Bundle bundle) {
        Fragment fragment = null;
        switch (newView) {


            case R.id.walletTransferMobileFrg:
                fragment = new WalletTransferMobileFrg();
                fragment.setArguments(bundle);
                break;
            case R.id.walletMDocDetailFrg:
                fragment = new WalletMDocDetailFrg();
                fragment.setArguments(bundle);
                break;
            case R.id.walletIncreaseMobileFrg:
                fragment = WalletIncreaseMobileFrg.newInstance(bundle);
                break;

            case R.id.walletDecreaseMobileFrg:
                fragment = new WalletDecreaseMobileFrg();
                fragment.setArguments(bundle);
                break;
        }

        // Arguments are read back from the fragment that was built. For walletIncreaseMobileFrg
        // they are whatever newInstance set from the bundle.
        ViewUtils.navigate(getView(), R.id.walletMobileFrg, newView, fragment.getArguments());
    }
}
