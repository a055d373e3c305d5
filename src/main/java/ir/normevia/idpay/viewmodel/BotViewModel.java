package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import util.ErrorMessages;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.LinkSingleModel;
import ir.normevia.idpay.view.util.Err_handling;

import app.dao.IdPayApi;

import qb.h_2;

import sb.a_2;

/**
 * Holds one link request. Its observers go into disposables, the only container that onCleared
 * calls e() on.
 */
public class BotViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final MutableLiveData<Event<LinkSingleModel>> linkResult = new MutableLiveData<>();

    public final ApiClientHolder repository;

    public BotViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.e();
    }

    public MutableLiveData<Event<LinkSingleModel>> fetchLink(String token, String lang) {
        h_2<z_2<LinkSingleModel>> request = ((IdPayApi) repository.api)
                .linkAccount(token, lang)
                .d(hc.a_2.d)
                .a(hc.a_2.d);

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                z_2 res = (z_2) o;
                // Without an error body the message is the empty string, not a V2 error object.
                // Without a body an empty LinkSingleModel is sent.
                linkResult.i(new Event<>(res.a.u,
                        res.c != null ? Err_handling.handleErrors(res.c) : "",
                        res.b != null ? (LinkSingleModel) res.b : new LinkSingleModel()));
            }

            @Override
            public void a(Throwable e) {
                // Failures report status 2000 with ErrorMessages.messages[1].
                linkResult.i(new Event<>(2000, ErrorMessages.messages[1], new LinkSingleModel()));
            }
        };

        request.b(observer);
        disposables.a(observer);
        return linkResult;
    }
}
