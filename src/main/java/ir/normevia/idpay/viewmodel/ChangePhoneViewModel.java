package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import util.ErrorMessages;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.profile.ChangePhoneModel;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import app.dao.IdPayApi;

import qb.h_2;

import sb.a_2;

public class ChangePhoneViewModel extends ViewModel {
    public final ApiClientHolder repository;

    public a_2 disposables = new a_2();
    public final MutableLiveData<Event<ChangePhoneModel>> phoneResult = new MutableLiveData<>();

    public ChangePhoneViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.e();
    }

    /**
     * Sends params to changePhone and returns phoneResult, the same object on every call.
     */
    public MutableLiveData<Event<ChangePhoneModel>> changePhone(String token, String lang, HashMap<String, String> params) {
        h_2<z_2<ChangePhoneModel>> request = ((IdPayApi) repository.api)
                .changePhone(token, lang, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d);

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                z_2 res = (z_2) o;
                // A missing error body gives an empty message and a missing body gives an empty
                // ChangePhoneModel, so observers never get null content.
                phoneResult.i(new Event<>(res.a.u,
                        res.c != null ? Err_handling.handleErrors(res.c) : "",
                        res.b != null ? (ChangePhoneModel) res.b : new ChangePhoneModel()));
            }

            @Override
            public void a(Throwable e) {
                // Failures before a response carry status 2000 with ErrorMessages.messages[1].
                phoneResult.i(new Event<>(2000, ErrorMessages.messages[1], new ChangePhoneModel()));
            }
        };

        // Added to disposables after subscribing, so onCleared's e() reaches a request still in
        // flight.
        request.b(observer);
        disposables.a(observer);
        return phoneResult;
    }
}
