/*
 * Starts four wallet requests through repository.api and reports each outcome to a LiveData of
 * Event that callers observe. cashIn, getRecordDocument, getFetchDestWallet and getTransaction
 * share one shape: build a DisposableSingleObserver, subscribe it to the Retrofit Single on new
 * threads, add it to that operation's CompositeDisposable and return the operation's result field.
 * Every call returns the same field, so repeated calls feed one stream and the latest Event wins.
 * onCleared calls super.onCleared() and then disposes all seven local composites.
 */
package ir.normevia.idpay.viewmodel.walletRial;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.AccountViewModel;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.business.wallet.CashInModel;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileV3Model;
import ir.normevia.idpay.services.model.dashboard.wallet.TransactionWalletV3Model;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import local.ServiceHolder;

public class ActionWalletViewModel extends AccountViewModel {

    public final CompositeDisposable baseDisposable = new CompositeDisposable();

    public final CompositeDisposable recordDocDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<RecordDocumentWalletMobileV3Model>>> recordDocResult = new MutableLiveData<>();

    public final CompositeDisposable cashInDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<CashInModel>> cashInResult = new MutableLiveData<>();
    public final CompositeDisposable walletDisposable = new CompositeDisposable();

    public final CompositeDisposable transactionDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<TransactionWalletV3Model>> transactionResult = new MutableLiveData<>();
    public final CompositeDisposable detailDisposable = new CompositeDisposable();


    public final CompositeDisposable fetchDestDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelDataSingle<FetchDestWalletV3Model>>> fetchDestResult = new MutableLiveData<>();

    public final ApiClientHolder repository;

