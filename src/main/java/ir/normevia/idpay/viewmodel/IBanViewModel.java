/*
 * Requests IBAN details through two API versions with different threading. fetchIbanV2 runs on the
 * IO scheduler, delivers on the main thread, writes with setValue and returns nothing. fetchIban
 * runs and delivers on a new thread, writes with postValue and returns ibanResult. Both wrap a
 * status code, an error text and a model that is never null in an Event, and onCleared disposes
 * both composites.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.account.v2.IbanModelV2;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.dao.ApiService;

public class IBanViewModel extends ViewModel {
    public final MutableLiveData<Event<IbanModel>> ibanResult;
    public final CompositeDisposable ibanDisposable;
    public final MutableLiveData<Event<IbanModelV2>> ibanV2Result;
    public final CompositeDisposable ibanV2Disposable;
    public final ApiClientHolder repo;

    public IBanViewModel(ApiClientHolder repo) {
        ibanDisposable = new CompositeDisposable();
        ibanV2Disposable = new CompositeDisposable();

        ibanResult = new MutableLiveData<>();
        ibanV2Result = new MutableLiveData<>();


        this.repo = repo;
    }

    /**
     * The V2 result goes only to ibanV2Result, so callers must observe that field instead of using
     * a return value.
     */
    public void fetchIbanV2(String token,String clientID,HashMap<String, Object> body) {
        Single<Response<IbanModelV2>> request = repo.api.requestIbanV2(token,clientID,body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DisposableSingleObserver observer = new DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {
                // On failure the text is ErrorMessages.messages[1] rather than the exception's
                // message. The code is 2000 because there is no HTTP reply.
                ibanV2Result.setValue(new Event<>(2000,ErrorMessages.messages[1], new IbanModelV2()));
            }

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // Error bodies are parsed with handleErrorsV3. A 200 reply with a body gives
                // Event(200, nullErrors(), body).
                ibanV2Result.setValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrorsV3(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (IbanModelV2) response.body() : new IbanModelV2()));
            }
        };
        request.subscribe(observer);
        ibanV2Disposable.add(observer);
    }
    public MutableLiveData<Event<IbanModel>> fetchIban(String token,String clientID,HashMap<String, Object> body) {
        Single<Response<IbanModel>> request = repo.api.requestIban(token,clientID,body);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // No thread here is the main thread, so the callbacks must use postValue.
        Single<Response<IbanModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        DisposableSingleObserver observer = new DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {
                ibanResult.postValue(new Event<>(2000,ErrorMessages.messages[1], new IbanModel()));
            }

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // This older path uses Err_handling.handleErrors, with an empty string when there
                // is no error body, where the V2 path uses Err_handlingV2.nullErrors().
                ibanResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "",
                        response.body() != null ? (IbanModel) response.body() : new IbanModel()));
            }
        };
        scheduled.subscribe(observer);
        ibanDisposable.add(observer);
        return ibanResult;
    }

    @Override
    public void onCleared() {
        ibanDisposable.dispose();
        ibanV2Disposable.dispose();
    }
}
