/*
 * Loads gateway records, sends action and delete requests, and reads counts and a business entity
 * from the local dao. Each network method subscribes a SingleObserverBase on new threads, folds
 * the Retrofit response into an Event of HTTP code, error text and a non-null body, posts it to
 * its own LiveData field, and adds the observer to a CompositeDisposable that onCleared disposes.
 * Unlike the card view models, errors here are a String built by Err_handling, empty when the
 * server sent no error body, or ErrorMessages.messages[1] when the request failed outright.
 */
package ir.normevia.idpay.viewmodel.gateway;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.response.AccountViewModel;
import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.MessageModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import local.ServiceHolder;

public class GatewayViewModel extends AccountViewModel {

    public final ApiClientHolder appContext;
    public final ServiceHolder serviceHolder;

    /**
     * Filled from the dao on the caller's thread by getBusinessEntity rather than by a network
     * call.
     */
    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessEntResult = new MutableLiveData<>();

    public final CompositeDisposable recordsDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndex<RecordGatewayModel>>> recordsResult = new MutableLiveData<>();

    public final CompositeDisposable retrieveDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<RetrieveGatewayModel>> retrieveResult = new MutableLiveData<>();

    /**
     * Tracks the observer from requestGateway, whose result goes to deleteResult.
     */
    public final CompositeDisposable recordDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<Object>> objectResult2 = new MutableLiveData<>();

    /**
     * Tracks the observer from loadObject, whose result goes to objectResultAlt.
     */
    public final CompositeDisposable objectDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<Object>> objectResultAlt = new MutableLiveData<>();

    public final CompositeDisposable messageDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<MessageModel>> messageResult2 = new MutableLiveData<>();

    public GatewayViewModel(ApiClientHolder appContext, ServiceHolder serviceHolder){
        super(appContext);
        this.appContext = appContext;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the five containers after super.onCleared, so callbacks of requests still in
        // flight stop posting.
        messageDisposables.dispose();
        objectDisposables.dispose();
        recordDisposables.dispose();
        recordsDisposables.dispose();
        retrieveDisposables.dispose();
    }

    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();

    /** Deletes one gateway; the untyped body goes to deleteResult. */
    public MutableLiveData<Event<Object>> requestGateway(String url, String token) {
        SingleObserverBase<Response<Object>> observer = new SingleObserverBase<Response<Object>>() {
            @Override
            public void onError(Throwable th) {
                // A failed call posts code 2000, ErrorMessages.messages[1] and a bare Object, so
                // observers check the code instead of testing for null.
                deleteResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(Response<Object> response) {
                ResponseBody errorResponse = response.errorBody();
                Object body = response.body();
                // The error text is empty when there is no error body; a 204 with no content
                // therefore posts code 204, an empty string and a new Object.
                deleteResult.postValue(new Event<>(response.raw().code(), errorResponse != null ? Err_handling.handleErrors(errorResponse) : "", body != null ? body : new Object()));
            }
        };
        // deleteRecord receives the url and token unchanged; the chain is built and subscribed
        // inline instead of through local variables.
        appContext.api.deleteRecord(url, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Registered in recordDisposables, so onCleared cancels a delete still waiting for its
        // response.
        recordDisposables.add(observer);
        return deleteResult;
    }

    public int countRecords(String id){
        // Returns the dao's lookupId result directly, computed on the calling thread.
        return serviceHolder.dao.lookupId(id);
    }

    public int countRecordsAlt(String addon){
        return serviceHolder.dao.indexOfCardKey(addon);
    }

    public MutableLiveData<Event<ModelListIndexBusinessEnt>> getBusinessEntity(String addon){
        // The dao query runs on the caller's thread and the Event uses code 1 with an empty error
        // string; postValue delivers it on the main thread later, so reading the returned field
        // right away may still give the previous value.
        businessEntResult.postValue(new Event<>(1,"",serviceHolder.dao.getBusiness(addon)));
        return businessEntResult;
    }

    public MutableLiveData<Event<ModelListIndex<RecordGatewayModel>>> loadRecords(String query, String mode, Map<String, Object> map) {
        final CompositeDisposable compositeDisposable = this.recordsDisposables;
        Single<Response<ModelListIndex<RecordGatewayModel>>> request = appContext.api.getGatewayRecords(query, mode, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<ModelListIndex<RecordGatewayModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<ModelListIndex<RecordGatewayModel>>> observer;
        observer = new SingleObserverBase<Response<ModelListIndex<RecordGatewayModel>>>() {
            @Override
            public void onError(Throwable th) {
                // Failure posts an empty ModelListIndex so list observers can bind without a null
                // check.
                recordsResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex<>()));
            }

            @Override
            public void onSuccess(Response<ModelListIndex<RecordGatewayModel>> apiResponse) {
                Response<ModelListIndex<RecordGatewayModel>> response = apiResponse;
                MutableLiveData<Event<ModelListIndex<RecordGatewayModel>>> mutableLiveData = recordsResult;
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                // For a 500 with an error body, err holds Err_handling's text and the body falls
                // back to an empty ModelListIndex; for a 200, err is the empty string and the
                // parsed list is posted.
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse): "";
                ModelListIndex<RecordGatewayModel> body = response.body();
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new ModelListIndex<>()));
            }
        };
        scheduled.subscribe(observer);
        compositeDisposable.add(observer);
        return recordsResult;
    }

    public MutableLiveData<Event<Object>> loadObject(String query, String mode, HashMap<String, Object> map) {
        final CompositeDisposable compositeDisposable = this.objectDisposables;
        Single<Response<Object>> request = appContext.api.submitAction(query, mode, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<Object>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<Object>> observer;
        observer = new SingleObserverBase<Response<Object>>() {
            @Override
            public void onError(Throwable th) {
                objectResultAlt.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(Response<Object> apiResponse) {
                Response<Object> response = apiResponse;
                MutableLiveData<Event<Object>> mutableLiveData = objectResultAlt;
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse): "";
                Object body = response.body();
                // The body is forwarded untyped, so observers cast it to whatever shape the
                // endpoint returns.
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new Object()));
            }
        };
        scheduled.subscribe(observer);
        compositeDisposable.add(observer);
        return objectResultAlt;
    }
}
