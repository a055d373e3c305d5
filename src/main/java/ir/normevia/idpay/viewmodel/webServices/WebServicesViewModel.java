/*
 * Runs the web service screens' network requests on RxJava and hands each result to the UI as an
 * Event held in LiveData. Each request subscribes on a new thread and is observed on another new
 * thread, so results are published with postValue. Two loads zip a data request with the enums
 * request, so the enums are attached before anything is posted. The other requests pass a callback
 * observer that receives this view model. Every observer goes into one CompositeDisposable, which
 * onCleared disposes.
 */
package ir.normevia.idpay.viewmodel.webServices;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.dao.ApiService;
import app.response.AccountViewModel;
import app.response.Event;
import app.webservice.callback.ChangeSettledCallback;
import app.webservice.callback.CreateWebServiceCallback;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorV2;
import ir.normevia.idpay.services.model.business.webServices.v2.changeSettled.ChangeSettledTypeModel;
import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieve;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import local.ServiceHolder;

/**
 * View model for the payment web service screens. The create, update, change-settled and detail
 * results are posted by the callbacks in app.webservice.callback; the list result is the
 * inherited webServiceResult.
 */
public class WebServicesViewModel extends AccountViewModel {

    public final ServiceHolder serviceHolder;

    /**
     * Holds every observer subscribed in this class. Disposing it detaches them from requests
     * still running, so no callback posts to a view model that has been cleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Event<Object>> indexResult = new MutableLiveData<>();
    public final MutableLiveData<Event<CreateWebServiceV2>> createResult = new MutableLiveData<>();
    public final MutableLiveData<Event<CreateWebServiceV2>> updateResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ChangeSettledTypeModel>> changeSettledResult = new MutableLiveData<>();
    public final MutableLiveData<Event<WebServiceDataV2>> detailResult = new MutableLiveData<>();
    /**
     * These two are posted directly by the anonymous observers below. Each Event carries the
     * status code, the parsed errors and a body that is never null.
     */
    public final MutableLiveData<Event<WebServiceAggregatorV2>> aggregatorResult = new MutableLiveData<>();
    public final MutableLiveData<Event<WebServiceRetrieve>> retrieveResult = new MutableLiveData<>();

    public WebServicesViewModel(ApiClientHolder repository, ServiceHolder serviceHolder) {
        super(repository);
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once a CompositeDisposable is disposed, it disposes anything added to it later at once.
        // A load started after onCleared therefore delivers nothing.
        disposables.dispose();
    }

    /**
     * Requests the settled accounts and the web service enums together; the enums are set on the
     * accounts data, and one Event is posted to aggregatorResult.
     */
    public void loadAggregatorData(String accountsUrl, String enumsUrl, String authorization) {
        DisposableObserver<Response<WebServiceAggregatorV2>> observer = new DisposableObserver<Response<WebServiceAggregatorV2>>() {
            @Override
            public void onNext(Response<WebServiceAggregatorV2> response) {
                // The reported code is the HTTP status of the accounts request. For example, a 404
                // with an error body posts 404, the errors parsed from that body and an empty
                // WebServiceAggregatorV2, so observers never receive a null payload.
                aggregatorResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? response.body() : new WebServiceAggregatorV2()));
            }

            @Override
            public void onError(Throwable e) {
                // A failure with no response to read, such as a network error or an error in
                // either zipped source, posts the fixed code 2000 with the second message.
                aggregatorResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new WebServiceAggregatorV2()));
            }

            @Override
            public void onComplete() {
            }
        };
        // zip emits only after both requests return. The enums response's own status and error
        // body are not reported, and only its body is used, which may be null.
        Observable.zip(repository.api.getAggregatorService(accountsUrl, authorization),
                        repository.api.getWebServiceEnums(enumsUrl, authorization),
                        (accounts, enums) -> {
                            // A failed accounts response, with a null body or no data, passes
                            // through unchanged, and its code and errors still reach onNext.
                            if (accounts.body() != null && accounts.body().getData() != null)
                                accounts.body().getData().setEnums(enums.body());
                            return accounts;
                        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // The observer is itself the Disposable. It is added after subscribing, which is still in
        // time because the response arrives on another thread.
        disposables.add(observer);
    }

    /**
     * Sends the chosen settled type with the OTP challenge token; ChangeSettledCallback posts the
     * result to changeSettledResult.
     */
    public void loadChangeSettledType(String url, String authorization, HashMap<String, Object> body) {
        // The callback is given this view model so it can post into changeSettledResult.
        ChangeSettledCallback observer = new ChangeSettledCallback(this);
        repository.api.changeSettledType(url, authorization, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Sends the edited web service; CreateWebServiceCallback posts the result to updateResult.
     */
    public void updateService(String url, String authorization, HashMap<String, Object> body) {
        // The same callback class as create is used here. The existing comment places the update
        // result in updateResult.
        CreateWebServiceCallback observer = new CreateWebServiceCallback(this);
        repository.api.updateWebService(url, authorization, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Requests one web service (the id ends the url) and the web service enums together; the
     * enums are set on the service data, and one Event is posted to retrieveResult.
     */
    public void fetchWebService(String url, String enumsUrl, String authorization, String id) {
        DisposableObserver<Response<WebServiceRetrieve>> observer = new DisposableObserver<Response<WebServiceRetrieve>>() {
            @Override
            public void onNext(Response<WebServiceRetrieve> response) {
                retrieveResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? response.body() : new WebServiceRetrieve()));
            }

            @Override
            public void onError(Throwable e) {
                // This is the same failure path as the aggregator load: code 2000, the second
                // message and an empty WebServiceRetrieve.
                retrieveResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new WebServiceRetrieve()));
            }

            @Override
            public void onComplete() {
            }
        };
        // This follows the aggregator pattern. The reported status is that of the service request,
        // and the enums are set only when its body and data are present.
        Observable.zip(repository.api.getWebServiceRetrieve(url, authorization),
                        repository.api.getWebServiceEnums(enumsUrl, authorization),
                        (service, enums) -> {
                            if (service.body() != null && service.body().getData() != null)
                                service.body().getData().setEnums(enums.body());
                            return service;
                        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        disposables.add(observer);
    }
}
