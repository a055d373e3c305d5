/*
 * Sends a phone-change request through changePhone and posts the result to phoneResult. The Event
 * holds the HTTP code, an error string and a ChangePhoneModel. The observer goes into disposables,
 * which onCleared disposes, and every call returns the same LiveData.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.profile.ChangePhoneModel;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import app.dao.ApiService;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePhoneViewModel extends ViewModel {
    public final ApiClientHolder repository;

    /**
     * The field is not final; onCleared disposes whatever instance it holds at that moment.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<ChangePhoneModel>> phoneResult = new MutableLiveData<>();

    public ChangePhoneViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }

    public MutableLiveData<Event<ChangePhoneModel>> changePhone(String token, String lang, HashMap<String, String> params) {
        // Both scheduling steps use new threads, so the callbacks run off the main thread and post
        // with postValue.
        Single<Response<ChangePhoneModel>> request = repository.api
                .changePhone(token, lang, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                // Example: a 400 reply with an error body posts (400, the handled error text, new
                // ChangePhoneModel()). A failed request posts status 2000 with
                // ErrorMessages.messages[1].
                phoneResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handling.handleErrors(res.errorBody()) : "",
                        res.body() != null ? (ChangePhoneModel) res.body() : new ChangePhoneModel()));
            }

            @Override
            public void onError(Throwable e) {
                phoneResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ChangePhoneModel()));
            }
        };

        request.subscribe(observer);
        disposables.add(observer);
        return phoneResult;
    }
}
