package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.AccountViewModel;
import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexResponse;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import sb.a_2;

import local.ServiceHolder;

import dao.RemoteApi;

/**
 * Loads the profile index. The parent also receives the client, so its onCleared runs before this
 * class's containers are cleared.
 */
public class ViewModelAccount extends AccountViewModel {
    public final ApiClientHolder apiProvider;
    public final a_2 disposables = new a_2();

    public final MutableLiveData<Event<ProfileIndexResponse>> profileLiveData;
    public final a_2 profileDisposables;


    public ViewModelAccount(
            ApiClientHolder apiProviders,
            ServiceHolder services
    ) {
        super(apiProviders);
        new MutableLiveData<>();
        new MutableLiveData<>();
        profileLiveData = new MutableLiveData<>();
        profileDisposables = new a_2();
        this.apiProvider = apiProviders;

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.e();
        profileDisposables.e();
    }


    public void loadProfile(
            String token,String profileApi,
            HashMap<String, Object> params
    ) {
        b_2<z_2<ProfileIndexResponse>> observer = new b_2<z_2<ProfileIndexResponse>>() {
            @Override
            public void a(Throwable error) {
                // Unlike postValue elsewhere, setValue throws unless called on the main thread, so
                // the call chain below must deliver both callbacks there.
                profileLiveData.setValue(
                        new Event<ProfileIndexResponse>(
                                2000,
                                ErrorMessages.messages[1],
                                new ProfileIndexResponse()
                        )
                );
            }

            @Override
            public void b(z_2<ProfileIndexResponse> profileIndexV2ApiResponse) {
                // The body and message fall back to an empty ProfileIndexResponse and
                // nullErrors(), so observers never get null data.
                profileLiveData.setValue(new Event<>(
                        profileIndexV2ApiResponse.a.u,
                        profileIndexV2ApiResponse.c != null ?
                                Err_handlingV2.handleErrors(profileIndexV2ApiResponse.c) :Err_handlingV2.nullErrors(),
                        profileIndexV2ApiResponse.b != null ? profileIndexV2ApiResponse.b : new ProfileIndexResponse()
                ));

            }
        };
        ((RemoteApi) apiProvider.service).getProfileIndex(
                token,
                profileApi,
                params
        )
                .d(hc.a_2.c)
                .a(rb.a_2.a())
                .b(observer);
        // Tracked in profileDisposables, which onCleared clears.
        profileDisposables.a(observer);

    }
}
