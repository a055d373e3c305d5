/*
 * Lists the user's payment web services in a RecyclerView that can be refreshed by swiping. When
 * the view is created it sets up the list and listeners and calls loadWebServices only if the DAO
 * lookup for this screen's class name returns zero or less. loadWebServices sends the request
 * through the view model's API and adds the callback to the view model's disposables. The
 * webServiceResult observer stops the refresh and loading indicators and, when new content is
 * present, replaces the adapter's data.
 */
package ir.normevia.idpay.view.ui.fragment.business.webServices;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ClickActionListener;

import app.callbacks2.ActionCallback;

import retrofit2.Response;

import app.response.AccountViewModel;
import app.response.Event;
import app.response.WebServiceCallback;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.dao.ApiService;
import app.dao.ModelIndexDao;


import app.adapter.WebServiceAdapter;

import app.databinding.IndexWebServicesBinding;

import app.webservices.HiltIndexWebservicesFragment;
import app.webservices.IndexWebServicesObserver;
import app.webservices.WebServiceRetrieveObserver;
import app.webservices.ServicesClickListener;
import app.webservices.NavigationClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceModelV2;
import ir.normevia.idpay.util.callbacks.Screen;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

import java.util.HashMap;

public class IndexWebServicesFrg extends HiltIndexWebservicesFragment implements Screen {


    public WebServicesViewModel viewModel;
    public IndexWebServicesBinding binding;
    public CVToolbar toolbar;
    public WebServiceAdapter adapter;
    public String authHeader;
    /**
     * Sent as the timestamp query value; the shown code never changes it from "0".
     */
    public String timestampValue = "0";
    public static final int DEFAULT_COUNT = 0;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Taken from getClass() at construction, so a subclass would use its own simple name as the
     * DAO key.
     */
    public String className = getClass().getSimpleName();
    public boolean dataLoaded = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(WebServicesViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index_web_services, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();


        toolbar = binding.toolbar;
        swipeRefresh = binding.swipeRefresh;
        recyclerView = binding.recyclerView;

        requireContext();
        binding.group.setVisibility(View.GONE);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new WebServiceAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);


        toolbar.getBack().setOnClickListener(new ClickActionListener(this, 1));

        // Load from the server only when no timestamp is stored for this screen
        if (viewModel.serviceHolder.dao.lookupId(className) <= 0) {
            loadWebServices();
        }


        viewModel.indexResult.observe(getViewLifecycleOwner(), new IndexWebServicesObserver(this)
        );

        viewModel.retrieveResult.observe(getViewLifecycleOwner(), new WebServiceRetrieveObserver(this));

        swipeRefresh.setOnRefreshListener(new ActionCallback(this, 2));

        binding.imageView.setOnClickListener(new ServicesClickListener(this, 0));


        binding.fab.setOnClickListener(new NavigationClickListener(this, 0));

        // The indicators are cleared on every emission, but the list changes only when
        // getContentIfNotHandled returns non-null content.
        viewModel.webServiceResult.observe(getViewLifecycleOwner(), new Observer<Event<WebServiceModelV2>>() {
            @Override
            public void onChanged(Event<WebServiceModelV2> webServiceModelV2Event) {
                if (binding != null) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.toolbar.setLoading(false);
                }

                WebServiceModelV2 webServiceModelV2 = webServiceModelV2Event.getContentIfNotHandled();
                if (webServiceModelV2 != null) {

                    Log.i("#dev", "onChanged: " + webServiceModelV2);

                    // The whole list is swapped and every row is redrawn, with no diffing.
                    adapter.webServices = webServiceModelV2.getData();
                    adapter.notifyDataSetChanged();

                }
            }
        });

    }


    /**
     * Starts the loading indicator, which is switched off in the webServiceResult observer, and
     * sends the list request with the timestamp query.
     */
    public void loadWebServices() {
        toolbar.setLoading(true);
        HashMap<String, Object> queryDetails = new HashMap<>(1);

        queryDetails.put("timestamp", timestampValue);
        AccountViewModel baseViewModel = viewModel;
        String token = authHeader;
        // Adding the callback to the view model's CompositeDisposable lets the view model dispose
        // of a request that is still pending.
        CompositeDisposable disposables = baseViewModel.webServiceDisposable;
        Single<Response<WebServiceModelV2>> request = baseViewModel.repository.api
                .getWebServiceModel("v2/payment-web-service/web-services", token, queryDetails);
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        // subscribeOn and observeOn both use the io scheduler, so the callback also runs on a
        // background thread.
        Single<Response<WebServiceModelV2>> scheduledRequest = request.subscribeOn(ioScheduler).observeOn(ioScheduler);
        WebServiceCallback callback = new WebServiceCallback(baseViewModel);
        scheduledRequest.subscribe(callback);
        disposables.add(callback);
    }

}
