/*
 * Lists plates for the highway-toll service and fetches toll debts for the tapped plate. bindViews
 * creates the HighwayViewModel and makes the empty-text view visible and clickable. onItemClick
 * stores the plate and its button on that view model, starts the debt request and observes the
 * view model's suppliers for the outcome, while onDestroyView drops the stored button.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import adapters.TextBindingAdapter;
import app.dao.ApiService;
import clicks.ButtonClickListener;
import app.databinding.SwipeListBinding3;
import app.response.ModelDataListSingleCallback;
import app.plate.ui.PlateListFragment;
import app.listeners2.ServiceResponseObserver;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class HighwayFrgV2 extends PlateListFragment {
    public HighwayViewModel viewModel2;

    @Override
    public void bindViews(SwipeListBinding3 swipeBinding, View root, Bundle savedInstanceState) {
        // Scoped to this fragment, so it outlives view recreation; onItemClick and onDestroyView
        // rely on bindViews having created it first.
        viewModel2 = new ViewModelProvider(this).get(HighwayViewModel.class);

        swipeBinding.txtEmpty.setVisibility(View.VISIBLE);
        swipeBinding.txtEmpty.setOnClickListener(new ButtonClickListener(this, 4));
    }

    @Override
    public Integer getPlateTypeId() {
        return ir.normevia.idpay.R.id.highwayFrgV2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The button belongs to the destroyed view, so the view model must not keep holding it.
        viewModel2.continuationButton = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        RowPlateModel plate = (RowPlateModel) item;
        TextBindingAdapter.apply("nalvz", null);
        viewModel2.rowPlate = plate;
        viewModel2.continuationButton = (CVButtonContinuation) view;
        // The cast lets null through, so the loading state is set only when a view was actually
        // passed.
        if (viewModel2.continuationButton != null) {
            viewModel2.continuationButton.setLoading(true);
        }
        String encryptedVIN = viewModel2.rowPlate.getId();
        // The request path ends with the tapped plate's id.
        String url = "v2/highway-toll/debts/" + encryptedVIN;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel2.supplierDisposable;
        Single<Response<ModelDataListSingle<SupplierModel>>> request =
                viewModel2.repository.api.getSuppliers(url, authHeader);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Schedulers.newThread gives each worker its own thread, so both the request and the
        // response observer run off the main thread.
        Single<Response<ModelDataListSingle<SupplierModel>>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        ModelDataListSingleCallback responseObserver = new ModelDataListSingleCallback(viewModel2);
        scheduledRequest.subscribe(responseObserver);
        // Adding the observer to the view model's CompositeDisposable ties its disposal to that
        // container.
        disposables.add(responseObserver);
        // Removing earlier observers first keeps repeated taps from stacking one observer per tap
        // on the same LiveData.
        viewModel2.suppliers.removeObservers(getViewLifecycleOwner());
        viewModel2.suppliers.observe(getViewLifecycleOwner(), new ServiceResponseObserver(this, 3));
    }

    @Override
    public List<RowsSheetModel<RowPlateModel>> getRowsSheets() {
        return null;
    }


}
