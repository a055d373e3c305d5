/*
 * Extends AccountViewModel with a profile request. loadProfile calls getProfileIndex on the io
 * scheduler, receives the reply on the Android main thread and sets an Event of status code,
 * message and profile on profileLiveData. A failed Single sets code 2000 with
 * ErrorMessages.messages[1] and an empty ProfileIndexResponse. The observer is kept in
 * profileDisposables, which onCleared disposes after the base class's clearing.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.AccountViewModel;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexResponse;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

import app.dao.ApiService;

public class ViewModelAccount extends AccountViewModel {
    public final ApiClientHolder apiProvider;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Event<ProfileIndexResponse>> profileLiveData;
    public final CompositeDisposable profileDisposables;


    public ViewModelAccount(
            ApiClientHolder apiProviders,
            ServiceHolder services
    ) {
        // The holder is handed to AccountViewModel and also kept in apiProvider.
        super(apiProviders);
        new MutableLiveData<>();
        new MutableLiveData<>();
        profileLiveData = new MutableLiveData<>();
        profileDisposables = new CompositeDisposable();
        this.apiProvider = apiProviders;

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
        profileDisposables.dispose();
    }


    /**
     * Returns nothing: the Event lands in profileLiveData. An HTTP error posts its status with
     * Err_handlingV2's message. A 200 reply without an error body posts nullErrors() and the
     * parsed profile.
     */
    public void loadProfile(
            String token,String profileApi,
            HashMap<String, Object> params
    ) {
        DisposableSingleObserver<Response<ProfileIndexResponse>> observer = new DisposableSingleObserver<Response<ProfileIndexResponse>>() {
            @Override
            public void onError(Throwable error) {
                // setValue is allowed here only because observeOn delivers callbacks on the main
                // thread. Moving them to a background scheduler would make LiveData throw
                // IllegalStateException.
                profileLiveData.setValue(
                        new Event<ProfileIndexResponse>(
                                2000,
                                ErrorMessages.messages[1],
                                new ProfileIndexResponse()
                        )
                );
            }

            @Override
            public void onSuccess(Response<ProfileIndexResponse> profileIndexV2ApiResponse) {
                profileLiveData.setValue(new Event<>(
                        profileIndexV2ApiResponse.raw().code(),
                        profileIndexV2ApiResponse.errorBody() != null ?
                                Err_handlingV2.handleErrors(profileIndexV2ApiResponse.errorBody()) :Err_handlingV2.nullErrors(),
                        profileIndexV2ApiResponse.body() != null ? profileIndexV2ApiResponse.body() : new ProfileIndexResponse()
                ));

            }
        };
        // Network work runs on the io pool and results arrive on the Android main thread. The
        // other ViewModels here use new threads and postValue instead.
        apiProvider.api.getProfileIndex(
                token,
                profileApi,
                params
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        profileDisposables.add(observer);

    }
}
