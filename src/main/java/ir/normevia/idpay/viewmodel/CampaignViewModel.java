/*
 * Deletes campaign resources through the repository and holds campaign and business list results.
 * requestCampaign subscribes a typed observer to deleteResource, posts the response as an Event to
 * requestResult and returns that LiveData. onCleared runs the AccountViewModel cleanup first, then
 * disposes the campaign and enroll composites.
 */
package ir.normevia.idpay.viewmodel;

import local.ServiceHolder;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;

import io.reactivex.disposables.CompositeDisposable;

import app.dao.ApiService;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handling;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

public class CampaignViewModel extends AccountViewModel {
    /**
     * The same holder is given to AccountViewModel; it is kept here for this class's api calls.
     */
    public final ApiClientHolder repository3;
    public final ServiceHolder store;

    public final MutableLiveData<Event<ModelListIndex<RecordCampaignModel>>> campaignListResult = new MutableLiveData<>();
    public final CompositeDisposable campaignDisposables = new CompositeDisposable();

    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessResult = new MutableLiveData<>();
    public final CompositeDisposable enrollDisposables = new CompositeDisposable();

    public CampaignViewModel(ApiClientHolder repository, ServiceHolder store) {
        super(repository);
        new MutableLiveData<>();
        this.repository3 = repository;
        this.store = store;
    }

    public final MutableLiveData<Event<Object>> requestResult = new MutableLiveData<>();

    /**
     * Sends the delete for one campaign url; the untyped body goes to requestResult, a new Object
     * standing in for a missing one.
     */
    public MutableLiveData<Event<Object>> requestCampaign(String url, String token) {
        // The observer is typed as Response<Object>, so no cast is needed on success. Errors go
        // through Err_handling, with the empty string when there is no error body.
        DisposableSingleObserver<Response<Object>> observer = new DisposableSingleObserver<Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                requestResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(Response<Object> response) {
                requestResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "",
                        response.body() != null ? response.body() : new Object()));
            }
        };
        // The delete starts on a new thread and its callbacks arrive on another new thread, which
        // is why both callbacks use postValue.
        repository3.api.deleteResource(url, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Registered after subscribe returns, in campaignDisposables, which onCleared disposes.
        campaignDisposables.add(observer);
        return requestResult;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        campaignDisposables.dispose();
        enrollDisposables.dispose();
    }
}
