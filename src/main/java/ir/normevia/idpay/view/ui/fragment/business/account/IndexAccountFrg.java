/*
 * Lists the user's accounts and opens the detail screen for the one tapped. onCreateView gets
 * AccountBViewModel and inflates the layout. onViewCreated wires the toolbar, swipe refresh,
 * scroll and click listeners, picks the adapter mode from a stored lookup, and observes
 * accountIndexResult through IndexAccountObserver. fetchAccounts runs the v2/accounts request on
 * an io thread and hands the response, on the main thread, to AccountIndexSubscriber, which passes
 * it to the view model. page, pageNumber and isLoading are public state that the listener and
 * observer objects given this fragment can reach.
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

import app.observers.ActionClickListener;
import app.observers.HiltIndexAccountFragment;
import app.observers.IndexAccountObserver;
import app.observers.IndexAccountScrollListener;
import app.observers.MultiClickListener;
import app.observers.NavigationClickListener;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AccountAdapter;
import app.databinding.IndexAccountBinding;

import app.callbacks4.ItemClickListener;

import app.account.AccountIndexSubscriber;
import app.dao.ApiService;
import app.dao.ModelIndexDao;

public class IndexAccountFrg extends HiltIndexAccountFragment implements ItemClickListener{

    public static final int DEFAULT_ZERO = 0;
    public List<AccountIndexData> accounts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public IndexAccountBinding binding;
    public Group emptyGroup;
    public CVToolbar toolbar;
    public AccountBViewModel accountViewModel;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    public AccountAdapter adapter;

    /**
     * The simple class name is the key that onViewCreated passes to the dao lookup that picks the
     * adapter mode.
     */
    public String className = getClass().getSimpleName();

    public Integer page=DEFAULT_ZERO;
    public Integer pageNumber=1;
    public boolean isLoading;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        accountViewModel = new ViewModelProvider(this).get(AccountBViewModel.class);


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index_account_frg,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Opens the retrieve screen with the tapped account under "data", the key
     * RetrieveAccountBFrg.onCreate reads it from.
     */
    @Override
    public void onItemBind(View view, Object item, int position) {

        AccountIndexData recordAccountBModel= (AccountIndexData) item;


        Bundle bundle = new Bundle();
        bundle.putParcelable("data", recordAccountBModel);
        ViewUtils.navigate(getView(),
                R.id.indexAccountFrg,
                R.id.retrieveAccountBFrg,
                bundle);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setFragment(this);

        ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        swipeRefresh = binding.swipeRefresh;
        recyclerView = binding.recyclerView;
        emptyGroup = binding.emptyGroup;
        // The empty group stays hidden until fetchAccounts is called with s set to false.
        emptyGroup.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new AccountAdapter(this,requireContext());
        recyclerView.setAdapter(adapter);

        toolbar.getBack().setOnClickListener(new MultiClickListener(this, 0));


        recyclerView.addOnScrollListener(new IndexAccountScrollListener(this));
        // Pull-to-refresh uses the same arguments as the first load, so it resets page to zero and
        // shows the toolbar spinner.
        swipeRefresh.setOnRefreshListener(()-> fetchAccounts(true,true ));

        binding.backImage.setOnClickListener(new NavigationClickListener(this, 0));

        binding.rootLayout.setOnClickListener(new ActionClickListener(this, 0));



        // A positive lookup for this class name puts the adapter in multi-select, non-selectable
        // mode and starts no request here; otherwise the adapter is single-select and the list is
        // fetched at once.
        if (accountViewModel.appConfig.dao.lookupId(className)>DEFAULT_ZERO){

            adapter.multiSelect = true;
            adapter.selectable = false;
        }else {

            adapter.multiSelect = false;
            adapter.selectable = true;
            fetchAccounts(true,true );
        }


        // LiveData gives a newly active observer its latest value, so a result posted before this
        // registration is still delivered.
        accountViewModel.accountIndexResult.observe(getViewLifecycleOwner(),new IndexAccountObserver(this));

    }


    /**
     * Neither flag changes the request: s set to false adds 60dp of bottom padding to the refresh
     * layout and shows the empty group, and isMin set to true marks loading, starts the toolbar
     * spinner and resets page to zero.
     */
    public final void fetchAccounts(boolean s, boolean isMin) {
        if (!s){
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }

        if (isMin){
            isLoading=true;
            toolbar.setLoading(true);
            page=DEFAULT_ZERO;
        }
        String authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // The subscription is added to the view model's CompositeDisposable, which keeps it after
        // this method returns.
        io.reactivex.disposables.CompositeDisposable disposables = accountViewModel.indexDisposables;
        // The request runs on the io scheduler, and its result is observed on the Android main
        // thread, so the subscriber can update LiveData and views directly.
        io.reactivex.Single<Response<AccountIndexModel>> request = accountViewModel.repository7.api
                .getAccountIndex("v2/accounts", authToken, "currentAccountInquiryStatus")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The subscriber delivers the result to the view model and is kept with its subscriptions
        AccountIndexSubscriber subscriber = new AccountIndexSubscriber(accountViewModel);
        request.subscribe(subscriber);
        disposables.add(subscriber);
    }


}
