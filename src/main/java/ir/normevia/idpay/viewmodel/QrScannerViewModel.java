package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.services.model.dashboard.qr.DataSubQrModel;
import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;

import sb.a_2;

import local.ServiceHolder;

/**
 * Each QR kind (type, sub-QR, transfer, first-party payment) pairs an a_2 field with a LiveData of
 * its result.
 */
public class QrScannerViewModel extends ViewModel {
    public final a_2 typeDisposable;
    public final MutableLiveData<Event<TypeQrModel>> typeResult;

    public final a_2 subQrDisposable;
    public final MutableLiveData<Event<DataSubQrModel>> subQrResult;

    public final a_2 transferDisposable;
    public final MutableLiveData<Event<TransferQrModel>> transferResult;

    public final a_2 firstPartyDisposable;
    public final MutableLiveData<Event<FirstPartyPayment>> firstPartyResult;

    public final a_2 disposables;

    public final ApiClientHolder repo;

    public QrScannerViewModel(ApiClientHolder repo1,ServiceHolder repo2) {
        typeDisposable = new a_2();
        // disposables comes from a factory call, unlike the four new a_2() fields. It is still
        // passed to e() in onCleared.
        disposables = android.support.v4.media.a_2.c();
        subQrDisposable = new a_2();
        transferDisposable = new a_2();
        firstPartyDisposable = new a_2();

        typeResult = new MutableLiveData<>();
        subQrResult = new MutableLiveData<>();
        transferResult = new MutableLiveData<>();
        firstPartyResult = new MutableLiveData<>();

        this.repo = repo1;
    }


    @Override
    public void onCleared() {
        subQrDisposable.e();
        disposables.e();

        typeDisposable.e();
        transferDisposable.e();
        firstPartyDisposable.e();
    }
}