    /**
     * The repository is passed to AccountViewModel and also kept here, where each request method
     * reads its api field.
     */
    public ActionWalletViewModel(ApiClientHolder repository, ServiceHolder config) {
        super(repository);
        this.repository = repository;
    }
    /**
     * super.onCleared() runs before the local composites are disposed. Each dispose cancels the
     * requests whose observers were added to that composite.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        walletDisposable.dispose();
        baseDisposable.dispose();
        cashInDisposable.dispose();
        detailDisposable.dispose();
        recordDocDisposable.dispose();
        fetchDestDisposable.dispose();
        transactionDisposable.dispose();
    }


    /**
     * Sends data with the client id and authorization to the cash-in endpoint and returns
     * cashInResult at once, before the response arrives. The outcome appears later as one posted
     * Event.
     */
    public MutableLiveData<Event<CashInModel>> cashIn(String clientId, String authorization, HashMap<String,Object> data) {

        DisposableSingleObserver<Response<CashInModel>> observer = new DisposableSingleObserver<Response<CashInModel>>() {
                    @Override
                    public void onSuccess(Response<CashInModel> model) {
                        // The Event holds the HTTP status, then a message, then the data. The
                        // message is parsed by handleErrorsV3 when the server sent an error body
                        // and is nullErrors() otherwise. The data is the body, or an empty
                        // CashInModel so observers never read null. For a 200 with a body this
                        // gives Event(200, nullErrors(), body). For a 400 the body is null, so it
                        // gives Event(400, parsed message, new CashInModel()).
                        cashInResult.postValue(new Event<>(
                                model.raw().code(),
                                model.errorBody() != null ? Err_handlingV2.handleErrorsV3(model.errorBody()) : Err_handlingV2.nullErrors(),
                                model.body() != null ? model.body() : new CashInModel()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure with no HTTP response, such as a network error, posts code
                        // 2000, which lies outside the HTTP status range, along with a fixed
                        // message and an empty model.
                        cashInResult.postValue(new Event<>(
                                2000,
                                ErrorMessages.messages[1],
                                new CashInModel()));
                    }
                };
        // Both the request and the callbacks run on new threads rather than the main thread, which
        // is why results go through postValue instead of setValue.
        repository.api.cashIn(clientId, authorization, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(observer);
        // The observer is added after subscribing. If the composite is already disposed, RxJava
        // disposes the observer right away.
        cashInDisposable.add(observer);
        return cashInResult;
    }

    /**
     * Posts fData to the wallet-document endpoint and returns recordDocResult, which later
     * receives the Event. A missing body is replaced by an empty ModelDataSingle.
     */
    public MutableLiveData<Event<ModelDataSingle<RecordDocumentWalletMobileV3Model>>> getRecordDocument(String clientId, String authorization, HashMap<String,Object> fData) {

        DisposableSingleObserver<Response<ModelDataSingle<RecordDocumentWalletMobileV3Model>>> observer = new DisposableSingleObserver<Response<ModelDataSingle<RecordDocumentWalletMobileV3Model>>>() {
                    @Override
                    public void onSuccess(Response<ModelDataSingle<RecordDocumentWalletMobileV3Model>> model) {

                        recordDocResult.postValue(new Event<>(
                                model.raw().code(),
                                model.errorBody() != null ? Err_handlingV2.handleErrorsV3(model.errorBody()) : Err_handlingV2.nullErrors(),
                                model.body() != null ? model.body() : new ModelDataSingle<>()));

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure this method posts nullErrors() as the message rather than the
                        // fixed ErrorMessages entry that cashIn uses, so observers see code 2000
                        // with that default text.
                        recordDocResult.postValue(new Event<>(
                                2000,
                                Err_handlingV2.nullErrors(),
                                new ModelDataSingle<>()));

                    }

                };
        repository.api.postWalletDocument(clientId, authorization, fData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(observer);
        recordDocDisposable.add(observer);
        return recordDocResult;
    }

    /**
     * Looks up a destination wallet from data and returns fetchDestResult. The Event follows the
     * same code, message and body order as the other methods.
     */
    public MutableLiveData<Event<ModelDataSingle<FetchDestWalletV3Model>>> getFetchDestWallet(String clientId, String authorization, HashMap<String, Object> data) {
        DisposableSingleObserver<Response<ModelDataSingle<FetchDestWalletV3Model>>> observer = new DisposableSingleObserver<Response<ModelDataSingle<FetchDestWalletV3Model>>>() {
                    @Override
                    public void onSuccess(Response<ModelDataSingle<FetchDestWalletV3Model>> model) {

                        fetchDestResult.postValue(new Event<>(
                                model.raw().code(),
                                model.errorBody() != null ? Err_handlingV2.handleErrors(model.errorBody()) : Err_handlingV2.nullErrors(),
                                model.body() != null ? model.body() : new ModelDataSingle<>()));

                    }

                    @Override
                    public void onError(Throwable e) {

                        fetchDestResult.postValue(new Event<>(
                                2000,
                                Err_handlingV2.nullErrors(),
                                new ModelDataSingle<>()));

                    }

                };
        repository.api.fetchDestinationWallet(clientId, authorization, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(observer);
        fetchDestDisposable.add(observer);
        return fetchDestResult;
    }

    /**
     * Posts fData to the wallet-transaction endpoint and returns transactionResult. A transport
     * failure posts code 2000 with nullErrors() and an empty TransactionWalletV3Model.
     */
    public MutableLiveData<Event<TransactionWalletV3Model>> getTransaction(String clientId, String authorization, HashMap<String,Object> fData) {

        DisposableSingleObserver<Response<TransactionWalletV3Model>> observer = new DisposableSingleObserver<Response<TransactionWalletV3Model>>() {
                    @Override
                    public void onSuccess(Response<TransactionWalletV3Model> model) {

                        transactionResult.postValue(new Event<>(
                                model.raw().code(),
                                model.errorBody() != null ? Err_handlingV2.handleErrorsV3(model.errorBody()) : Err_handlingV2.nullErrors(),
                                model.body() != null ? model.body() : new TransactionWalletV3Model()));

                    }

                    @Override
                    public void onError(Throwable e) {

                        transactionResult.postValue(new Event<>(
                                2000,
                                Err_handlingV2.nullErrors(),
                                new TransactionWalletV3Model()));

                    }

                };
        repository.api.postWalletTransaction(clientId, authorization, fData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(observer);
        // The observer is tracked in transactionDisposable, so onCleared cancels the request if
        // the ViewModel is cleared before the response arrives.
        transactionDisposable.add(observer);
        return transactionResult;
    }
}
