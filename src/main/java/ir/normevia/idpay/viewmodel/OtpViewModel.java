/*
 * Requests a one-time password. fetchOtp sends the body through repo.api and runs and observes the
 * request on a fresh thread. It then posts an Event of status, error text and OtpModel to
 * otpResult and returns that same LiveData. The observer goes into otpDisposable, which onCleared
 * disposes. The ServiceHolder constructor argument is not kept.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.OtpModel;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.dao.ApiService;

import local.ServiceHolder;

public class OtpViewModel extends ViewModel {

    public final CompositeDisposable otpDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<OtpModel>> otpResult;
    public final ApiClientHolder repo;

    public OtpViewModel(ApiClientHolder repo,ServiceHolder repo2) {

        otpResult = new MutableLiveData<>();

        this.repo = repo;
    }

    public MutableLiveData<Event<OtpModel>> fetchOtp(String token,String clientID,HashMap<String, Object> body) {
        Single<Response<OtpModel>> request = repo.api.requestOtp(token,clientID,body);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Callbacks run off the main thread, which is why they post rather than set.
        Single<Response<OtpModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        DisposableSingleObserver observer = new DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {
                // A failure carries code 2000 and ErrorMessages.messages[1], never the exception
                // text.
                otpResult.postValue(new Event<>(2000,ErrorMessages.messages[1], new OtpModel()));
            }

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // A 200 reply gives Event(200, "", body). A reply with no error body and no body
                // still carries a new OtpModel, so observers never get null.
                otpResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handling.handleErrors(response.errorBody()) : "",
                        response.body() != null ? (OtpModel) response.body() : new OtpModel()));
            }
        };
        scheduled.subscribe(observer);
        otpDisposable.add(observer);
        return otpResult;
    }

    @Override
    public void onCleared() {
        otpDisposable.dispose();
    }
}
