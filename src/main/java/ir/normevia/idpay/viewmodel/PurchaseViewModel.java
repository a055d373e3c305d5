/*
 * Holds the results of purchase, transport-payment and taxi-payment requests as Event LiveData,
 * each paired with its own CompositeDisposable, plus a separate requestDisposable. The class
 * starts no request itself and does not keep its ServiceHolder argument.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2.TransportPaymentModel;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

/**
 * Four CompositeDisposable fields are each passed to e() in onCleared. requestDisposable has no LiveData of its
 * own.
 */
public class PurchaseViewModel extends ViewModel {
    public final CompositeDisposable purchaseDisposable;
    public final MutableLiveData<Event<PurchaseModel>> purchaseResult;

    public final CompositeDisposable requestDisposable;

    public final CompositeDisposable transportDisposable;
    public final MutableLiveData<Event<TransportPaymentModel>> transportResult;

    public final CompositeDisposable taxiDisposable;
    public final MutableLiveData<Event<ModelDataSingle<PaymentTaxiModel>>> taxiResult;

    public final ApiClientHolder repo;

    /**
     * The four composites are built before any LiveData, and repo1 is stored as repo.
     */
    public PurchaseViewModel(ApiClientHolder repo1, ServiceHolder repo2) {
        purchaseDisposable = new CompositeDisposable();
        requestDisposable = new CompositeDisposable();
        transportDisposable = new CompositeDisposable();
        taxiDisposable = new CompositeDisposable();

        purchaseResult = new MutableLiveData<>();
        // these two instances are created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        transportResult = new MutableLiveData<>();
        taxiResult = new MutableLiveData<>();

        this.repo = repo1;
    }


    @Override
    public void onCleared() {
        // Once disposed, a composite immediately disposes anything added to it later, so after
        // clearing this instance can no longer track requests.
        purchaseDisposable.dispose();
        requestDisposable.dispose();
        transportDisposable.dispose();
        taxiDisposable.dispose();
    }
}
