package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2.TransportPaymentModel;

import sb.a_2;

import local.ServiceHolder;

/**
 * Four a_2 fields are each passed to e() in onCleared. requestDisposable has no LiveData of its
 * own.
 */
public class PurchaseViewModel extends ViewModel {
    public final a_2 purchaseDisposable;
    public final MutableLiveData<Event<PurchaseModel>> purchaseResult;

    public final a_2 requestDisposable;

    public final a_2 transportDisposable;
    public final MutableLiveData<Event<TransportPaymentModel>> transportResult;

    public final a_2 taxiDisposable;
    public final MutableLiveData<Event<ModelDataSingle<PaymentTaxiModel>>> taxiResult;

    public final ApiClientHolder repo;

    /**
     * Only repo1 is kept. The ServiceHolder argument is not stored on this class.
     */
    public PurchaseViewModel(ApiClientHolder repo1, ServiceHolder repo2) {
        purchaseDisposable = new a_2();
        requestDisposable = new a_2();
        transportDisposable = new a_2();
        taxiDisposable = new a_2();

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
        purchaseDisposable.e();
        requestDisposable.e();
        transportDisposable.e();
        taxiDisposable.e();
    }
}
