/*
 * Sends QR follow-up requests through repo.api, running each one on a new thread. The result is
 * handled by a callback object that receives this ViewModel, and the method returns the LiveData
 * the caller should observe. Each callback is stored in the composite for its QR kind, and
 * onCleared disposes all five composites, including the general disposables one.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.services.model.dashboard.qr.DataSubQrModel;
import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;

import io.reactivex.disposables.CompositeDisposable;
import app.dao.ApiService;
import app.response.QrDataSubCallback;
import app.response.QrTransferCallback;
import java.util.HashMap;

import local.ServiceHolder;

/**
 * Each QR kind (type, sub-QR, transfer, first-party payment) pairs an CompositeDisposable field with a LiveData of
 * its result.
 */
public class QrScannerViewModel extends ViewModel {
    public final CompositeDisposable typeDisposable;
    public final MutableLiveData<Event<TypeQrModel>> typeResult;

    public final CompositeDisposable subQrDisposable;
    public final MutableLiveData<Event<DataSubQrModel>> subQrResult;

    public final CompositeDisposable transferDisposable;
    public final MutableLiveData<Event<TransferQrModel>> transferResult;

    public final CompositeDisposable firstPartyDisposable;
    public final MutableLiveData<Event<FirstPartyPayment>> firstPartyResult;

    public final CompositeDisposable disposables;

    public final ApiClientHolder repo;

    public QrScannerViewModel(ApiClientHolder repo1,ServiceHolder repo2) {
        typeDisposable = new CompositeDisposable();
        // disposables comes from a factory call, unlike the four new CompositeDisposable() fields. It is still
        // passed to e() in onCleared.
        disposables = new CompositeDisposable();
        subQrDisposable = new CompositeDisposable();
        transferDisposable = new CompositeDisposable();
        firstPartyDisposable = new CompositeDisposable();

        typeResult = new MutableLiveData<>();
        subQrResult = new MutableLiveData<>();
        transferResult = new MutableLiveData<>();
        firstPartyResult = new MutableLiveData<>();

        this.repo = repo1;
    }


    /**
     * Posts the sub-QR request; the result reaches subQrResult through QrDataSubCallback.
     */
    public MutableLiveData<Event<DataSubQrModel>> scanSubQr(String url, String token, HashMap<String, Object> params) {
        // The callback is given this ViewModel, so it can reach subQrResult once the reply
        // arrives.
        QrDataSubCallback callback = new QrDataSubCallback(this);
        repo.api.scanSubQr(url, token, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(callback);
        // The callback must be a Disposable to be added here. Each call adds a new one, and all of
        // them are kept until onCleared.
        subQrDisposable.add(callback);
        return subQrResult;
    }

    /**
     * Posts the co-merchant payment; the result reaches transferResult through QrTransferCallback.
     */
    public MutableLiveData<Event<TransferQrModel>> createQrTransfer(String url, String token, HashMap<String, Object> params) {
        // Same flow as scanSubQr, but the callback is a QrTransferCallback and it is tracked in
        // transferDisposable.
        QrTransferCallback callback = new QrTransferCallback(this);
        repo.api.createQrTransfer(url, token, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(callback);
        transferDisposable.add(callback);
        return transferResult;
    }

    /**
     * The order of disposal does not matter, because each composite cancels only its own requests.
     */
    @Override
    public void onCleared() {
        subQrDisposable.dispose();
        disposables.dispose();

        typeDisposable.dispose();
        transferDisposable.dispose();
        firstPartyDisposable.dispose();
    }
}
