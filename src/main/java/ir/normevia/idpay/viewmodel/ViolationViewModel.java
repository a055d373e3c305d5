/*
 * Runs the violation network calls (inquiry, payment data, payment and history) through the
 * ApiService held by repository5, each as an RxJava Single of a Retrofit Response. Every request
 * builds its own DisposableSingleObserver. The observer turns the response into an Event of HTTP
 * code, parsed error and body, publishes it on that request's MutableLiveData, and is added to
 * that request's CompositeDisposable. onCleared disposes the composites, which cancels calls still
 * in flight. Results live only in shared LiveData fields, so a second call of the same method
 * replaces what observers saw from the first.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.violation.ImageInquiryViolation;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryResponse;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;
import java.util.Map;

import app.dao.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class ViolationViewModel extends PlateViewModel {

    /**
     * Kept alongside the copy passed to super so the methods here can reach its api field
     * directly.
     */
    public final ApiClientHolder repository5;

    /**
     * appConfig goes only to PlateViewModel; this class keeps no reference to it.
     */
    public ViolationViewModel(ApiClientHolder repository5,
                              ServiceHolder appConfig) {
        super(repository5, appConfig);
        this.repository5 = repository5;
    }

    public final CompositeDisposable inquiryDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> inquiryResult = new MutableLiveData<>();

    public final CompositeDisposable imageDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> secondaryInquiryResult = new MutableLiveData<>();

    public final CompositeDisposable historyDisposables2 = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<ImageInquiryViolation>>> imageInquiryResult = new MutableLiveData<>();

    public final CompositeDisposable paymentInfoDisposables = new CompositeDisposable();
    public final CompositeDisposable paymentInfoDisposables2 = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<ViolationPaymentData>>> paymentInfoResult = new MutableLiveData<>();

    public final CompositeDisposable historyDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ViolationHistoryResponse>> historyResult = new MutableLiveData<>();

    public final CompositeDisposable paymentDataDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<ViolationPaymentData>>> paymentDataResult = new MutableLiveData<>();

    /**
     * super.onCleared runs first, then each composite is disposed. A disposed CompositeDisposable
     * disposes anything added to it later at once, so a request started after clearing is
     * cancelled immediately.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        historyDisposables2.dispose();
        inquiryDisposables.dispose();
        paymentInfoDisposables.dispose();
        paymentInfoDisposables2.dispose();
        historyDisposables.dispose();
        paymentDataDisposables.dispose();
        imageDisposables.dispose();
    }

    /**
     * Passes null params and image=true, so fetchInquiry takes the getViolationInquiry branch and
     * the null map is never sent.
     */
    public MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> inquireViolation(String token,
                                                                                           String ssoId) {
        return this.fetchInquiry(token, ssoId, null, true);
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, which is what allows
     * onSuccess to use setValue.
     */
    public void loadPaymentData(String token, String id) {
        DisposableSingleObserver<Response<ModelDataSingle<ViolationPaymentData>>> observer = new DisposableSingleObserver<Response<ModelDataSingle<ViolationPaymentData>>>() {
            @Override
            public void onSuccess(Response<ModelDataSingle<ViolationPaymentData>> apiResponse) {
                // A 404 with an error body yields code 404, the errors from handleErrors and an
                // empty ModelDataSingle. A 200 with a body yields 200, nullErrors and that body.
                // Observers therefore never receive a null body.
                paymentDataResult.setValue(new Event<>(
                        apiResponse.raw().code(),
                        apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(),
                        apiResponse.body() != null ? apiResponse.body() : new ModelDataSingle<>()
                ));
            }

            @Override
            public void onError(Throwable e) {
                // Only transport failures with no HTTP response reach here. They report the fixed
                // code 2000 with nullErrors and an empty model. postValue works from any thread.
                paymentDataResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(),
                        new ModelDataSingle<>()));
            }
        };
        ((ApiService) repository5.api).getViolationPayment(token, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The composite keeps each observer until it is disposed, so repeated calls accumulate
        // entries that onCleared cancels together.
        paymentDataDisposables.add(observer);

    }

    /**
     * image picks the request. true calls getViolationInquiry with only token and ssoId, and false
     * calls postViolationInquiry with params as well. Both branches are observed on a new thread,
     * not the main thread, so the observer must publish with postValue, because LiveData.setValue
     * off the main thread throws IllegalStateException. The method returns inquiryResult itself,
     * the same instance on every call.
     */
    public final MutableLiveData<Event<ModelDataSingle<InquiryViolationModel>>> fetchInquiry(String token,
                                                                                            String ssoId,
                                                                                            Map<String, Object> params, boolean image) {
        DisposableSingleObserver<Response<ModelDataSingle<InquiryViolationModel>>> observer = new DisposableSingleObserver<Response<ModelDataSingle<InquiryViolationModel>>>() {

            @Override
            public void onSuccess(Response<ModelDataSingle<InquiryViolationModel>> apiResponse) {
                inquiryResult.postValue(
                        (new Event<>(
                                apiResponse.raw().code(),
                                apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(),
                                apiResponse.body() != null ? apiResponse.body() : new ModelDataSingle<>())));

            }

            @Override
            public void onError(Throwable e) {
                inquiryResult.postValue((new Event<>(2000, Err_handlingV2.nullErrors(),
                        new ModelDataSingle<>())));
            }
        };
        (image ? repository5.api.getViolationInquiry(token, ssoId)
                : repository5.api.postViolationInquiry(token, ssoId, params)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Every inquiry observer goes into inquiryDisposables, whichever branch produced it.
        inquiryDisposables.add(observer);
        return inquiryResult;
    }

    /**
     * Sends the payment with payViolation and tracks the observer in paymentInfoDisposables2.
     * paymentInfoResult is a separate LiveData from paymentDataResult, so payment results and
     * loadPaymentData results never overwrite each other even though both carry
     * ViolationPaymentData.
     */
    public void requestPaymentInfo(String token, String id, HashMap<String, Object> params) {
        DisposableSingleObserver<Response<ModelDataSingle<ViolationPaymentData>>> observer = new DisposableSingleObserver<Response<ModelDataSingle<ViolationPaymentData>>>
                () {
            @Override
            public void onSuccess(Response<ModelDataSingle<ViolationPaymentData>> apiResponse) {
                // Delivered on the main thread, so setValue is valid here. The code, error and
                // body come from the response exactly as in loadPaymentData.
                paymentInfoResult.setValue(new Event<>(
                        apiResponse.raw().code(),
                        apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(),
                        apiResponse.body() != null ? apiResponse.body() : new ModelDataSingle<>()
                ));
            }

            @Override
            public void onError(Throwable e) {
                paymentInfoResult.postValue(new Event<>(
                        2000,
                        Err_handlingV2.nullErrors(),
                        new ModelDataSingle<>()));
            }
        };
        ((ApiService) repository5.api).payViolation(token, id, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        paymentInfoDisposables2.add(observer);
    }

    /**
     * The body type is ViolationHistoryResponse, not wrapped in ModelDataSingle, so both fallbacks
     * build a new ViolationHistoryResponse instead of an empty ModelDataSingle.
     */
    public void loadViolationHistory(String token, String
            ssoId, HashMap<String, Object> params) {
        DisposableSingleObserver<Response<ViolationHistoryResponse>> observer = new DisposableSingleObserver<Response<ViolationHistoryResponse>>() {
            @Override
            public void onSuccess(Response<ViolationHistoryResponse> response) {
                historyResult.setValue(
                        new Event<>(
                                response.raw().code(),
                                response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                                response.body() != null ? response.body() : new ViolationHistoryResponse()));
            }

            @Override
            public void onError(Throwable e) {
                historyResult.postValue((new Event<>(2000, Err_handlingV2.nullErrors(),
                        new ViolationHistoryResponse())));
            }
        };
        ((ApiService) repository5.api).getViolationHistory(token, ssoId, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Tracked in historyDisposables, so onCleared cancels a history load that is still
        // running.
        historyDisposables.add(observer);
    }
}
