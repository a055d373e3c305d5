/*
 * Extends ConfigViewModel with a wallet index request. loadWallet calls getWalletIndex on a new
 * thread and posts the HTTP code, an Err_handlingV2 error value and the wallet model to
 * walletResult. onCleared runs the ConfigViewModel cleanup first, then disposes the wallet and
 * refresh composites, so clearing releases all four.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.util.Err_handlingV2;

import app.dao.ApiService;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public class DashboardViewModel extends ConfigViewModel {
    /**
     * The same holder as the parent's repository field.
     */
    public final ApiClientHolder repository4;

    public final CompositeDisposable walletDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<RecordIndexWalletModel>>> walletResult = new MutableLiveData<>();

    public final CompositeDisposable refreshDisposables = new CompositeDisposable();

    public DashboardViewModel(ApiClientHolder repository) {
        super(repository);
        new MutableLiveData<>();
        this.repository4 = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        walletDisposables.dispose();
        refreshDisposables.dispose();
    }

    public MutableLiveData<Event<ModelDataSingle<RecordIndexWalletModel>>> loadWallet(String token, String lang) {
        // Both scheduling steps use new threads, so the callbacks must use postValue rather than
        // setValue.
        Single<Response<ModelDataSingle<RecordIndexWalletModel>>> request = repository4.api
                .getWalletIndex(token, lang)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                // The status comes from res.raw().code(). Absent errors map to nullErrors() and an absent
                // body maps to an empty ModelDataSingle.
                walletResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handlingV2.handleErrors(res.errorBody()) : Err_handlingV2.nullErrors(),
                        res.body() != null ? (ModelDataSingle) res.body() : new ModelDataSingle()));
            }

            @Override
            public void onError(Throwable e) {
                // A failed request posts status 2000 with nullErrors() and an empty model. The
                // error part is the same as for a response without an error body.
                walletResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
            }
        };

        request.subscribe(observer);
        // Added after subscribing, so disposing walletDisposables on clear cancels a pending
        // request.
        walletDisposables.add(observer);
        return walletResult;
    }
}
