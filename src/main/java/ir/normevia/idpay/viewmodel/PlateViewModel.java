/*
 * Manages the user's vehicle plates. It fetches plate rows and plate enumerations from the server,
 * creates, updates and deletes plates, and reads dashboard entries from a local DAO reached
 * through the ServiceHolder. Each network method runs its request on a new thread, posts an Event
 * of HTTP status, error text and a body that is never null, and returns the target LiveData. Row
 * fetches, deletes and saves register in rowsDisposable and enum fetches in enumDisposable.
 * onCleared disposes both after GenericViewModel's clean-up, and HighwayViewModel calls it before
 * its own.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.GenericViewModel;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import app.dao.ModelIndexDao;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.observers.DisposableSingleObserver;

import app.dao.ApiService;

import local.ServiceHolder;

public class PlateViewModel extends GenericViewModel {
    //  row model
    public final CompositeDisposable rowsDisposable = new CompositeDisposable();
    //  enumeration plate model
    public final CompositeDisposable enumDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<RowPlateModel>>> rowsData;
    public final MutableLiveData<Event<EnumPlateModel>> enumData;
    public final MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardData;
    public final ServiceHolder plateWrapper;
    public final ApiClientHolder repo;
    /**
     * These are public mutable fields set by callers. They live as long as the ViewModel, not the
     * screen that set them; the screens clear continuationButton when their view is destroyed.
     */
    public RowPlateModel rowPlate;
    public CVButtonContinuation continuationButton;

    public PlateViewModel(ApiClientHolder repo1,ServiceHolder plateWrapper) {
        super(repo1);

        rowsData = new MutableLiveData<>();
        enumData = new MutableLiveData<>();
        dashboardData = new MutableLiveData<>();

        this.repo = repo1;
        this.plateWrapper = plateWrapper;
    }

    /**
     * Reads the local DAO, not the server, and runs synchronously on the caller's thread.
     */
    public int getPlateIndex(String refreshKey) {
        return plateWrapper.dao.indexOfRefreshKey(refreshKey);
    }
    /**
     * Passes the same refreshKey to the DAO's indexOfRequest and returns its result unchanged.
     */
    public int getPlateCategory(String refreshKey) {
        return plateWrapper.dao.indexOfRequest(refreshKey);
    }
    public MutableLiveData<Event<ModelListIndexDashboardEnt>> setDashboardPlate(String refreshKey) {
        // The DAO read happens now on the calling thread, and only delivery is deferred. The fixed
        // status 1 and empty message take the place of the HTTP status and error text that the
        // network methods post.
        dashboardData.postValue(new Event<>(1,"",plateWrapper.dao.getDashboard(refreshKey)));
        return dashboardData;
    }

    /**
     * Returns enumData at once. The Event follows on a later main-thread pass.
     */
    public MutableLiveData<Event<EnumPlateModel>> fetchEnumPlate(String token,String clientID) {
        Single<Response<EnumPlateModel>> request = repo.api.getPlateEnums(token,clientID);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<EnumPlateModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // A 500 reply gives Event(500, handleErrors(errorBody), new EnumPlateModel()),
                // because Retrofit leaves body() null on replies outside 2xx.
                enumData.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (EnumPlateModel) response.body() : new EnumPlateModel()));
            }

            @Override
            public void onError(Throwable e) {
                enumData.postValue(new Event<>(2000,Err_handlingV2.nullErrors(),new EnumPlateModel()));
            }
        };
        scheduled.subscribe(observer);
        enumDisposable.add(observer);
        return enumData;
    }
    /**
     * queries are passed to getPlates unchanged. Each call posts one more Event to rowsData.
     */
    public MutableLiveData<Event<ModelListIndexV2<RowPlateModel>>> fetchRowPlates(String token,String clientID,Map<String, Object> queries) {
        Single<Response<ModelListIndexV2<RowPlateModel>>> request = repo.api.getPlates(token,clientID,queries);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<ModelListIndexV2<RowPlateModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        DisposableSingleObserver observer = new DisposableSingleObserver() {

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                rowsData.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (ModelListIndexV2<RowPlateModel>) response.body() : new ModelListIndexV2<>()));
            }
            @Override
            public void onError(Throwable e) {
                rowsData.postValue(new Event<>(2000,Err_handlingV2.nullErrors(),new ModelListIndexV2<>()));
            }
        };
        scheduled.subscribe(observer);
        rowsDisposable.add(observer);
        return rowsData;
    }

    public final MutableLiveData<Event<Object>> deleteData = new MutableLiveData<>();

    /**
     * Deletes the plate at url. A null body or a failure yields a new Object, so observers never
     * see null.
     */
    public MutableLiveData<Event<Object>> deletePlate(String url, String token) {
        // Building the Single sends nothing. The request starts only at the subscribe call below.
        Single<Response<Object>> request = repo.api.deleteResource(url, token);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // The body stays untyped. A new Object replaces a missing one.
                deleteData.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? response.body() : new Object()));
            }

            @Override
            public void onError(Throwable e) {
                deleteData.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));
            }
        };
        request.subscribeOn(scheduler).observeOn(scheduler).subscribe(observer);
        // Shares rowsDisposable with row fetches and saves, so onCleared also cancels a pending
        // delete.
        rowsDisposable.add(observer);
        return deleteData;
    }

    public final MutableLiveData<Event<Object>> saveData = new MutableLiveData<>();

    /**
     * Adds a plate: the body is posted to url. The reply goes to saveData.
     */
    public MutableLiveData<Event<Object>> createPlate(String url, String token, java.util.HashMap<String, Object> body) {
        // createPlate and updatePlate differ only in the api call, submitAction or updateResource.
        // Both hand the unsent Single to savePlate.
        return savePlate(repo.api.submitAction(url, token, body));
    }

    /**
     * Changes the plate at url (its name and payment type). The reply goes to saveData.
     */
    public MutableLiveData<Event<Object>> updatePlate(String url, String token, java.util.HashMap<String, Object> body) {
        return savePlate(repo.api.updateResource(url, token, body));
    }

    /**
     * Any Single<Response<Object>> can be run through this shared path. If a create and an update
     * both post before the main thread runs, LiveData dispatches only the last value to saveData.
     */
    public MutableLiveData<Event<Object>> savePlate(Single<Response<Object>> request) {
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // A 422 reply gives Event(422, handleErrors(errorBody), new Object()). A success
                // with an empty body gives the status code, nullErrors() and a new Object.
                saveData.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? response.body() : new Object()));
            }

            @Override
            public void onError(Throwable e) {
                saveData.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));
            }
        };
        // subscribeOn and observeOn use the same new thread, so the callbacks must post instead of
        // set.
        request.subscribeOn(scheduler).observeOn(scheduler).subscribe(observer);
        rowsDisposable.add(observer);
        return saveData;
    }

    @Override
    public void onCleared() {
        // super.onCleared() runs first. Both composites are then disposed, which also disposes
        // anything added to them afterwards.
        super.onCleared();
        enumDisposable.dispose();
        rowsDisposable.dispose();
    }
}
