/*
 * Extends AccountViewModel with network requests and local lookups for transaction data. Deposit
 * records, settlement records and statistics each go through apiProvider.api as a Single on new
 * threads. The observer turns the Retrofit Response into an Event of status code, message and a
 * non-null model, and posts it to that request's LiveData, which the method also returns. The
 * observer also joins that request's CompositeDisposable. A failed Single posts code 2000 with
 * ErrorMessages.messages[1]. Status and merchant lookups instead cast appConfig.dao to
 * ModelIndexDao and query it on the calling thread. onCleared runs the base clearing, then
 * disposes the composites.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionV2Model;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.business.transactions.SettlementStatesModel;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.Map;

import app.dao.ApiService;
import app.dao.ModelIndexDao;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class TransactionsViewModel extends AccountViewModel {
    public final ApiClientHolder apiProvider;
    public final ServiceHolder appConfig;

    // Disposables
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable depositDisposables = new CompositeDisposable();
    public final CompositeDisposable settlementDisposables = new CompositeDisposable();
    public final CompositeDisposable settlementStatesDisposables = new CompositeDisposable();
    public final CompositeDisposable statisticsDisposables = new CompositeDisposable();

    public final MutableLiveData<Event<ModelListIndexTransaction<RecordTransactionsModel>>> transactionsLiveData = new MutableLiveData<>();





    // Live Data
    public final MutableLiveData<Event<ModelListIndexTransaction<RecordTransactionsDepositModel>>> depositLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>> settlementLiveData = new MutableLiveData<>();

    public final MutableLiveData<Event<DataSingleModel<SettlementStatesModel>>> settlementStatesLiveData = new MutableLiveData<>();
    public final CompositeDisposable indexDisposables=new CompositeDisposable();
    public final CompositeDisposable filterDisposables=new CompositeDisposable();

    public final MutableLiveData<Event<RecordTransactionsModel>> recordLiveData = new MutableLiveData<>();
    public final CompositeDisposable recordDisposables = new CompositeDisposable();

    public final MutableLiveData<Event<StatisticsModel>> statisticsLiveData = new MutableLiveData<>();

    /**
     * Filled from the local DAO by getMerchantInfo, not from the network.
     */
    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> merchantLiveData = new MutableLiveData<>();

    /**
     * The holder is passed to AccountViewModel and also kept in apiProvider. appConfig supplies
     * the dao that the status and merchant lookups cast and query.
     */
    public TransactionsViewModel(ApiClientHolder apiClientHolder, ServiceHolder appConfig) {
        super(apiClientHolder);
        this.apiProvider = apiClientHolder;
        this.appConfig = appConfig;
    }



    @Override
    public void onCleared() {
        // Base clearing comes first. Of the composites disposed next, depositDisposables,
        // settlementDisposables and statisticsDisposables are the ones the request methods below
        // fill.
        super.onCleared();
        disposables.dispose();
        filterDisposables.dispose();
        depositDisposables.dispose();
        recordDisposables.dispose();
        settlementDisposables.dispose();
        indexDisposables.dispose();

        statisticsDisposables.dispose();
        settlementStatesDisposables.dispose();
    }





    /**
     * Casts appConfig.dao to ModelIndexDao on every call, so a dao of any other type throws
     * ClassCastException. The int returned is whatever lookupId yields for statusCode.
     */
    public int getStatusColor(String statusCode) {
        ModelIndexDao modelIndexDao = (ModelIndexDao) appConfig.dao;
        return modelIndexDao.lookupId(statusCode);
    }

    /**
     * Uses the same cast as getStatusColor, but the int comes from indexOfCardKey for the same
     * status code.
     */
    public int getStatusText(String statusCode) {
        ModelIndexDao modelIndexDao = (ModelIndexDao) appConfig.dao;
        return modelIndexDao.indexOfCardKey(statusCode);
    }


    /**
     * Looks the business up synchronously on the calling thread, then posts it with code 1 and an
     * empty message. postValue delivers it later on the main thread, so the returned LiveData may
     * not hold the new value yet when this method returns.
     */
    public MutableLiveData<Event<ModelListIndexBusinessEnt>> getMerchantInfo(String merchantId) {
        ModelIndexDao modelIndexDao = (ModelIndexDao) appConfig.dao;
        merchantLiveData.postValue(
                new Event<>(
                        1,
                        "",
                        modelIndexDao.getBusiness(merchantId)
                )
        );
        return merchantLiveData;
    }




    /**
     * Passes its arguments to getDepositTransactions in a different order: records goes last,
     * after params, although it is the third parameter here. Returns depositLiveData immediately;
     * the Event follows once the reply arrives.
     */
    public MutableLiveData<Event<ModelListIndexTransaction<RecordTransactionsDepositModel>>> loadDepositRecords(
            String token,
            String cashouts,
            String records,
            Map<String, Object> params
    ) {
        DisposableSingleObserver<Response<ModelListIndexTransaction<RecordTransactionsDepositModel>>> observer =
                new DisposableSingleObserver<Response<ModelListIndexTransaction<RecordTransactionsDepositModel>>>() {
                    @Override
                    public void onError(Throwable error) {


                        // Reached only when the Single fails; an HTTP error status reaches
                        // onSuccess instead. The empty page keeps the model slot non-null.
                        depositLiveData.postValue(
                                new Event<ModelListIndexTransaction<RecordTransactionsDepositModel>>(
                                        2000,
                                        ErrorMessages.messages[1],
                                        new ModelListIndexTransaction<>()
                                )
                        );
                    }

                    @Override
                    public void onSuccess(Response<ModelListIndexTransaction<RecordTransactionsDepositModel>> value) {
                        // This is the Err_handling variant: the message is an empty string when
                        // there is no error body. value.raw() must be non-null.
                        depositLiveData.postValue(new Event<>(
                                value.raw().code(),
                                value.errorBody() != null ?
                                        Err_handling.handleErrors(value.errorBody()) : "",
                                value.body() != null ? value.body() : new ModelListIndexTransaction<>()
                        ));

                    }
                };
        apiProvider.api
                .getDepositTransactions(
                        token,
                        cashouts,
                        params,
                        records
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        depositDisposables.add(observer);

        return depositLiveData;
    }




    /**
     * Settlement counterpart of loadDepositRecords that uses Err_handlingV2. A reply without an
     * error body carries nullErrors() as its message. A 200 reply with a null body posts code 200
     * and a fresh ModelListIndexFilterV2.
     */
    public MutableLiveData<Event<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>> loadSettlementRecords(
            String token,
            String settlements,
            Map<String, Object> params
    ) {
        DisposableSingleObserver<Response<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>> observer =
                new DisposableSingleObserver<Response<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>>() {
                    @Override
                    public void onError(Throwable error) {


                        settlementLiveData.postValue(
                                new Event<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>(
                                        2000,
                                        ErrorMessages.messages[1],
                                        new ModelListIndexFilterV2<>()
                                )
                        );
                    }

                    @Override
                    public void onSuccess(Response<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>> value) {
                        settlementLiveData.postValue(new Event<>(
                                value.raw().code(),
                                value.errorBody() != null ?
                                        Err_handlingV2.handleErrors(value.errorBody()) : Err_handlingV2.nullErrors(),
                                value.body() != null ? value.body() : new ModelListIndexFilterV2<>()
                        ));

                    }
                };
        apiProvider.api
                .getSettlementTransactions(
                        token,
                        settlements,
                        params
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        settlementDisposables.add(observer);

        return settlementLiveData;
    }



    /**
     * Posts one Event to statisticsLiveData when the statistics request ends.
     */
    public MutableLiveData<Event<StatisticsModel>> getStatistics(String token, String authorization, java.util.HashMap<String, Object> params) {
        // On a 200 reply the message is "" because Err_handling is used here. A missing body is
        // replaced by a new StatisticsModel.
        DisposableSingleObserver<Response<StatisticsModel>> observer = new DisposableSingleObserver<Response<StatisticsModel>>() {
            @Override
            public void onError(Throwable error) {
                statisticsLiveData.postValue(new Event<>(2000, ErrorMessages.messages[1], new StatisticsModel()));
            }

            @Override
            public void onSuccess(Response<StatisticsModel> value) {
                statisticsLiveData.postValue(new Event<>(value.raw().code(),
                        value.errorBody() != null ? Err_handling.handleErrors(value.errorBody()) : "",
                        value.body() != null ? value.body() : new StatisticsModel()));
            }
        };
        // token, authorization and params go to getStatistics in the order received. Callbacks run
        // on a new thread, hence postValue.
        apiProvider.api.getStatistics(token, authorization, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Kept in statisticsDisposables so that onCleared stops a pending reply from posting to a
        // cleared ViewModel.
        statisticsDisposables.add(observer);
        return statisticsLiveData;
    }
}
