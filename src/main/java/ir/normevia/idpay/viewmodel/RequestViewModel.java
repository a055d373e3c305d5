/*
 * Tracks request records and business data on top of AccountViewModel, and deletes one request at
 * a time. deleteRequest sends the delete through repo.api on a new thread and posts an Event of
 * status, error text and untyped body to deleteResult, which it also returns. Its observer is
 * stored in requestDisposable, and onCleared disposes that and recordsDisposable after
 * AccountViewModel's clean-up.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;
import app.dao.ApiService;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handling;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

public class RequestViewModel extends AccountViewModel {

    public final CompositeDisposable recordsDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndex<RecordRequestModel>>> recordsResult;
    public final CompositeDisposable requestDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessResult;

    public final ApiClientHolder repo;
    public final ServiceHolder serviceHolder;

    public RequestViewModel(ApiClientHolder repo, ServiceHolder serviceHolder) {
        super(repo);

        recordsResult = new MutableLiveData<>();
        // created but not kept
        new MutableLiveData<>();
        businessResult = new MutableLiveData<>();

        this.repo = repo;
        this.serviceHolder = serviceHolder;
    }

    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();

    /**
     * Deletes one request; the untyped body goes to deleteResult, a new Object standing in for a
     * missing one.
     */
    public MutableLiveData<Event<Object>> deleteRequest(String url, String token) {
        // Typed as Response<Object>, so onSuccess needs no cast, unlike the untyped observers in
        // the other view models.
        DisposableSingleObserver<Response<Object>> observer = new DisposableSingleObserver<Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                // A failure posts code 2000 and ErrorMessages.messages[1], together with a new
                // Object as the body.
                deleteResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(Response<Object> response) {
                // A 404 reply gives Event(404, handleErrors(errorBody), new Object()). A 204 reply
                // gives Event(204, "", new Object()) because Retrofit returns no body for it.
                deleteResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "",
                        response.body() != null ? response.body() : new Object()));
            }
        };
        // Delivery happens on a new thread, which is why both callbacks use postValue.
        repo.api.deleteResource(url, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Added after subscribe so that onCleared can cancel a delete that is still in flight.
        requestDisposable.add(observer);
        return deleteResult;
    }


    @Override
    public void onCleared() {
        // AccountViewModel's own clean-up runs before this class's two composites are disposed.
        super.onCleared();
        recordsDisposable.dispose();
        requestDisposable.dispose();
    }
}
