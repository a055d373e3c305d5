/*
 * Creates, reads and updates a profile through the ApiService in repository8, each call publishing
 * an Event of HTTP code, error and body on its own MutableLiveData. The three methods share one
 * pattern: build a DisposableSingleObserver, subscribe it on the io scheduler, and add it to a
 * CompositeDisposable that onCleared disposes. createProfile and updateProfile observe on a new
 * thread and publish with postValue. retrieveProfile observes on the main thread and publishes
 * with setValue. Create and update fill separate LiveData fields although both carry
 * ProfileStoreResponse, so an observer of one never receives the other's result.
 */
package ir.normevia.idpay.viewmodel.accountBusiness;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.AccountViewModel;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import model.AccountResponse;

import app.dao.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import constants.ErrorMessages;

import local.ServiceHolder;

/**
 * Profile view model. Unlike the violation and account models, its error paths use handleErrorsV3,
 * and on failure it uses a preset ErrorMessages.messages entry in place of nullErrors.
 */
public class CreateAccountBViewModel extends AccountViewModel {
    public final ApiClientHolder repository8;

    /**
     * appConfig is accepted but neither passed to AccountViewModel nor stored.
     */
    public CreateAccountBViewModel(ApiClientHolder repository8,
                                   ServiceHolder appConfig) {
        super(repository8);
        this.repository8 = repository8;
    }

    public final CompositeDisposable createDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<AccountResponse>> createResult = new MutableLiveData<>();

    public final CompositeDisposable profileDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ProfileStoreResponse>> profileStoreResult = new MutableLiveData<>();

    public final CompositeDisposable storeDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ProfileStoreResponse>> storeResult = new MutableLiveData<>();

    public final CompositeDisposable retrieveDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<RetrieveProfile>> retrieveProfileResult = new MutableLiveData<>();


    /**
     * super first, then the four composites. Requests still running are cancelled, and their
     * callbacks then publish nothing.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        createDisposables.dispose();
        profileDisposables.dispose();
        storeDisposables.dispose();
        retrieveDisposables.dispose();
    }


    /**
     * Posts params with postStoreProfile. For example, a 422 response with an error body gives
     * code 422, the errors from handleErrorsV3 and an empty ProfileStoreResponse.
     */
    public void createProfile(String token, String ssoId, HashMap<String, Object> params) {
        DisposableSingleObserver<Response<ProfileStoreResponse>> observer = new DisposableSingleObserver<Response<ProfileStoreResponse>>() {
            @Override
            public void onSuccess(Response<ProfileStoreResponse> apiResponse) {
                // Delivered on a new thread, so postValue is required here; setValue would throw
                // off the main thread.
                profileStoreResult.postValue(new Event<>
                        (apiResponse.raw().code(),
                                apiResponse.errorBody() != null ?
                                        Err_handlingV2.handleErrorsV3(apiResponse.errorBody())
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.body() != null ? apiResponse.body()
                                        : new ProfileStoreResponse()));
            }

            @Override
            public void onError(Throwable e) {
                // Failures carry the fixed code 2000 with ErrorMessages.messages[1] and an empty
                // ProfileStoreResponse, so observers never get a null body.
                profileStoreResult.postValue((new Event<>(2000, ErrorMessages.messages[1],
                        new ProfileStoreResponse())));
            }
        };
        ((ApiService) repository8.api).postStoreProfile(token, ssoId, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Tracked in profileDisposables, not createDisposables, so it is that composite that
        // cancels a pending create.
        profileDisposables.add(observer);
    }


    /**
     * observeOn the main thread is what lets both callbacks use setValue. Moving delivery to a
     * background scheduler would make every setValue here throw IllegalStateException.
     */
    public void retrieveProfile(String token, String ssoID) {
        DisposableSingleObserver<Response<RetrieveProfile>> observer = new DisposableSingleObserver<Response<RetrieveProfile>>() {
            @Override
            public void onSuccess(Response<RetrieveProfile> apiResponse) {

                // The missing-body fallback is a new RetrieveProfile, so observers can read fields
                // without a null check on the body.
                retrieveProfileResult.setValue(new Event<>
                        (apiResponse.raw().code(),
                                apiResponse.errorBody() != null ?
                                        Err_handlingV2.handleErrorsV3(apiResponse.errorBody())
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.body() != null ? apiResponse.body()
                                        : new RetrieveProfile()));
            }

            @Override
            public void onError(Throwable e) {
                // Same failure shape as the other profile calls, but published synchronously with
                // setValue because this runs on the main thread.
                retrieveProfileResult.setValue((new Event<>(2000, ErrorMessages.messages[1],
                        new RetrieveProfile())));

            }
        };
        ((ApiService) repository8.api).getProfile(token, ssoID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        retrieveDisposables.add(observer);
    }


    /**
     * Mirrors createProfile but calls updateStoreProfile and publishes to storeResult, with the
     * same io/new-thread scheduling and postValue.
     */
    public void updateProfile(String token, String ssoId, HashMap<String, Object> params) {
        DisposableSingleObserver<Response<ProfileStoreResponse>> observer = new DisposableSingleObserver<Response<ProfileStoreResponse>>
                () {
            @Override
            public void onSuccess(Response<ProfileStoreResponse> apiResponse) {
                storeResult.postValue(new Event<>
                        (apiResponse.raw().code(),
                                apiResponse.errorBody() != null ?
                                        Err_handlingV2.handleErrorsV3(apiResponse.errorBody())
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.body() != null ? apiResponse.body()
                                        : new ProfileStoreResponse()));
            }

            @Override
            public void onError(Throwable e) {
                storeResult.postValue((new Event<>(2000, ErrorMessages.messages[1],
                        new ProfileStoreResponse())));
            }
        };
        ((ApiService) repository8.api).updateStoreProfile(token, ssoId, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Kept in storeDisposables so onCleared cancels an update still in flight.
        storeDisposables.add(observer);
    }

}
