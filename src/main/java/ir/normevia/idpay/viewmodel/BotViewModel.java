/*
 * Fetches an account link through linkAccount on a background thread. The outcome is posted to
 * linkResult as an Event holding the HTTP code, an error string and a LinkSingleModel. The
 * observer is held in disposables, which onCleared disposes, so a response arriving after clearing
 * is dropped.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.LinkSingleModel;
import ir.normevia.idpay.view.util.Err_handling;

import app.dao.ApiService;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public class BotViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<LinkSingleModel>> linkResult = new MutableLiveData<>();

    public final ApiClientHolder repository;

    public BotViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        // The class extends ViewModel directly, whose own onCleared does nothing, so no super call
        // is needed.
        disposables.dispose();
    }

    public MutableLiveData<Event<LinkSingleModel>> fetchLink(String token, String lang) {
        Single<Response<LinkSingleModel>> request = repository.api
                .linkAccount(token, lang)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                linkResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handling.handleErrors(res.errorBody()) : "",
                        res.body() != null ? (LinkSingleModel) res.body() : new LinkSingleModel()));
            }

            @Override
            public void onError(Throwable e) {
                linkResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new LinkSingleModel()));
            }
        };

        request.subscribe(observer);
        disposables.add(observer);
        // Every call returns the same linkResult.
        return linkResult;
    }
}
