/*
 * Submits a card transfer through the API and reports the outcome as an Event in transferResult.
 * submitTransfer runs the Retrofit Single on new threads, posts either the HTTP code, parsed error
 * list and body, or code 2000 on failure, and registers its observer in transferDisposables so
 * onCleared can cancel it. Each call returns the same transferResult instance, so an observer of
 * it sees every submission's outcome.
 */
package ir.normevia.idpay.viewmodel.card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import app.dao.ApiService;
import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.dashboard.card.BaseStatusCard;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import local.ServiceHolder;

public class CardTransferViewModel extends ViewModel {
    public final ApiClientHolder appContext;
    public final ServiceHolder serviceHolder;

    public CompositeDisposable transferDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<CardTransferModel>> transferResult = new MutableLiveData<>();

    public CompositeDisposable statusDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<BaseStatusCard>> statusResult = new MutableLiveData<>();
    public MutableLiveData<Event<CardKeyIdEnt>> keyIdResult = new MutableLiveData<>();


    public CardTransferViewModel(ApiClientHolder appContext, ServiceHolder serviceHolder){

        this.appContext = appContext;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        // Disposing cancels a transfer still waiting for its response, so its callbacks no longer
        // post to transferResult.
        transferDisposables.dispose();
        statusDisposables.dispose();
    }

    public MutableLiveData<Event<CardTransferModel>> submitTransfer(String action, String api, Map<String, Object> map) {
        final CompositeDisposable compositeDisposable = this.transferDisposables;
        Single<Response<CardTransferModel>> request = appContext.api.createCardTransfer(action, api, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<CardTransferModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<CardTransferModel>> observer;
        observer = new SingleObserverBase<Response<CardTransferModel>>() {
            @Override
            public void onError(Throwable th) {
                // The Throwable is dropped; code 2000 with the empty error list and a new
                // CardTransferModel marks that the call itself failed rather than the server
                // answering.
                transferResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new CardTransferModel()));
            }

            @Override
            public void onSuccess(Response<CardTransferModel> apiResponse) {
                Response<CardTransferModel> response = apiResponse;
                MutableLiveData<Event<CardTransferModel>> mutableLiveData = transferResult;
                // A 2xx response has no error body, so err is the empty list; a non-2xx one has a
                // null body, so the posted model is a new empty CardTransferModel. For example a
                // 422 with an error body posts code 422, the parsed errors and an empty model.
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                java.util.List<ir.normevia.idpay.services.model.ErrorsModel> err = (errorResponse != null) ? Err_handlingV2.handleErrors(errorResponse): Err_handlingV2.nullErrors();
                CardTransferModel body = response.body();
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new CardTransferModel()));
            }
        };
        scheduled.subscribe(observer);
        // Added after subscribe; if transferDisposables is already disposed, the add disposes the
        // observer immediately.
        compositeDisposable.add(observer);
        return transferResult;
    }
}
