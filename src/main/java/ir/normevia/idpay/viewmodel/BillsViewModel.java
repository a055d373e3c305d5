package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import util.ErrorMessages;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;
import app.response.GenericViewModel;

import ih.z_2;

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

import app.dao.IdPayApi;

import qb.h_2;

import sb.a_2;

/**
 * View model for bill and violation-payment requests. Each request has its own container and
 * result field, so observers of one request never see another's events.
 */
public class BillsViewModel extends GenericViewModel {
    public final ApiClientHolder repository2;
    public final storage.ServiceHolder store;

    public final a_2 disposables = new a_2();
    public final MutableLiveData<Event<FetchBillModel<Object>>> fetchBillResult = new MutableLiveData<>();

    public final a_2 validationDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<ValidationBillV2Model>>> validationResult = new MutableLiveData<>();

    public final a_2 billRowsDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataListSingle<RowBillV2Model>>> billRowsResult = new MutableLiveData<>();

    public final a_2 recommendationDisposables = new a_2();
    public final MutableLiveData<Event<ModelListIndexV2<RecommendationBillModel>>> recommendationResult = new MutableLiveData<>();

    public final MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardBillsResult = new MutableLiveData<>();

    public final a_2 orderDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<OrderBillV2Model>>> orderResult = new MutableLiveData<>();

    public final a_2 orderListDisposables = new a_2();
    public final MutableLiveData<Event<ModelListIndexV2<OrderBillV2Model>>> orderListResult = new MutableLiveData<>();

    public final a_2 paymentDisposables = new a_2();
    public final MutableLiveData<Event<ModelDataSingle<ViolationPaymentData>>> paymentResult = new MutableLiveData<>();

    public final a_2 violationHistoryDisposables = new a_2();
    public final MutableLiveData<Event<CarViolationDirectPaymentHistory>> violationHistoryResult = new MutableLiveData<>();

    /**
     * The same repository goes to the superclass and is also kept as repository2, which every
     * request in this class uses for its api.
     */
    public BillsViewModel(ApiClientHolder repository, storage.ServiceHolder store) {
        super(repository);
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository2 = repository;
        this.store = store;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.e();
        recommendationDisposables.e();
        validationDisposables.e();
        paymentDisposables.e();
        violationHistoryDisposables.e();
    }

    /**
     * Posts the payment and returns nothing, so callers must observe paymentResult to get the
     * outcome.
     */
    public void payViolation(String token, String lang, HashMap<String, Object> params) {
        h_2<z_2<ModelDataSingle<ViolationPaymentData>>> request = ((IdPayApi) repository2.api)
                .payViolation(token, lang, params)
                .d(hc.a_2.c)
                .a(rb.a_2.a());

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                // The status comes from res.a.u. A missing error body still yields
                // Err_handlingV2.nullErrors(), and a missing body yields an empty ModelDataSingle,
                // so observers never receive null content.
                z_2 res = (z_2) o;
                paymentResult.k(new Event<>(res.a.u,
                        res.c != null ? Err_handlingV2.handleErrors(res.c) : Err_handlingV2.nullErrors(),
                        res.b != null ? (ModelDataSingle) res.b : new ModelDataSingle()));
            }

            @Override
            public void a(Throwable e) {
                // A failure before any response reports status 2000 with the same empty
                // placeholders used for a response that has no body and no errors.
                paymentResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
            }
        };

        // The observer is added to paymentDisposables right after subscribing, so onCleared's e()
        // reaches a request that is still running.
        request.b(observer);
        paymentDisposables.a(observer);
    }

    /**
     * Returns the same validationResult on every call. Repeated calls add events to one shared
     * stream rather than creating new streams.
     */
    public MutableLiveData<Event<ModelDataSingle<ValidationBillV2Model>>> validateBill(String token, String lang, Map<String, Object> params) {
        h_2<z_2<ModelDataSingle<ValidationBillV2Model>>> request = ((IdPayApi) repository2.api)
                .validateBill(token, lang, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d);

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                z_2 res = (z_2) o;
                validationResult.i(new Event<>(res.a.u,
                        res.c != null ? Err_handlingV2.handleErrors(res.c) : Err_handlingV2.nullErrors(),
                        res.b != null ? (ModelDataSingle) res.b : new ModelDataSingle()));
            }

            @Override
            public void a(Throwable e) {
                // Unlike payViolation, a failure here carries ErrorMessages.messages[1] as its
                // error, not Err_handlingV2.nullErrors().
                validationResult.i(new Event<>(2000, ErrorMessages.messages[1], new ModelDataSingle()));
            }
        };

        request.b(observer);
        validationDisposables.a(observer);
        return validationResult;
    }

    /**
     * Posts the bill-row query. The result is a list model, and an absent body becomes an empty
     * ModelDataListSingle.
     */
    public MutableLiveData<Event<ModelDataListSingle<RowBillV2Model>>> fetchBillRows(String token, String lang, Map<String, Object> params) {
        h_2<z_2<ModelDataListSingle<RowBillV2Model>>> request = ((IdPayApi) repository2.api)
                .postBillRows(token, lang, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d);

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                z_2 res = (z_2) o;
                billRowsResult.i(new Event<>(res.a.u,
                        res.c != null ? Err_handlingV2.handleErrors(res.c) : Err_handlingV2.nullErrors(),
                        res.b != null ? (ModelDataListSingle) res.b : new ModelDataListSingle()));
            }

            @Override
            public void a(Throwable e) {
                billRowsResult.i(new Event<>(2000, ErrorMessages.messages[1], new ModelDataListSingle()));
            }
        };

        request.b(observer);
        billRowsDisposables.a(observer);
        return billRowsResult;
    }

    /**
     * Creates an order from params and returns orderResult, which all calls on this view model
     * share.
     */
    public MutableLiveData<Event<ModelDataSingle<OrderBillV2Model>>> createBillOrder(String token, String lang, Map<String, Object> params) {
        h_2<z_2<ModelDataSingle<OrderBillV2Model>>> request = ((IdPayApi) repository2.api)
                .postOrderBill(token, lang, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d);

        b_2 observer = new b_2() {
            @Override
            public void b(Object o) {
                z_2 res = (z_2) o;
                orderResult.i(new Event<>(res.a.u,
                        res.c != null ? Err_handlingV2.handleErrors(res.c) : Err_handlingV2.nullErrors(),
                        res.b != null ? (ModelDataSingle) res.b : new ModelDataSingle()));
            }

            @Override
            public void a(Throwable e) {
                orderResult.i(new Event<>(2000, ErrorMessages.messages[1], new ModelDataSingle()));
            }
        };

        request.b(observer);
        orderDisposables.a(observer);
        return orderResult;
    }

}
