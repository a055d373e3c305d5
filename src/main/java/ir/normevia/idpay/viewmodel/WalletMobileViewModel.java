/*
 * Fetches one wallet transaction for the view layer and cancels its subscriptions when the view
 * model is cleared. getWalletTransactionData subscribes a WalletMobileDataCallback, built around
 * this view model, to the ApiService call. It tracks that callback in transactionDisposables and
 * returns transactionResult for observation.
 */
package ir.normevia.idpay.viewmodel;

import app.dao.ApiService;
import app.response.WalletMobileDataCallback;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.services.model.dashboard.wallet.TransactionWalletV3Data;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class WalletMobileViewModel extends DashboardViewModel {
    public final CompositeDisposable recordsDisposables = new CompositeDisposable();
    public final CompositeDisposable walletDisposables2 = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<RecordDocumentWalletMobileModel>>> recordsResult = new MutableLiveData<>();
    public final CompositeDisposable transactionDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<TransactionWalletV3Data>>> transactionResult = new MutableLiveData<>();
    public final ApiClientHolder repository6;

    public WalletMobileViewModel(ApiClientHolder repository6,
                                 ServiceHolder appConfig) {
        // Only repository6 reaches DashboardViewModel; appConfig is accepted but neither passed on
        // nor stored.
        super(repository6);
        // created but never stored
        new MutableLiveData<>();
        this.repository6 = repository6;
    }

    /**
     * Requests one wallet transaction; the result reaches transactionResult through
     * WalletMobileDataCallback.
     */
    public MutableLiveData<Event<ModelDataSingle<TransactionWalletV3Data>>> getWalletTransactionData(String url, String token) {
        WalletMobileDataCallback callback = new WalletMobileDataCallback(this);
        // Both subscription and delivery use new threads, so the callback runs off the main
        // thread.
        repository6.api.getWalletTransactionData(url, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(callback);
        // Adding the callback to the composite requires it to be a Disposable, and lets onCleared
        // cancel a request still running.
        transactionDisposables.add(callback);
        // The same LiveData is returned on every call, so each new result replaces the last for
        // all observers.
        return transactionResult;
    }

    @Override
    public void onCleared() {
        // super runs first, then the three composites are disposed.
        super.onCleared();
        recordsDisposables.dispose();
        walletDisposables2.dispose();
        transactionDisposables.dispose();
    }

}
