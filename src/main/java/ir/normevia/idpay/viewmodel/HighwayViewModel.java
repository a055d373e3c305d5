/*
 * Adds highway-toll state on top of PlateViewModel's plate rows, enums and dashboard data.
 * fetchDebtPlates sends the debt-plate query through the ApiClientHolder's api and runs it on a
 * fresh thread. It turns the reply into an Event, posts it to debtPlates and also returns that
 * LiveData so a caller can observe it directly. Each feature keeps its observers in its own
 * CompositeDisposable, and onCleared disposes these after the superclass has released its own.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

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

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.dao.ApiService;

import local.ServiceHolder;

/**
 * Extends PlateViewModel, so plate rows, enums and dashboard data come from the superclass. This
 * class adds highway history, suppliers, pay data and debt plates, each with its own CompositeDisposable field and
 * LiveData.
 */
public class HighwayViewModel extends PlateViewModel {

    //  filter history
    public final CompositeDisposable filterDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> filterHistory = new MutableLiveData<>();
    //  Suppliers
    public final CompositeDisposable supplierDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataListSingle<SupplierModel>>> suppliers = new MutableLiveData<>();
    //  Data
    public final CompositeDisposable dataDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<DataPayHighwayModel>>> payHighwayData = new MutableLiveData<>();
    //  debt plates
    public final CompositeDisposable debtDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<ListDebtPlateModel>>> debtPlates = new MutableLiveData<>();

    public final ApiClientHolder repo2;

    public HighwayViewModel(ApiClientHolder repo1,ServiceHolder repo2) {
        super(repo1,repo2);
        // repo2 is set from repo1, the ApiClientHolder, so repo2.api and the superclass's repo.api
        // reach the same client. The ServiceHolder parameter, also named repo2, is passed only to
        // super.
        this.repo2 = repo1;
    }

    /**
     * Returns debtPlates at once, and the result arrives later as one Event per call. Two calls
     * therefore post twice to the same LiveData.
     */
    public MutableLiveData<Event<ModelListIndexV2<ListDebtPlateModel>>> fetchDebtPlates(String token,String tokenTemp,Map<String, Object> queries) {
        Single<Response<ModelListIndexV2<ListDebtPlateModel>>> request = repo2.api.getDebtPlates(token,tokenTemp,queries);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Subscription and delivery both happen on one new thread, never the main thread, which is
        // why both callbacks use postValue rather than setValue.
        Single<Response<ModelListIndexV2<ListDebtPlateModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        DisposableSingleObserver observer = new DisposableSingleObserver() {

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // The Event holds the HTTP status, an error text and a body that is never null.
                // For a 404 reply Retrofit leaves body() null and fills errorBody(), giving
                // Event(404, handleErrors(errorBody), empty ModelListIndexV2).
                debtPlates.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (ModelListIndexV2<ListDebtPlateModel>) response.body() : new ModelListIndexV2<>()));
            }
            @Override
            public void onError(Throwable e) {
                // Network and parsing failures have no HTTP status, so 2000 is posted as the code,
                // together with nullErrors() and an empty list.
                debtPlates.postValue(new Event<>(2000,Err_handlingV2.nullErrors(),new ModelListIndexV2<>()));
            }
        };
        scheduled.subscribe(observer);
        // Added after subscribe so that onCleared can cancel a request that is still in flight.
        debtDisposable.add(observer);
        return debtPlates;
    }

    @Override
    public void onCleared() {
        // super.onCleared() runs first so PlateViewModel still releases its rows and enum
        // containers. Any new CompositeDisposable field filled by a fetch must also be listed here.
        super.onCleared();
        supplierDisposable.dispose();
        filterDisposable.dispose();
        debtDisposable.dispose();
        dataDisposable.dispose();
    }
}
