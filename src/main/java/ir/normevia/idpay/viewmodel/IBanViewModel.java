package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.business.account.v2.IbanModelV2;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import qb.g_2;
import qb.h_2;

import sb.a_2;

import app.dao.IdPayApi;

/**
 * This class runs two IBAN flows. fetchIban returns its LiveData and signals no error with "".
 * fetchIbanV2 returns nothing and uses Err_handlingV2 with nullErrors().
 */
public class IBanViewModel extends ViewModel {
    public final MutableLiveData<Event<IbanModel>> ibanResult;
    public final a_2 ibanDisposable;
    public final MutableLiveData<Event<IbanModelV2>> ibanV2Result;
    public final a_2 ibanV2Disposable;
    public final ApiClientHolder repo;

    public IBanViewModel(ApiClientHolder repo) {
        ibanDisposable = new a_2();
        ibanV2Disposable = new a_2();

        ibanResult = new MutableLiveData<>();
        ibanV2Result = new MutableLiveData<>();


        this.repo = repo;
    }

    public void fetchIbanV2(String token,String clientID,HashMap<String, Object> body) {
        h_2<z_2<IbanModelV2>> request = ((IdPayApi) repo.api).requestIbanV2(token,clientID,body)
                .d(hc.a_2.c)
                .a(rb.a_2.a());
        b_2 observer = new b_2() {

            @Override
            public void a(Throwable e) {
                // ErrorMessages.messages must hold at least two entries, or this failure path
                // throws ArrayIndexOutOfBoundsException.
                ibanV2Result.k(new Event<>(2000,ErrorMessages.messages[1], new IbanModelV2()));
            }

            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                ibanV2Result.k(new Event<>(response.a.u,
                        response.c != null ? Err_handlingV2.handleErrorsV3(response.c) : Err_handlingV2.nullErrors(),
                        response.b != null ? (IbanModelV2) response.b : new IbanModelV2()));
            }
        };
        request.b(observer);
        ibanV2Disposable.a(observer);
    }
    public MutableLiveData<Event<IbanModel>> fetchIban(String token,String clientID,HashMap<String, Object> body) {
        h_2<z_2<IbanModel>> request = ((IdPayApi) repo.api).createIban(token,clientID,body);
        g_2 scheduler = hc.a_2.d;
        h_2<z_2<IbanModel>> scheduled = request.d(scheduler).a(scheduler);
        b_2 observer = new b_2() {

            @Override
            public void a(Throwable e) {
                ibanResult.i(new Event<>(2000,ErrorMessages.messages[1], new IbanModel()));
            }

            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                // Here an empty string, not nullErrors(), marks the no-error case. Observers of
                // ibanResult must test for "".
                ibanResult.i(new Event<>(response.a.u,
                        response.c != null ? Err_handling.handleErrors(response.c) : "",
                        response.b != null ? (IbanModel) response.b : new IbanModel()));
            }
        };
        scheduled.b(observer);
        ibanDisposable.a(observer);
        return ibanResult;
    }

    @Override
    public void onCleared() {
        ibanDisposable.e();
        ibanV2Disposable.e();
    }
}
