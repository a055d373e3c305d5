package ir.normevia.idpay.viewmodel.accountBusiness;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.AccountViewModel;
import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import model.AccountResponse;

import api.ApiService;

import sb.a_2;

import messages.ErrorMessages;

import service.ServiceHolder;

/**
 * Profile view model. Unlike the violation and account models, its error paths use handleErrorsV3,
 * and on failure it uses a preset ErrorMessages.defaults entry in place of nullErrors.
 */
public class CreateAccountBViewModel extends AccountViewModel {
    public final ApiClientHolder repository8;

    public CreateAccountBViewModel(ApiClientHolder repository8,
                                   ServiceHolder appConfig) {
        super(repository8);
        this.repository8 = repository8;
    }

    public final a_2 createDisposables = new a_2();
    public final MutableLiveData<Event<AccountResponse>> createResult = new MutableLiveData<>();

    public final a_2 profileDisposables = android.support.v4.media.a_2.c();
    public final MutableLiveData<Event<ProfileStoreResponse>> profileStoreResult = new MutableLiveData<>();

    public final a_2 storeDisposables = new a_2();
    public final MutableLiveData<Event<ProfileStoreResponse>> storeResult = new MutableLiveData<>();

    public final a_2 retrieveDisposables = new a_2();
    public final MutableLiveData<Event<RetrieveProfile>> retrieveProfileResult = new MutableLiveData<>();


    /**
     * Parent cleanup runs first, then each request container. A container not listed here is not
     * released by this method.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        createDisposables.e();
        profileDisposables.e();
        storeDisposables.e();
        retrieveDisposables.e();
    }


    /**
     * Creates a profile through postStoreProfile, publishes the outcome to profileStoreResult, and
     * tracks the observer in profileDisposables.
     */
    public void createProfile(String token, String ssoId, HashMap<String, Object> params) {
        b_2<z_2<ProfileStoreResponse>> observer = new b_2<z_2<ProfileStoreResponse>>() {
            @Override
            public void b(z_2<ProfileStoreResponse> apiResponse) {
                profileStoreResult.i(new Event<>
                        (apiResponse.a.u,
                                apiResponse.c != null ?
                                        Err_handlingV2.handleErrorsV3(apiResponse.c)
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.b != null ? apiResponse.b
                                        : new ProfileStoreResponse()));
            }

            @Override
            public void a(Throwable e) {
                // Failures carry the fixed code 2000 with ErrorMessages.defaults[1] and an empty
                // ProfileStoreResponse, so observers never get a null body.
                profileStoreResult.i((new Event<>(2000, ErrorMessages.defaults[1],
                        new ProfileStoreResponse())));
            }
        };
        ((ApiService) repository8.api).postStoreProfile(token, ssoId, params)
                .d(hc.a_2.c)
                .a(hc.a_2.d)
                .b(observer);
        profileDisposables.a(observer);
    }


    /**
     * Reads the profile for ssoID. Success and failure both publish to retrieveProfileResult
     * through the same method, so observers handle a single stream.
     */
    public void retrieveProfile(String token, String ssoID) {
        b_2<z_2<RetrieveProfile>> observer = new b_2<z_2<RetrieveProfile>>() {
            @Override
            public void b(z_2<RetrieveProfile> apiResponse) {

                retrieveProfileResult.k(new Event<>
                        (apiResponse.a.u,
                                apiResponse.c != null ?
                                        Err_handlingV2.handleErrorsV3(apiResponse.c)
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.b != null ? apiResponse.b
                                        : new RetrieveProfile()));
            }

            @Override
            public void a(Throwable e) {
                retrieveProfileResult.k((new Event<>(2000, ErrorMessages.defaults[1],
                        new RetrieveProfile())));

            }
        };
        ((ApiService) repository8.api).getProfile(token, ssoID)
                .d(hc.a_2.c)
                .a(rb.a_2.a())
                .b(observer);
        retrieveDisposables.a(observer);
    }


    /**
     * Same shape as createProfile, but it calls updateStoreProfile and reports to storeResult, so
     * create and update outcomes stay on separate LiveData.
     */
    public void updateProfile(String token, String ssoId, HashMap<String, Object> params) {
        b_2<z_2<ProfileStoreResponse>> observer = new b_2<z_2<ProfileStoreResponse>>
                () {
            @Override
            public void b(z_2<ProfileStoreResponse> apiResponse) {
                storeResult.i(new Event<>
                        (apiResponse.a.u,
                                apiResponse.c != null ?
                                        Err_handlingV2.handleErrorsV3(apiResponse.c)
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.b != null ? apiResponse.b
                                        : new ProfileStoreResponse()));
            }

            @Override
            public void a(Throwable e) {
                storeResult.i((new Event<>(2000, ErrorMessages.defaults[1],
                        new ProfileStoreResponse())));
            }
        };
        ((ApiService) repository8.api).updateStoreProfile(token, ssoId, params)
                .d(hc.a_2.c)
                .a(hc.a_2.d)
                .b(observer);
        // Tracked in storeDisposables, which onCleared releases.
        storeDisposables.a(observer);
    }

}
