package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.ListDebtPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.Map;

import qb.g_2;
import qb.h_2;

import sb.a_2;

import app.dao.IdPayApi;

import local.ServiceHolder;

/**
 * Extends PlateViewModel, so plate rows, enums and dashboard data come from the superclass. This
 * class adds highway history, suppliers, pay data and debt plates, each with its own a_2 field and
 * LiveData.
 */
public class HighwayViewModel extends PlateViewModel {

    //  filter history
    public final a_2 filterDisposable = new a_2();
    public final MutableLiveData<Event<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> filterHistory = new MutableLiveData<>();
    //  Suppliers
    public final a_2 supplierDisposable = new a_2();
    public final MutableLiveData<Event<ModelDataListSingle<SupplierModel>>> suppliers = new MutableLiveData<>();
    //  Data
    public final a_2 dataDisposable = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<DataPayHighwayModel>>> payHighwayData = new MutableLiveData<>();
    //  debt plates
    public final a_2 debtDisposable = new a_2();
    public final MutableLiveData<Event<ModelListIndexV2<ListDebtPlateModel>>> debtPlates = new MutableLiveData<>();

    /**
     * Despite its name, this field holds the ApiClientHolder passed as repo1. The ServiceHolder
     * parameter called repo2 goes only to the superclass.
     */
    public final ApiClientHolder repo2;

    public HighwayViewModel(ApiClientHolder repo1,ServiceHolder repo2) {
        super(repo1,repo2);
        this.repo2 = repo1;
    }

    /**
     * Every call adds one more observer to debtDisposable and returns the same shared debtPlates.
     * Overlapping calls therefore all deliver into one LiveData, in whatever order their responses
     * finish.
     */
    public MutableLiveData<Event<ModelListIndexV2<ListDebtPlateModel>>> fetchDebtPlates(String token,String tokenTemp,Map<String, Object> queries) {
        h_2<z_2<ModelListIndexV2<ListDebtPlateModel>>> request = ((IdPayApi) repo2.api).getDebtPlates(token,tokenTemp,queries);
        g_2 scheduler = hc.a_2.d;
        h_2<z_2<ModelListIndexV2<ListDebtPlateModel>>> scheduled = request.d(scheduler).a(scheduler);
        b_2 observer = new b_2() {

            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                // A missing body becomes an empty ModelListIndexV2, and a missing error part falls
                // back to nullErrors(). Observers never receive a null list.
                debtPlates.i(new Event<>(response.a.u,
                        response.c != null ? Err_handlingV2.handleErrors(response.c) : Err_handlingV2.nullErrors(),
                        response.b != null ? (ModelListIndexV2<ListDebtPlateModel>) response.b : new ModelListIndexV2<>()));
            }
            @Override
            public void a(Throwable e) {
                // On failure, code 2000 is sent with an empty list, so the observer shape matches
                // the success path.
                debtPlates.i(new Event<>(2000,Err_handlingV2.nullErrors(),new ModelListIndexV2<>()));
            }
        };
        scheduled.b(observer);
        debtDisposable.a(observer);
        return debtPlates;
    }

    @Override
    public void onCleared() {
        // super.onCleared() runs first so PlateViewModel still releases its rows and enum
        // containers. Any new a_2 field filled by a fetch must also be listed here.
        super.onCleared();
        supplierDisposable.e();
        filterDisposable.e();
        debtDisposable.e();
        dataDisposable.e();
    }
}
