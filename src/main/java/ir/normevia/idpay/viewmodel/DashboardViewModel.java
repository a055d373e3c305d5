package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.util.Err_handlingV2;

import app.dao.IdPayApi;

import qb.h_2;

import sb.a_2;

/**
 * Extends ConfigViewModel, so the update and user results share its containers, while wallet and
 * refresh requests get their own.
 */
public class DashboardViewModel extends ConfigViewModel {
    public final ApiClientHolder repository4;

    public final a_2 walletDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<RecordIndexWalletModel>>> walletResult = new MutableLiveData<>();

    public final a_2 refreshDisposables = new a_2();

    public DashboardViewModel(ApiClientHolder repository) {
        super(repository);
        new MutableLiveData<>();
        this.repository4 = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        walletDisposables.e();
        refreshDisposables.e();
    }

    public MutableLiveData<Event<ModelDataSingle<RecordIndexWalletModel>>> loadWallet(String token, String lang) {
        h_2<z_2<ModelDataSingle<RecordIndexWalletModel>>> request = ((IdPayApi) repository4.api)
                .getWalletIndex(token, lang)
                .d(hc.a_2.d)
                .a(hc.a_2.d);

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                z_2 res = (z_2) o;
                // The status comes from res.a.u. Absent errors map to nullErrors() and an absent
                // body maps to an empty ModelDataSingle.
                walletResult.i(new Event<>(res.a.u,
                        res.c != null ? Err_handlingV2.handleErrors(res.c) : Err_handlingV2.nullErrors(),
                        res.b != null ? (ModelDataSingle) res.b : new ModelDataSingle()));
            }

            @Override
            public void a(Throwable e) {
                // A failure reports status 2000 with nullErrors(), matching the placeholders used
                // for an empty response.
                walletResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
            }
        };

        request.b(observer);
        walletDisposables.a(observer);
        return walletResult;
    }
}
