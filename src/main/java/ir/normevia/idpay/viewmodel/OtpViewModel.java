package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.OtpModel;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import qb.g_2;
import qb.h_2;

import sb.a_2;

import app.dao.IdPayApi;

import local.ServiceHolder;

public class OtpViewModel extends ViewModel {

    public final a_2 otpDisposable = new a_2();
    public final MutableLiveData<Event<OtpModel>> otpResult;
    public final ApiClientHolder repo;

    public OtpViewModel(ApiClientHolder repo,ServiceHolder repo2) {

        otpResult = new MutableLiveData<>();

        this.repo = repo;
    }

    /**
     * This returns the shared otpResult. Each call adds an observer to otpDisposable, and every
     * result lands in the same LiveData.
     */
    public MutableLiveData<Event<OtpModel>> fetchOtp(String token,String clientID,HashMap<String, Object> body) {
        h_2<z_2<OtpModel>> request = ((IdPayApi) repo.api).requestOtp(token,clientID,body);
        g_2 scheduler = hc.a_2.d;
        h_2<z_2<OtpModel>> scheduled = request.d(scheduler).a(scheduler);
        b_2 observer = new b_2() {

            @Override
            public void a(Throwable e) {
                // On failure, ErrorMessages.messages[1] is sent with an empty OtpModel. The array
                // needs at least two entries.
                otpResult.i(new Event<>(2000,ErrorMessages.messages[1], new OtpModel()));
            }

            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                // "" signals no error. A null body becomes an empty OtpModel, so observers never
                // see null.
                otpResult.i(new Event<>(response.a.u,
                        response.c != null ? Err_handling.handleErrors(response.c) : "",
                        response.b != null ? (OtpModel) response.b : new OtpModel()));
            }
        };
        scheduled.b(observer);
        otpDisposable.a(observer);
        return otpResult;
    }

    @Override
    public void onCleared() {
        otpDisposable.e();
    }
}
