package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.profile.ModelAuth;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import sb.a_2;

import dao.RemoteApi;

/**
 * Handles login. authLiveData receives each result and is also returned from login.
 */
public class ViewModelUserArea extends ViewModel {
    public final ApiClientHolder apiProvider;
    public final a_2 loginDisposables = new a_2();
    public final MutableLiveData<Event<ModelAuth>> authLiveData = new MutableLiveData<>();
    public final a_2 authDisposables = new a_2();
    public final MutableLiveData<Event<ModelVerify>> verifyLiveData = new MutableLiveData<>();
    public final a_2 verifyDisposables = new a_2();
    public final MutableLiveData<Event<ModelToken>> tokenLiveData = new MutableLiveData<>();

    public ViewModelUserArea(
            ApiClientHolder apiProviders
    ) {
        this.apiProvider = apiProviders;
    }

    @Override
    public void onCleared() {
        loginDisposables.e();
        authDisposables.e();
        verifyDisposables.e();
    }

    /**
     * params is a HashMap<String, String>, unlike the Object-valued maps elsewhere. Token is
     * passed unchanged to authenticate.
     */
    public MutableLiveData<Event<ModelAuth>> login(String Token, HashMap<String, String> params) {

        b_2<z_2<ModelAuth>> observer = new b_2<z_2<ModelAuth>>() {
            @Override
            public void a(Throwable error) {
                error.getMessage();
                // Posts the exception's own message, which may be null, instead of a fixed text
                // from ErrorMessages.
                authLiveData.postValue(
                        new Event<ModelAuth>(
                                2000,
                                error.getMessage(),
                                new ModelAuth()
                        )
                );
            }

            @Override
            public void b(z_2<ModelAuth> authApiResponse) {
                // This is the Err_handling variant: the message is empty when there is no error
                // body, and the data is an empty ModelAuth when the body is absent.
                authLiveData.postValue(new Event<>(
                        authApiResponse.a.u,
                        authApiResponse.c != null ?
                                Err_handling.handleErrors(authApiResponse.c) : "",
                        authApiResponse.b != null ? authApiResponse.b : new ModelAuth()
                ));

            }
        };
        ((RemoteApi) apiProvider.service).authenticate(Token, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        // Tracked in loginDisposables. onCleared calls e() on it and on the other two containers.
        loginDisposables.a(observer);
        return authLiveData;
    }


}
