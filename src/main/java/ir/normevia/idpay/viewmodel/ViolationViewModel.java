package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.violation.ImageInquiryViolation;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryResponse;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;

import sb.a_2;

import service.ServiceHolder;

/**
 * View model for the traffic-violation screens. Each request has its own LiveData for results and
 * its own disposable container, and onCleared calls e() on the containers so work still pending
 * when the model is cleared is released.
 */
public class ViolationViewModel extends PlateViewModel {

    public final ApiClientHolder repository5;

    public ViolationViewModel(ApiClientHolder repository5,
                              ServiceHolder appConfig) {
        super(repository5, appConfig);
        // Kept as a field because the request methods read its api and call fetchInquiryViolation
        // on it directly.
        this.repository5 = repository5;
    }

    public final a_2 inquiryDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> inquiryResult = new MutableLiveData<>();

    public final a_2 imageDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> secondaryInquiryResult = new MutableLiveData<>();

    public final a_2 historyDisposables2 = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<ImageInquiryViolation>>> imageInquiryResult = new MutableLiveData<>();

    public final a_2 paymentInfoDisposables = new a_2();
    public final a_2 paymentInfoDisposables2 = android.support.v4.media.a_2.c();
    public final MutableLiveData<Event<ModelDataSingle<ViolationPaymentData>>> paymentInfoResult = new MutableLiveData<>();

    public final a_2 historyDisposables = new a_2();
    public final MutableLiveData<Event<ViolationHistoryResponse>> historyResult = new MutableLiveData<>();

    public final a_2 paymentDataDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<ViolationPaymentData>>> paymentDataResult = new MutableLiveData<>();

    /**
     * Parent cleanup runs first, then each container declared above. A container added later needs
     * its own line here, or its observers outlive the model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        historyDisposables2.e();
        inquiryDisposables.e();
        paymentInfoDisposables.e();
        paymentInfoDisposables2.e();
        historyDisposables.e();
        paymentDataDisposables.e();
        imageDisposables.e();
    }

    /**
     * Always sends null params with image set to true. Results arrive on the LiveData this
     * returns.
     */
    public MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> inquireViolation(String token,
                                                                                           String ssoId) {
        return this.fetchInquiry(token, ssoId, null, true);
    }

    /**
     * Nothing is returned, so callers must observe paymentDataResult to get the outcome.
     */
    public void loadPaymentData(String token, String id) {
        b_2<z_2<ModelDataSingle<ViolationPaymentData>>> observer = new b_2<z_2<ModelDataSingle<ViolationPaymentData>>>() {
            @Override
            public void b(z_2<ModelDataSingle<ViolationPaymentData>> apiResponse) {
                // A response always yields an Event with a non-null body. Missing error data
                // becomes nullErrors and a missing body becomes an empty ModelDataSingle.
                paymentDataResult.k(new Event<>(
                        apiResponse.a.u,
                        apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(),
                        apiResponse.b != null ? apiResponse.b : new ModelDataSingle<>()
                ));
            }

            @Override
            public void a(Throwable e) {
                // Any thrown error becomes the fixed code 2000 with an empty body, and the
                // Throwable itself is dropped. Observers cannot tell the cause from the Event.
                paymentDataResult.i(new Event<>(2000, Err_handlingV2.nullErrors(),
                        new ModelDataSingle<>()));
            }
        };
        ((ApiService) repository5.api).getViolationPayment(token, id)
                .d(hc.a_2.c)
                .a(rb.a_2.a())
                .b(observer);
        paymentDataDisposables.a(observer);

    }

    /**
     * Returns the same inquiryResult instance on every call, so repeated inquiries feed one stream
     * and observers see the latest Event.
     */
    public final MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> fetchInquiry(String token,
                                                                                            String ssoId,
                                                                                            Map<String, Object> params, boolean image) {
        b_2<z_2<ModelDataSingle<InquiryViolationModel>>> observer = new b_2<z_2<ModelDataSingle<InquiryViolationModel>>>() {

            @Override
            public void b(z_2<ModelDataSingle<InquiryViolationModel>> apiResponse) {
                inquiryResult.i(
                        (new Event<>(
                                apiResponse.a.u,
                                apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(),
                                apiResponse.b != null ? apiResponse.b : new ModelDataSingle<>())));

            }

            @Override
            public void a(Throwable e) {
                inquiryResult.i((new Event<>(2000, Err_handlingV2.nullErrors(),
                        new ModelDataSingle<>())));
            }
        };
        repository5
                .fetchInquiryViolation(token, ssoId, params, image).d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        // Registered after subscribing so onCleared can release it.
        inquiryDisposables.a(observer);
        return inquiryResult;
    }

    /**
     * The outcome is published on paymentInfoResult, and the observer is tracked in
     * paymentInfoDisposables2.
     */
    public void requestPaymentInfo(String token, String id, HashMap<String, Object> params) {
        b_2<z_2<ModelDataSingle<ViolationPaymentData>>> observer = new b_2<z_2<ModelDataSingle<ViolationPaymentData>>>
                () {
            @Override
            public void b(z_2<ModelDataSingle<ViolationPaymentData>> apiResponse) {
                paymentInfoResult.k(new Event<>(
                        apiResponse.a.u,
                        apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(),
                        apiResponse.b != null ? apiResponse.b : new ModelDataSingle<>()
                ));
            }

            @Override
            public void a(Throwable e) {
                paymentInfoResult.i(new Event<>(
                        2000,
                        Err_handlingV2.nullErrors(),
                        new ModelDataSingle<>()));
            }
        };
        ((ApiService) repository5.api).payViolation(token, id, params)
                .d(hc.a_2.c)
                .a(rb.a_2.a())
                .b(observer);
        paymentInfoDisposables2.a(observer);
    }

    /**
     * Failures still deliver an empty ViolationHistoryResponse instead of null, so history
     * observers need no null check.
     */
    public void loadViolationHistory(String token, String
            ssoId, HashMap<String, Object> params) {
        b_2<z_2<ViolationHistoryResponse>> observer = new b_2<z_2<ViolationHistoryResponse>>() {
            @Override
            public void b(z_2<ViolationHistoryResponse> response) {
                historyResult.k(
                        new Event<>(
                                response.a.u,
                                response.c != null ? Err_handlingV2.handleErrors(response.c) : Err_handlingV2.nullErrors(),
                                response.b != null ? response.b : new ViolationHistoryResponse()));
            }

            @Override
            public void a(Throwable e) {
                historyResult.i((new Event<>(2000, Err_handlingV2.nullErrors(),
                        new ViolationHistoryResponse())));
            }
        };
        ((ApiService) repository5.api).getViolationHistory(token, ssoId, params)
                .d(hc.a_2.c)
                .a(rb.a_2.a())
                .b(observer);
        historyDisposables.a(observer);
    }
}
