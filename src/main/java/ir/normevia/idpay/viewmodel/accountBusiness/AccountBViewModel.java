/*
 * Loads an aggregator account and deletes an account through the ApiService in repository7,
 * publishing each outcome as an Event on its own MutableLiveData. Each call creates a
 * DisposableSingleObserver, subscribes it on a new thread, and adds it to a CompositeDisposable
 * that onCleared disposes. Results arrive on background threads, so both observers publish with
 * postValue. HTTP error statuses still reach onSuccess with their code; only transport failures
 * reach onError.
 */
package ir.normevia.idpay.viewmodel.accountBusiness;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.AccountViewModel;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountModelV3;
import ir.normevia.idpay.services.model.business.account.RetrieveAccountModel;
import ir.normevia.idpay.services.model.business.account.v2.AccountRetrieveModel;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexModel;
import ir.normevia.idpay.services.model.business.gateway.IndexAggregatorAccount;
import ir.normevia.idpay.view.util.Err_handlingV2;

import app.dao.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class AccountBViewModel extends AccountViewModel {
    public final ApiClientHolder repository7;

    /**
     * Stored here, whereas super receives only repository7.
     */
    public final ServiceHolder appConfig;

    public AccountBViewModel(ApiClientHolder repository7,
                             ServiceHolder appConfig) {
        super(repository7);
        this.repository7 = repository7;
        this.appConfig = appConfig;
    }

    public final CompositeDisposable accountDisposables = new CompositeDisposable();

    public final CompositeDisposable retrieveDisposables = new CompositeDisposable();
    public final CompositeDisposable createDisposables = new CompositeDisposable();

    public final MutableLiveData<Event<RetrieveAccountModel>> retrieveAccountResult = new MutableLiveData<>();


    public final CompositeDisposable aggregatorDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<DataSingleModel<IndexAggregatorAccount>>> aggregatorResult = new MutableLiveData<>();

    public final CompositeDisposable recordDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<RecordAccountModelV3>> recordResult = new MutableLiveData<>();

    public final CompositeDisposable accountRetrieveDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<AccountRetrieveModel>> accountRetrieveResult = new MutableLiveData<>();

    public final CompositeDisposable indexDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<AccountIndexModel>> accountIndexResult = new MutableLiveData<>();


    /**
     * super first, then each composite. Disposing cancels in-flight requests, and anything added
     * to a disposed composite afterwards is disposed at once.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        createDisposables.dispose();
        accountDisposables.dispose();
        retrieveDisposables.dispose();
        recordDisposables.dispose();
        indexDisposables.dispose();
        accountRetrieveDisposables.dispose();
        aggregatorDisposables.dispose();
    }


    /**
     * Returns aggregatorResult itself, so one observer sees the result of every call. A missing
     * error body becomes nullErrors and a missing body becomes an empty DataSingleModel.
     */
    public MutableLiveData<Event<DataSingleModel<IndexAggregatorAccount>>> loadAggregatorAccount(String token, String id) {
        DisposableSingleObserver<Response<DataSingleModel<IndexAggregatorAccount>>> observer = new DisposableSingleObserver<Response<DataSingleModel<IndexAggregatorAccount>>>() {
            @Override
            public void onSuccess(Response<DataSingleModel<IndexAggregatorAccount>> apiResponse) {
                aggregatorResult.postValue(new Event<>
                        (apiResponse.raw().code(),
                                apiResponse.errorBody() != null ?
                                        Err_handlingV2.handleErrors(apiResponse.errorBody())
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.body() != null ? apiResponse.body()
                                        : new DataSingleModel<>()));
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures carry the fixed code 2000, nullErrors and an empty
                // DataSingleModel rather than null.
                aggregatorResult.postValue((new Event<>(2000, Err_handlingV2.nullErrors(),
                        new DataSingleModel<>())));
            }
        };
        ((ApiService) repository7.api).getAggregatorAccount(token, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Kept in aggregatorDisposables so onCleared can cancel an unfinished load.
        aggregatorDisposables.add(observer);
        return aggregatorResult;
    }

    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();

    /** Deletes one account; the untyped body goes to deleteResult. */
    public MutableLiveData<Event<Object>> deleteAccount(String url, String token) {
        // The error handling differs from loadAggregatorAccount. Failures use
        // ErrorMessages.messages[1] instead of nullErrors, and an error body goes through the
        // non-V2 Err_handling.handleErrors.
        DisposableSingleObserver<Response<Object>> observer = new DisposableSingleObserver<Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                deleteResult.postValue(new Event<>(2000, constants.ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(Response<Object> response) {
                // The response type is Object, so any JSON shape is accepted. A null body is
                // replaced by a plain new Object, so observers never see null.
                deleteResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? ir.normevia.idpay.view.util.Err_handling.handleErrors(response.errorBody()) : "",
                        response.body() != null ? response.body() : new Object()));
            }
        };
        repository7.api.deleteResource(url, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // The delete observer goes into accountDisposables, so onCleared also cancels a delete
        // still in flight.
        accountDisposables.add(observer);
        return deleteResult;
    }

}
