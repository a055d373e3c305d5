/*
 * Lists, loads and deletes store plans through the API and counts them through the local dao. Each
 * network method builds a Retrofit Single, subscribes an observer on new threads and adds it to a
 * CompositeDisposable of its own, one per operation, which onCleared disposes. Results reach one
 * LiveData field per operation as Events of the HTTP code or 2000, an error string and a body that
 * is never null. Every call of a method returns the same field, so one observer sees the results
 * of all calls of that operation.
 */
package ir.normevia.idpay.viewmodel.store;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.response.AccountViewModel;
import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import local.ServiceHolder;

public class StorePlanViewModel extends AccountViewModel {

    public final ApiClientHolder appContext;
    public final ServiceHolder serviceHolder;

    public final CompositeDisposable planListDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndex<RecordStorePlanModel>>> planListResult = new MutableLiveData<>();

    public final CompositeDisposable planDetailDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<RecordStorePlanModel>> planDetailResult = new MutableLiveData<>();

    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessEntResult = new MutableLiveData<>();

    public final CompositeDisposable deleteDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();

    public StorePlanViewModel(ApiClientHolder appContext, ServiceHolder serviceHolder){
        super(appContext);
        this.appContext = appContext;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes all three containers, cancelling any list, detail or delete request still
        // waiting so its observer stops posting.
        planListDisposables.dispose();
        planDetailDisposables.dispose();
        deleteDisposables.dispose();
    }

    public int getCount(String sign){
        // Returns the dao's lookupId result on the calling thread.
        return serviceHolder.dao.lookupId(sign);
    }

    public MutableLiveData<Event<ModelListIndex<RecordStorePlanModel>>> getPlans(String query, String mode, Map<String, Object> map) {
        final CompositeDisposable compositeDisposable = this.planListDisposables;
        Single<Response<ModelListIndex<RecordStorePlanModel>>> request = appContext.api.getStorePlans(query, mode, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<ModelListIndex<RecordStorePlanModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<ModelListIndex<RecordStorePlanModel>>> observer;
        observer = new SingleObserverBase<Response<ModelListIndex<RecordStorePlanModel>>>() {
            @Override
            public void onError(Throwable th) {
                // Any failure, including a network error, posts code 2000,
                // ErrorMessages.messages[1] and an empty ModelListIndex; the Throwable is dropped.
                planListResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex<>()));
            }

            @Override
            public void onSuccess(Response<ModelListIndex<RecordStorePlanModel>> apiResponse) {
                Response<ModelListIndex<RecordStorePlanModel>> response = apiResponse;
                MutableLiveData<Event<ModelListIndex<RecordStorePlanModel>>> mutableLiveData = planListResult;
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                // Example: a 200 with a list posts 200, an empty string and the list; a 404 with
                // an error body posts 404, the Err_handling text and an empty list.
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse): "";
                ModelListIndex<RecordStorePlanModel> body = response.body();
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new ModelListIndex<>()));
            }
        };
        scheduled.subscribe(observer);
        compositeDisposable.add(observer);
        return planListResult;
    }

    public MutableLiveData<Event<RecordStorePlanModel>> loadStorePlan(String query, String mode) {
        final CompositeDisposable compositeDisposable = this.planDetailDisposables;
        // getStorePlan takes no query map; the query and mode strings are passed through
        // unchanged.
        Single<Response<RecordStorePlanModel>> request = appContext.api.getStorePlan(query, mode);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<RecordStorePlanModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<RecordStorePlanModel>> observer;
        observer = new SingleObserverBase<Response<RecordStorePlanModel>>() {
            @Override
            public void onError(Throwable th) {
                // An empty RecordStorePlanModel stands in for the plan so detail observers never
                // get null.
                planDetailResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new RecordStorePlanModel()));
            }

            @Override
            public void onSuccess(Response<RecordStorePlanModel> apiResponse) {
                Response<RecordStorePlanModel> response = apiResponse;
                MutableLiveData<Event<RecordStorePlanModel>> mutableLiveData = planDetailResult;
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse): "";
                RecordStorePlanModel body = response.body();
                // Retrofit leaves body() null on any non-2xx response, so error responses also
                // post an empty RecordStorePlanModel next to the error text.
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new RecordStorePlanModel()));
            }
        };
        scheduled.subscribe(observer);
        compositeDisposable.add(observer);
        return planDetailResult;
    }

    /**
     * Deletes one plan; the untyped body goes to deleteResult, a new Object standing in for a
     * missing one.
     */
    public MutableLiveData<Event<Object>> deletePlan(String query, String mode) {
        SingleObserverBase<Response<Object>> observer = new SingleObserverBase<Response<Object>>() {
            @Override
            public void onError(Throwable th) {
                deleteResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(Response<Object> response) {
                ResponseBody errorResponse = response.errorBody();
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse): "";
                Object body = response.body();
                // The untyped body falls back too: a 204 with no content posts code 204, an empty
                // string and a new Object.
                deleteResult.postValue(new Event<>(response.raw().code(), err, (body != null) ? body : new Object()));
            }
        };
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Uses the same deleteResource call as StoreFileViewModel.delete, but the observer is
        // tracked in deleteDisposables rather than with the list or detail observers.
        appContext.api.deleteResource(query, mode).subscribeOn(scheduler).observeOn(scheduler).subscribe(observer);
        deleteDisposables.add(observer);
        return deleteResult;
    }
}
