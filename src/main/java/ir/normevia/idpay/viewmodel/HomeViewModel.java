package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.services.model.dashboard.qr.v2.bill.QrBillsResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.merchant.QrMerchantResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import qb.h_2;

import sb.a_2;

import app.dao.IdPayApi;

/**
 * Home screen state covers QR scans (generic, bills, merchant, taxi), merchant discovery, settings
 * and connect results. Each has its own a_2 field and LiveData.
 */
public class HomeViewModel extends ConfigViewModel {

    public final a_2 connectDisposable = new a_2();
    public final MutableLiveData<Event<ModelConnect>> connectData;

    public MutableLiveData<Event<Boolean>> booleanData;
    public final MutableLiveData<Event<Integer>> integerData;

    public final a_2 qrScannedDisposable = new a_2();
    public final a_2 qrBillsDisposable = new a_2();
    public final MutableLiveData<Event<QrScannedModelV2>> qrScannedData;
    public final MutableLiveData<Event<QrBillsResponse>> qrBillsData;
    public final a_2 merchantDisposable = new a_2();
    public final a_2 qrTaxiDisposable = new a_2();
    public final MutableLiveData<Event<QrMerchantResponse>> qrMerchantData;
    public final MutableLiveData<Event<QrTaxiResponse>> qrTaxiData;
    public final a_2 merchantDiscoveryDisposable = new a_2();
    public final MutableLiveData<Event<MerchantDiscovery>> merchantDiscoveryData;
    public final a_2 settingsDisposable = new a_2();
    /**
     * This field comes from a factory call rather than new a_2(). It is still passed to e() in
     * onCleared like the others.
     */
    public final a_2 sessionDisposable = android.support.v4.media.a_2.c();
    public final MutableLiveData<Event<SettingModelV3>> settingsData;
    public final ApiClientHolder repo;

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
     * This method returns nothing, so callers must observe merchantDiscoveryData directly. Its
     * error part goes through handleErrorsV3, while the QR fetches below use handleErrors.
     */
    public void fetchMerchantDiscovery(String token,String clientID,String version) {
        h_2<z_2<MerchantDiscovery>> request = ((IdPayApi) repo.api).getMerchantDiscovery(token,clientID)
                .d(hc.a_2.c)
                .a(rb.a_2.a());
        b_2 observer = new b_2() {
            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                // Fallbacks for a null body or a null error part mean observers always get a
                // non-null MerchantDiscovery.
                merchantDiscoveryData.k(new Event<>(response.a.u,
                        response.c != null ? Err_handlingV2.handleErrorsV3(response.c) : Err_handlingV2.nullErrors(),
                        response.b != null ? (MerchantDiscovery) response.b : new MerchantDiscovery()));
            }

            @Override
            public void a(Throwable e) {
                // Throwable.getMessage() may return null, so the message carried by this failure
                // Event can be null. The success path never has that case.
                merchantDiscoveryData.k(new Event<>(2000,e.getMessage(),new MerchantDiscovery()));
            }
        };
        request.b(observer);
        merchantDiscoveryDisposable.a(observer);
    }
    /**
     * Repeated calls each add an observer to qrBillsDisposable. All results post into the single
     * qrBillsData, so a slow earlier response can arrive after a later one.
     */
    public void fetchQrBills(String token,String clientID,HashMap<String, Object> body) {
        h_2<z_2<QrBillsResponse>> request = ((IdPayApi) repo.api).scanBillQr(token,clientID,body)
                .d(hc.a_2.c)
                .a(rb.a_2.a());
        b_2 observer = new b_2() {
            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                qrBillsData.k(new Event<>(response.a.u,
                        response.c != null ? Err_handlingV2.handleErrors(response.c) : Err_handlingV2.nullErrors(),
                        response.b != null ? (QrBillsResponse) response.b : new QrBillsResponse()));
            }

            @Override
            public void a(Throwable e) {
                e.getMessage();
                // The failure Event carries the raw exception message with code 2000 and an empty
                // QrBillsResponse.
                qrBillsData.i(new Event<>(2000, e.getMessage(), new QrBillsResponse()));
            }
        };
        request.b(observer);
        qrBillsDisposable.a(observer);
    }
    /**
     * This is the generic scan, separate from the bill and taxi variants. Its result and failure
     * shapes match fetchQrBills, with the payload defaulting to an empty QrScannedModelV2.
     */
    public void fetchQrScanned(String token,String clientID,HashMap<String, Object> body) {
        h_2<z_2<QrScannedModelV2>> request = ((IdPayApi) repo.api).scanQr(token,clientID,body)
                .d(hc.a_2.c)
                .a(rb.a_2.a());
        b_2 observer = new b_2() {
            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                qrScannedData.k(new Event<>(response.a.u,
                        response.c != null ? Err_handlingV2.handleErrors(response.c) : Err_handlingV2.nullErrors(),
                        response.b != null ? (QrScannedModelV2) response.b : new QrScannedModelV2()));
            }

            @Override
            public void a(Throwable e) {
                e.getMessage();
                qrScannedData.k(new Event<>(2000, e.getMessage(), new QrScannedModelV2()));
            }
        };
        request.b(observer);
        qrScannedDisposable.a(observer);
    }

    /**
     * This follows the same pattern as fetchQrScanned: the body defaults to an empty
     * QrTaxiResponse, and a failure sends code 2000 with the exception message, which may be null.
     */
    public void fetchQrTaxi(String token,String clientID,HashMap<String, Object> body) {
        h_2<z_2<QrTaxiResponse>> request = ((IdPayApi) repo.api).scanTaxiQr(token,clientID,body)
                .d(hc.a_2.c)
                .a(rb.a_2.a());
        b_2 observer = new b_2() {
            @Override
            public void b(Object result) {
                z_2 response = (z_2) result;
                qrTaxiData.k(new Event<>(response.a.u,
                        response.c != null ? Err_handlingV2.handleErrors(response.c) : Err_handlingV2.nullErrors(),
                        response.b != null ? (QrTaxiResponse) response.b : new QrTaxiResponse()));
            }

            @Override
            public void a(Throwable e) {
                e.getMessage();
                qrTaxiData.k(new Event<>(2000, e.getMessage(), new QrTaxiResponse()));
            }
        };
        request.b(observer);
        qrTaxiDisposable.a(observer);
    }

    @Override
    public void onCleared() {
        // super.onCleared() keeps ConfigViewModel's own clean-up. Every a_2 field declared above
        // must have its e() call here.
        super.onCleared();
        connectDisposable.e();
        qrScannedDisposable.e();
        qrBillsDisposable.e();
        merchantDisposable.e();
        qrTaxiDisposable.e();
        merchantDiscoveryDisposable.e();
        settingsDisposable.e();
        sessionDisposable.e();
    }
}
