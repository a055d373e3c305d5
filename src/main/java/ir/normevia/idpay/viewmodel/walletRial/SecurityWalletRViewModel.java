/*
 * Requests an OTP challenge and updates a security token through repository.api, posting each
 * outcome as an Event to challengeResult or updateResult. Both methods return nothing, so callers
 * observe those public fields for the answer. Each call subscribes a DisposableSingleObserver and
 * keeps it in that operation's CompositeDisposable. onCleared disposes all six composites.
 */
package ir.normevia.idpay.viewmodel.walletRial;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.otp.OtpChallengeToken;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.otp.update.OtpUpdateSecurityTokenV3;
import ir.normevia.idpay.services.model.business.wallet.securityUpdate.SecurityUpdateWalletModelV3;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import local.ServiceHolder;

public class SecurityWalletRViewModel extends ViewModel {
    public final CompositeDisposable sendDisposable = new CompositeDisposable();
    public final CompositeDisposable verifyDisposable = new CompositeDisposable();

    /**
     * sendResult and resendResult share the OtpResponseModel type but are separate streams, so an
     * observer of one never sees Events posted to the other.
     */
    public final MutableLiveData<Event<OtpResponseModel>> sendResult = new MutableLiveData<>();

    public final CompositeDisposable updateDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<OtpUpdateSecurityTokenV3>> updateResult = new MutableLiveData<>();

    public final CompositeDisposable challengeDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<OtpChallengeToken>> challengeResult = new MutableLiveData<>();

    public final CompositeDisposable securityDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<SecurityUpdateWalletModelV3>> securityResult = new MutableLiveData<>();

    public final CompositeDisposable resendDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<OtpResponseModel>> resendResult = new MutableLiveData<>();

    public final ApiClientHolder repository;

    /**
     * Only the repository is kept; the request methods read its api field.
     */
    public SecurityWalletRViewModel(ApiClientHolder repository, ServiceHolder config) {
        this.repository = repository;
    }

    /**
     * Disposing the six composites cancels any OTP request still in flight when the ViewModel is
     * cleared.
     */
    @Override
    public void onCleared() {
        verifyDisposable.dispose();
        sendDisposable.dispose();
        updateDisposable.dispose();
        challengeDisposable.dispose();
        securityDisposable.dispose();
        resendDisposable.dispose();
    }

    /**
     * Sends the query with the client id and authorization to the OTP challenge endpoint. The
     * result arrives later in challengeResult.
     */
    public void requestOtpChallenge(String clientId, String authorization, HashMap<String, Object> query) {

        DisposableSingleObserver<Response<OtpChallengeToken>> observer = new DisposableSingleObserver<Response<OtpChallengeToken>>() {
                            @Override
                            public void onSuccess(Response<OtpChallengeToken> model) {

                                // The code is the HTTP status. The message comes from
                                // handleErrorsV3 when an error body exists and is nullErrors()
                                // otherwise, and a null body becomes an empty OtpChallengeToken.
                                // For example, a 401 with an error body yields Event(401, parsed
                                // message, new OtpChallengeToken()).
                                challengeResult.postValue(new Event<>(
                                        model.raw().code(),
                                        model.errorBody() != null ? Err_handlingV2.handleErrorsV3(model.errorBody()) : Err_handlingV2.nullErrors(),
                                        model.body() != null ? model.body() : new OtpChallengeToken()));

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A transport failure posts code 2000, which is outside the HTTP
                                // range, with the fixed ErrorMessages entry at index 1.
                                challengeResult.postValue(new Event<>(
                                        2000,
                                        ErrorMessages.messages[1],
                                        new OtpChallengeToken()));

                            }

                        };
        // When subscribeOn is called twice, RxJava uses the call nearest the source, here
        // Schedulers.io(). There is no observeOn, so the callbacks run on that io thread and
        // postValue is required.
        repository.api.requestOtpChallenge(clientId, authorization, query)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(observer);
        // The observer is added after subscribing. If challengeDisposable was already disposed,
        // the observer is disposed on the spot.
        challengeDisposable.add(observer);
    }

    /**
     * Sends the query to the security-token update endpoint. The Event lands in updateResult and
     * is built the same way as for the challenge.
     */
    public void updateSecurityToken(String clientId, String authorization, HashMap<String, Object> query) {

        DisposableSingleObserver<Response<OtpUpdateSecurityTokenV3>> observer = new DisposableSingleObserver<Response<OtpUpdateSecurityTokenV3>>() {
                            @Override
                            public void onSuccess(Response<OtpUpdateSecurityTokenV3> model) {

                                updateResult.postValue(new Event<>(
                                        model.raw().code(),
                                        model.errorBody() != null ? Err_handlingV2.handleErrorsV3(model.errorBody()) : Err_handlingV2.nullErrors(),
                                        model.body() != null ? model.body() : new OtpUpdateSecurityTokenV3()));

                            }

                            @Override
                            public void onError(Throwable e) {

                                // Any failure without an HTTP response posts code 2000 and an
                                // empty OtpUpdateSecurityTokenV3.
                                updateResult.postValue(new Event<>(
                                        2000,
                                        ErrorMessages.messages[1],
                                        new OtpUpdateSecurityTokenV3()));

                            }

                        };
        // Threading matches requestOtpChallenge: the request runs on an io thread and the
        // callbacks stay there.
        repository.api.updateOtpSecurityToken(clientId, authorization, query)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(observer);
        updateDisposable.add(observer);
    }

}
