/*
 * Runs the authenticate request and exposes its result as an Event on authLiveData, which login
 * also returns. The call is subscribed and observed on new threads, so results are posted with
 * postValue. A failed Single posts code 2000 with the throwable's message and an empty ModelAuth.
 * Observers are held in CompositeDisposables that onCleared disposes.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.profile.ModelAuth;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

import app.dao.ApiService;

public class ViewModelUserArea extends ViewModel {
    public final ApiClientHolder apiProvider;
    public final CompositeDisposable loginDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelAuth>> authLiveData = new MutableLiveData<>();
    public final CompositeDisposable authDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelVerify>> verifyLiveData = new MutableLiveData<>();
    public final CompositeDisposable verifyDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelToken>> tokenLiveData = new MutableLiveData<>();

    public ViewModelUserArea(
            ApiClientHolder apiProviders
    ) {
        this.apiProvider = apiProviders;
    }

    @Override
    public void onCleared() {
        loginDisposables.dispose();
        authDisposables.dispose();
        verifyDisposables.dispose();
    }

    /**
     * Returns authLiveData at once; the Event arrives later. Example: a 401 with an error body
     * posts 401, Err_handling's message and an empty ModelAuth, since Retrofit leaves body() null
     * for error statuses.
     */
    public MutableLiveData<Event<ModelAuth>> login(String Token, HashMap<String, String> params) {

        DisposableSingleObserver<Response<ModelAuth>> observer = new DisposableSingleObserver<Response<ModelAuth>>() {
            @Override
            public void onError(Throwable error) {
                error.getMessage();
                // The message is error.getMessage(), which is null for throwables created without
                // one.
                authLiveData.postValue(
                        new Event<ModelAuth>(
                                2000,
                                error.getMessage(),
                                new ModelAuth()
                        )
                );
            }

            @Override
            public void onSuccess(Response<ModelAuth> authApiResponse) {
                authLiveData.postValue(new Event<>(
                        authApiResponse.raw().code(),
                        authApiResponse.errorBody() != null ?
                                Err_handling.handleErrors(authApiResponse.errorBody()) : "",
                        authApiResponse.body() != null ? authApiResponse.body() : new ModelAuth()
                ));

            }
        };
        apiProvider.api.authenticate(Token, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Kept in loginDisposables so that onCleared can stop a pending login reply from posting.
        loginDisposables.add(observer);
        return authLiveData;
    }


}
