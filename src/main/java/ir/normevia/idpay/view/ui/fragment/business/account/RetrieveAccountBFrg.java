/*
 * Shows one account's details and its deposits. The account arrives under "data" in onCreate.
 * onViewCreated derives accountId and a per-account cache key, sets up the list, listeners and
 * observers, shows cached deposits when that key has an entry, then requests fresh details through
 * retrieveAccount in every case. The response reaches accountRetrieveResult through
 * AccountRetrieveSubscriber and is handled by ScreenResultObserver; finishLoading resets the
 * loading flags and the refresh view once a load ends.
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.observers.HiltRetrieveAccountFragment;
import app.observers.PaginationScrollListener;
import app.observers.RetrieveAccountClickListener;
import observers.RetrieveAccountRefreshListener;
import app.observers.RetrieveProfileObserver;
import app.observers.ScreenResultObserver;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.v2.AccountRetrieveModel;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RetrieveAccountBinding;

import app.adapter.DepositAdapter;

import app.callbacks4.ItemClickListener;

import app.account.AccountRetrieveSubscriber;
import app.dao.ApiService;

public class RetrieveAccountBFrg extends HiltRetrieveAccountFragment implements ItemClickListener {

    public static final int DEFAULT_ZERO = 0;
    public List<RecordTransactionsDepositModel> deposits = new ArrayList<>();
    public List<RecordTransactionsDepositModel> allDeposits = new ArrayList<>();
    public List<RecordTransactionsDepositModel> filteredDeposits = new ArrayList<>();

    public RetrieveAccountBinding binding;
    public Group emptyGroup;
    public CVToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    public DepositAdapter adapter;

    public AccountIndexData recordAccountBModel;
    public StatisticsModel statisticsModel;

    public CreateAccountBViewModel createAccountViewModel;
    public AccountBViewModel accountViewModel;
    public TransactionsViewModel transactionsViewModel;

    public String className;
    /**
     * Paging and loading state kept as public fields; PaginationScrollListener and the refresh
     * listener are given this fragment.
     */
    public Integer pageOffset=DEFAULT_ZERO;
    public Integer pageNumber=1;
    public boolean isLoadingPage,isRefreshing;
    public Integer pageLimit;
    public int itemCount=DEFAULT_ZERO;
    public String authToken;
    /**
     * Stays empty until onViewCreated copies the account id in, so retrieveAccount called earlier
     * would request "v2/accounts/".
     */
    public String accountId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The account comes from IndexAccountFrg.onItemBind; onViewCreated reads its id, so it
            // needs this value to be non-null.
            recordAccountBModel = getArguments().getParcelable("data");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        createAccountViewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountBViewModel.class);
        transactionsViewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_info_account,
                container, false);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Opens the deposit detail screen through the navigation action, passing the tapped deposit
     * under "data".
     */
    @Override
    public void onItemBind(View view, Object item, int position) {
        RecordTransactionsDepositModel recordTransactionsDepositModel = (RecordTransactionsDepositModel) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", recordTransactionsDepositModel);

        ViewUtils.navigate(getView(),
                R.id.retrieveAccountBFrg,
                R.id.action_retrieveAccountBFrg_to_depositDetailFrg,
                bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        swipeRefresh = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        // The key is built per account, e.g. id "42" gives "RetrieveAccountBFrg_42", so each
        // account's cached deposits are looked up separately.
        className = getClass().getSimpleName() +"_"+ recordAccountBModel.getId();
        emptyGroup = binding.group;
        emptyGroup.setVisibility(View.GONE);


        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new DepositAdapter(this,requireContext());
        recyclerView.setAdapter(adapter);

        accountId = recordAccountBModel.getId();

        toolbar.getBack().setOnClickListener(RetrieveAccountClickListener.INSTANCE);

        // The observer is registered before retrieveAccount runs below, so the first response has
        // a receiver.
        accountViewModel.accountRetrieveResult.observe(getViewLifecycleOwner(),new ScreenResultObserver(this, 0));

        recyclerView.addOnScrollListener(new PaginationScrollListener(this));

        swipeRefresh.setOnRefreshListener(new RetrieveAccountRefreshListener(this, 0));


        // Show cached deposits for this account first, if there are any
        if (transactionsViewModel.getStatusColor(className)>DEFAULT_ZERO){
            // Passing true on to DispatchObserver marks this as the cached load.
            loadCachedDeposits(true);

        }
        // Fresh details are requested whether or not a cache entry was found.
        retrieveAccount();


        createAccountViewModel.retrieveProfileResult.observe(getViewLifecycleOwner(),new RetrieveProfileObserver(this));

    }

    /**
     * Observes the cached data stored under this account's key; each call adds a new
     * DispatchObserver bound to the view lifecycle, which carries the flag s.
     */
    public void loadCachedDeposits(Boolean s) {
        transactionsViewModel.getMerchantInfo(className).observe(getViewLifecycleOwner(),new DispatchObserver(this,s,0));
    }

    /**
     * Starts the toolbar spinner and requests the account's details from "v2/accounts/" plus its
     * id, including currentAccountInquiryStatus, following the same pattern as
     * IndexAccountFrg.fetchAccounts: io thread for the call, main thread for the result, and the
     * subscription held in the view model's accountRetrieveDisposables.
     */
    public void retrieveAccount() {
        toolbar.setLoading(true);
        String url = "v2/accounts/" + accountId;
        io.reactivex.disposables.CompositeDisposable disposables = accountViewModel.accountRetrieveDisposables;
        io.reactivex.Single<Response<AccountRetrieveModel>> request = accountViewModel.repository7.api
                .getAccountDetails(url, authToken, "currentAccountInquiryStatus")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        AccountRetrieveSubscriber subscriber = new AccountRetrieveSubscriber(accountViewModel);
        request.subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     * Clears both loading flags, hides the empty group, stops both spinners and sets the bottom
     * padding to 10dp; it touches views and calls requireContext, so it must run on the main
     * thread while the fragment is attached.
     */
    public final void finishLoading() {
        isRefreshing=false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        isLoadingPage = false;
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

}
