/*
 * Issues three independent API requests (paySim, getInternetOptions, getTopUps). Each outcome
 * becomes an Event of status code, message and model, which is posted to a LiveData field that the
 * calling method also returns. Every Single is subscribed and observed on new threads, so results
 * go out through postValue. A failed Single becomes code 2000 with ErrorMessages.messages[1] and
 * an empty model. An HTTP reply keeps its status, a message parsed from the error body or a
 * default, and the body or an empty model. Each observer joins a per-request CompositeDisposable,
 * and onCleared disposes all four composites.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

import app.dao.ApiService;

public class SimViewModel extends ViewModel {
    /**
     * Supplies the api service that every request here is built from; it is set once in the
     * constructor.
     */
    public final ApiClientHolder apiProvider;

    // Disposables
    public final CompositeDisposable optionInternetDisposables = new CompositeDisposable();
    public final CompositeDisposable topUpDisposables = new CompositeDisposable();
    public final CompositeDisposable extraDisposables = new CompositeDisposable();



    // Live Data
    public final MutableLiveData<Event<OptionInternetModel>> optionInternetLiveData = new MutableLiveData<>();
    /**
     * Shared by every loadTopUpList call: each call returns this same instance, so an observer
     * attached after an earlier call also receives later results.
     */
    public final MutableLiveData<Event<ModelListIndexV2<RowTopUpModel>>> topUpLiveData = new MutableLiveData<>();

    public SimViewModel(ApiClientHolder providers, ServiceHolder services) {
        apiProvider = providers;
    }



    /**
     * Collects each paySim observer so onCleared can dispose the ones still pending.
     */
    public CompositeDisposable paymentDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<PaymentSimModel>> paymentLiveData = new MutableLiveData<>();

    /**
     * Returns paymentLiveData at once, before the reply arrives; the Event comes later through
     * postValue. Example: a 422 reply with an error body posts code 422 and the message from
     * Err_handlingV2.handleErrors. Retrofit leaves body() null for error statuses, so the model
     * slot gets a new PaymentSimModel.
     */
    public MutableLiveData<Event<PaymentSimModel>> paySim(String token, String reserveId, HashMap<String, Object> params) {
        DisposableSingleObserver<Response<PaymentSimModel>> observer = new DisposableSingleObserver<Response<PaymentSimModel>>() {
            @Override
            public void onError(Throwable error) {
                // Reached when the Single itself fails, such as when there is no connection; HTTP
                // error statuses arrive in onSuccess instead. The empty model means observers
                // never receive a null payload.
                paymentLiveData.postValue(
                        new Event<PaymentSimModel>(
                                2000,
                                ErrorMessages.messages[1],
                                new PaymentSimModel()
                        )
                );
            }

            @Override
            public void onSuccess(Response<PaymentSimModel> value) {
                // Only c and b are null-checked, so value.raw() must be non-null. With no error body,
                // the message falls back to Err_handlingV2.nullErrors().
                paymentLiveData.postValue(new Event<>(
                        value.raw().code(),
                        value.errorBody() != null ?
                                Err_handlingV2.handleErrors(value.errorBody()) : Err_handlingV2.nullErrors(),
                        value.body() != null ? value.body() : new PaymentSimModel()
                ));
            }
        };
        // The request and the callbacks both run on fresh threads, which is why every observer
        // here posts with postValue rather than setValue.
        apiProvider.api
                .paySim(
                        token,
                        reserveId,
                        params
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Added after subscribe. If onCleared has already run, the disposed composite disposes the
        // observer as soon as it is added, so it posts nothing further.
        paymentDisposables.add(observer);
        return paymentLiveData;
    }

    @Override
    public void onCleared() {
        // Disposing cancels callbacks that are still pending. After this, any observer added to
        // these composites is disposed on add.
        optionInternetDisposables.dispose();
        extraDisposables.dispose();
        topUpDisposables.dispose();
        paymentDisposables.dispose();
    }




    /**
     * Same flow as paySim, but the message comes from Err_handling and is an empty string when
     * there is no error body. A 200 reply therefore posts code 200, message "" and the parsed
     * options.
     */
    public MutableLiveData<Event<OptionInternetModel>> loadInternetOptions(
            String token,String reserveId,HashMap<String,Object> params
    ) {
        DisposableSingleObserver<Response<OptionInternetModel>> observer = new DisposableSingleObserver<Response<OptionInternetModel>>() {
            @Override
            public void onError(Throwable error) {
                optionInternetLiveData.postValue(
                        new Event<OptionInternetModel>(
                                2000,
                                ErrorMessages.messages[1],
                                new OptionInternetModel()
                        )
                );
            }

            @Override
            public void onSuccess(Response<OptionInternetModel> value) {
                optionInternetLiveData.postValue(new Event<>(
                        value.raw().code(),
                        value.errorBody() != null ?
                                Err_handling.handleErrors(value.errorBody()) :"",
                        value.body() != null ? value.body() : new OptionInternetModel()
                ));
            }
        };
        apiProvider.api.getInternetOptions(token,reserveId,params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        optionInternetDisposables.add(observer);

        return optionInternetLiveData;
    }

    /**
     * Same flow as paySim, against getTopUps. params may be any Map here, whereas the other two
     * methods take a HashMap.
     */
    public MutableLiveData<Event<ModelListIndexV2<RowTopUpModel>>> loadTopUpList(
            String token, String reserveId, Map<String, Object> params
    ) {
        DisposableSingleObserver<Response<ModelListIndexV2<RowTopUpModel>>> observer = new DisposableSingleObserver<Response<ModelListIndexV2<RowTopUpModel>>>() {
            @Override
            public void onError(Throwable error) {
                topUpLiveData.postValue(
                        new Event<ModelListIndexV2<RowTopUpModel>>(
                                2000,
                                ErrorMessages.messages[1],
                                new ModelListIndexV2<>()
                        )
                );
            }

            @Override
            public void onSuccess(Response<ModelListIndexV2<RowTopUpModel>> value) {
                topUpLiveData.postValue(new Event<>(
                        value.raw().code(),
                        value.errorBody() != null ?
                                Err_handlingV2.handleErrors(value.errorBody()) : Err_handlingV2.nullErrors(),
                        value.body() != null ? value.body() : new ModelListIndexV2<>()
                ));
            }
        };
        apiProvider.api
                .getTopUps(token, reserveId, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Disposed in onCleared together with the other three composites.
        topUpDisposables.add(observer);

        return topUpLiveData;
    }


}
