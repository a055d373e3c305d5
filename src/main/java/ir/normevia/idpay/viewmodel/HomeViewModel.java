/*
 * Holds the home screen's results for QR scans (generic, bill and taxi) and for merchant
 * discovery. Each fetch method builds a request from repo.api, subscribes on the IO scheduler and
 * observes on the Android main thread. Its observer then writes an Event of HTTP status, error
 * text and body into the matching LiveData. The observer is added to that request's
 * CompositeDisposable, and onCleared disposes each of the eight composites after ConfigViewModel's
 * own clean-up. These methods return nothing, so screens must observe the public LiveData fields.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.services.model.dashboard.qr.v2.bill.QrBillsResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.merchant.QrMerchantResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.dao.ApiService;

/**
 * Home screen state covers QR scans (generic, bills, merchant, taxi), merchant discovery, settings
 * and connect results. Each has its own CompositeDisposable field and LiveData.
 */
public class HomeViewModel extends ConfigViewModel {

    public final CompositeDisposable connectDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelConnect>> connectData;

    public MutableLiveData<Event<Boolean>> booleanData;
    public final MutableLiveData<Event<Integer>> integerData;

    public final CompositeDisposable qrScannedDisposable = new CompositeDisposable();
    public final CompositeDisposable qrBillsDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<QrScannedModelV2>> qrScannedData;
    public final MutableLiveData<Event<QrBillsResponse>> qrBillsData;
    public final CompositeDisposable merchantDisposable = new CompositeDisposable();
    public final CompositeDisposable qrTaxiDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<QrMerchantResponse>> qrMerchantData;
    public final MutableLiveData<Event<QrTaxiResponse>> qrTaxiData;
    public final CompositeDisposable merchantDiscoveryDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<MerchantDiscovery>> merchantDiscoveryData;
    public final CompositeDisposable settingsDisposable = new CompositeDisposable();
    /**
     * This field comes from a factory call rather than new CompositeDisposable(). It is still passed to e() in
     * onCleared like the others.
     */
    public final CompositeDisposable sessionDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<SettingModelV3>> settingsData;
    public final ApiClientHolder repo;

    /**
     * The ApiClientHolder goes to ConfigViewModel and is also kept here as repo, so both classes
     * call the same api.
     */
    public HomeViewModel(ApiClientHolder repo) {
        super(repo);

        connectData = new MutableLiveData<>();

        this.booleanData = new MutableLiveData<>();
        this.integerData = new MutableLiveData<>();


        qrScannedData = new MutableLiveData<>();
        qrBillsData = new MutableLiveData<>();
        qrMerchantData = new MutableLiveData<>();
        qrTaxiData = new MutableLiveData<>();
        merchantDiscoveryData = new MutableLiveData<>();

        settingsData = new MutableLiveData<>();


        this.repo = repo;
    }

    /**
     * Takes token, clientID and version, but only token and clientID are sent with the request.
     */
    public void fetchMerchantDiscovery(String token,String clientID,String version) {
        Single<Response<MerchantDiscovery>> request = repo.api.getMerchantDiscovery(token,clientID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // Merchant discovery parses error bodies with handleErrorsV3, while the three QR
                // scans use handleErrors.
                merchantDiscoveryData.setValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrorsV3(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (MerchantDiscovery) response.body() : new MerchantDiscovery()));
            }

            @Override
            public void onError(Throwable e) {
                // The exception's own message becomes the error text, so a failure with no message
                // gives a null text together with code 2000.
                merchantDiscoveryData.setValue(new Event<>(2000,e.getMessage(),new MerchantDiscovery()));
            }
        };
        request.subscribe(observer);
        merchantDiscoveryDisposable.add(observer);
    }
    /**
     * Sends the scanned bill data in body. The reply or failure reaches qrBillsData.
     */
    public void fetchQrBills(String token,String clientID,HashMap<String, Object> body) {
        Single<Response<QrBillsResponse>> request = repo.api.scanBillQr(token,clientID,body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                qrBillsData.setValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (QrBillsResponse) response.body() : new QrBillsResponse()));
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                // postValue defers delivery to a later main-thread pass, whereas setValue delivers
                // at once. Even so, observers still receive the failure Event.
                qrBillsData.postValue(new Event<>(2000, e.getMessage(), new QrBillsResponse()));
            }
        };
        request.subscribe(observer);
        qrBillsDisposable.add(observer);
    }
    /**
     * Sends a generic QR scan. The result is written to qrScannedData with a new QrScannedModelV2
     * standing in for a missing body.
     */
    public void fetchQrScanned(String token,String clientID,HashMap<String, Object> body) {
        Single<Response<QrScannedModelV2>> request = repo.api.scanQr(token,clientID,body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // A 200 reply with a body gives Event(200, nullErrors(), body). A 400 reply gives
                // Event(400, handleErrors(errorBody), new QrScannedModelV2()).
                qrScannedData.setValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (QrScannedModelV2) response.body() : new QrScannedModelV2()));
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                qrScannedData.setValue(new Event<>(2000, e.getMessage(), new QrScannedModelV2()));
            }
        };
        request.subscribe(observer);
        qrScannedDisposable.add(observer);
    }

    /**
     * Same flow as fetchQrScanned, but it calls scanTaxiQr and targets qrTaxiData and
     * qrTaxiDisposable.
     */
    public void fetchQrTaxi(String token,String clientID,HashMap<String, Object> body) {
        Single<Response<QrTaxiResponse>> request = repo.api.scanTaxiQr(token,clientID,body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                // A missing body is replaced by a new QrTaxiResponse, so observers never receive
                // null.
                qrTaxiData.setValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? (QrTaxiResponse) response.body() : new QrTaxiResponse()));
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                qrTaxiData.setValue(new Event<>(2000, e.getMessage(), new QrTaxiResponse()));
            }
        };
        request.subscribe(observer);
        qrTaxiDisposable.add(observer);
    }

    @Override
    public void onCleared() {
        // super.onCleared() keeps ConfigViewModel's own clean-up. Every CompositeDisposable field declared above
        // must have its e() call here.
        super.onCleared();
        connectDisposable.dispose();
        qrScannedDisposable.dispose();
        qrBillsDisposable.dispose();
        merchantDisposable.dispose();
        qrTaxiDisposable.dispose();
        merchantDiscoveryDisposable.dispose();
        settingsDisposable.dispose();
        sessionDisposable.dispose();
    }
}
