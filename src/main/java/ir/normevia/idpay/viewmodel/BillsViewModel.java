/*
 * Bill and payment calls go through repository2.api. Each call turns a retrofit Response into an
 * Event and posts it to one LiveData field, which the method then returns. A call builds a Single,
 * chooses its threads, subscribes an anonymous observer and registers that observer in its own
 * CompositeDisposable. onCleared disposes all eight composites, so callbacks that arrive after
 * clearing deliver nothing. Success carries the raw HTTP code, an Err_handlingV2 error value and
 * the body, with empty models replacing nulls; failure carries status 2000. A later call of the
 * same kind overwrites what an earlier one posted.
 */
package ir.normevia.idpay.viewmodel;

import local.ServiceHolder;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;
import app.response.GenericViewModel;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.services.model.dashboard.bills.ValidationBillV2Model;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.CarViolationDirectPaymentHistory;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;
import java.util.Map;

import app.dao.ApiService;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public class BillsViewModel extends GenericViewModel {
    /**
     * The same holder is also passed to GenericViewModel; it is kept here so the request methods
     * can reach its api field.
     */
    public final ApiClientHolder repository2;
    public final ServiceHolder store;

    /**
     * Each composite pairs with the LiveData declared after it. Under RxJava, a Disposable added
     * to a composite that is already disposed is disposed at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<FetchBillModel<Object>>> fetchBillResult = new MutableLiveData<>();

    public final CompositeDisposable validationDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<ValidationBillV2Model>>> validationResult = new MutableLiveData<>();

    public final CompositeDisposable billRowsDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataListSingle<RowBillV2Model>>> billRowsResult = new MutableLiveData<>();

    public final CompositeDisposable recommendationDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<RecommendationBillModel>>> recommendationResult = new MutableLiveData<>();

    public final MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardBillsResult = new MutableLiveData<>();

    public final CompositeDisposable orderDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<OrderBillV2Model>>> orderResult = new MutableLiveData<>();

    public final CompositeDisposable orderListDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<OrderBillV2Model>>> orderListResult = new MutableLiveData<>();

    public final CompositeDisposable paymentDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<ViolationPaymentData>>> paymentResult = new MutableLiveData<>();

    public final CompositeDisposable violationHistoryDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<CarViolationDirectPaymentHistory>> violationHistoryResult = new MutableLiveData<>();

    public BillsViewModel(ApiClientHolder repository, ServiceHolder store) {
        super(repository);
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository2 = repository;
        this.store = store;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
        recommendationDisposables.dispose();
        validationDisposables.dispose();
        paymentDisposables.dispose();
        violationHistoryDisposables.dispose();
        billRowsDisposables.dispose();
        orderDisposables.dispose();
        orderListDisposables.dispose();
    }

    /**
     * params go unchanged to payViolation on the api. The result lands in paymentResult, which
     * this method does not return, so callers must observe that field directly.
     */
    public void payViolation(String token, String lang, HashMap<String, Object> params) {
        // Unlike the other requests, this one runs on the io scheduler and is observed on the
        // Android main thread. That is why onSuccess may use setValue, which must only be called
        // on the main thread.
        Single<Response<ModelDataSingle<ViolationPaymentData>>> request = repository2.api
                .payViolation(token, lang, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // The observer is raw, so onSuccess receives an Object that is cast back to Response. The
        // body cast to ModelDataSingle is unchecked.
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                // The status comes from res.raw().code(). A missing error body still yields
                // Err_handlingV2.nullErrors(), and a missing body yields an empty ModelDataSingle,
                // so observers never receive null content.
                Response res = (Response) o;
                paymentResult.setValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handlingV2.handleErrors(res.errorBody()) : Err_handlingV2.nullErrors(),
                        res.body() != null ? (ModelDataSingle) res.body() : new ModelDataSingle()));
            }

            @Override
            public void onError(Throwable e) {
                // 2000 is not an HTTP code, so observers can tell a failed request from any real
                // response. The error part is the same nullErrors() value used for responses
                // without an error body.
                paymentResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
            }
        };

        // Subscribing starts the request. The observer is itself the Disposable added next, so
        // disposing paymentDisposables cancels it.
        request.subscribe(observer);
        paymentDisposables.add(observer);
    }

    public MutableLiveData<Event<ModelDataSingle<ValidationBillV2Model>>> validateBill(String token, String lang, Map<String, Object> params) {
        // Both scheduling steps use a fresh thread, so the callbacks run off the main thread and
        // must use postValue; setValue there would throw.
        Single<Response<ModelDataSingle<ValidationBillV2Model>>> request = repository2.api
                .validateBill(token, lang, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                // Example: a 422 reply posts (422, handleErrors(errorBody), new
                // ModelDataSingle()), because retrofit leaves body() null for codes outside 2xx.
                validationResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handlingV2.handleErrors(res.errorBody()) : Err_handlingV2.nullErrors(),
                        res.body() != null ? (ModelDataSingle) res.body() : new ModelDataSingle()));
            }

            @Override
            public void onError(Throwable e) {
                // Unlike payViolation, a failure here carries ErrorMessages.messages[1] rather
                // than nullErrors().
                validationResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelDataSingle()));
            }
        };

        request.subscribe(observer);
        validationDisposables.add(observer);
        // Every call returns the same validationResult object, so the returned value and the field
        // can be observed interchangeably.
        return validationResult;
    }

    /**
     * Posts the rows from postBillRows to billRowsResult. It uses the same threading and fallbacks
     * as validateBill, with an empty ModelDataListSingle replacing a missing body.
     */
    public MutableLiveData<Event<ModelDataListSingle<RowBillV2Model>>> fetchBillRows(String token, String lang, Map<String, Object> params) {
        Single<Response<ModelDataListSingle<RowBillV2Model>>> request = repository2.api
                .postBillRows(token, lang, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                billRowsResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handlingV2.handleErrors(res.errorBody()) : Err_handlingV2.nullErrors(),
                        res.body() != null ? (ModelDataListSingle) res.body() : new ModelDataListSingle()));
            }

            @Override
            public void onError(Throwable e) {
                billRowsResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelDataListSingle()));
            }
        };

        request.subscribe(observer);
        billRowsDisposables.add(observer);
        return billRowsResult;
    }

    /**
     * Declared next to the one method that posts to it, not with the other results.
     */
    public final MutableLiveData<Event<Object>> recommendationUpdateResult = new MutableLiveData<>();

    /**
     * Sends the edited recommendation (for example its title) to url. An absent body becomes a new
     * Object.
     */
    public MutableLiveData<Event<Object>> updateRecommendation(String url, String token, HashMap<String, Object> params) {
        // url is passed whole to updateResource, so the caller picks the endpoint; params form the
        // request content.
        Single<Response<Object>> request = repository2.api
                .updateResource(url, token, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                // The body stays untyped, so no cast is needed here, unlike the model-typed calls.
                recommendationUpdateResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handlingV2.handleErrors(res.errorBody()) : Err_handlingV2.nullErrors(),
                        res.body() != null ? res.body() : new Object()));
            }

            @Override
            public void onError(Throwable e) {
                recommendationUpdateResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new Object()));
            }
        };

        request.subscribe(observer);
        // Tracked in recommendationDisposables, the composite beside recommendationResult, so
        // clearing releases it with that group.
        recommendationDisposables.add(observer);
        return recommendationUpdateResult;
    }

    /**
     * Creates a bill order through postOrderBill and posts the single OrderBillV2Model wrapper to
     * orderResult. orderListResult is left untouched.
     */
    public MutableLiveData<Event<ModelDataSingle<OrderBillV2Model>>> createBillOrder(String token, String lang, Map<String, Object> params) {
        Single<Response<ModelDataSingle<OrderBillV2Model>>> request = repository2.api
                .postOrderBill(token, lang, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                orderResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handlingV2.handleErrors(res.errorBody()) : Err_handlingV2.nullErrors(),
                        res.body() != null ? (ModelDataSingle) res.body() : new ModelDataSingle()));
            }

            @Override
            public void onError(Throwable e) {
                orderResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelDataSingle()));
            }
        };

        request.subscribe(observer);
        // The observer joins orderDisposables after subscribe, when the request is already
        // running.
        orderDisposables.add(observer);
        return orderResult;
    }

}
