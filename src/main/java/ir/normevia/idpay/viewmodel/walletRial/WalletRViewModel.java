/*
 * Extends AccountViewModel with result streams for the wallet index, entities, settings, saved
 * settings and deletion, and defines one request, deleteWallet. deleteWallet subscribes a
 * DisposableSingleObserver to a delete call, posts the outcome to deleteResult and returns that
 * field. Its observer is tracked in walletDisposable. onCleared calls super.onCleared() and then
 * disposes six local composites.
 */
package ir.normevia.idpay.viewmodel.walletRial;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class WalletRViewModel extends AccountViewModel {

    public final CompositeDisposable indexDisposable = new CompositeDisposable();

    public final CompositeDisposable sessionDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<RecordWalletRIndexV3>>> indexResult = new MutableLiveData<>();
    public final CompositeDisposable walletDisposable = new CompositeDisposable();

    public final CompositeDisposable transferDisposable = new CompositeDisposable();
    public final CompositeDisposable settingsDisposable = new CompositeDisposable();


    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();
    public final ApiClientHolder repository;
    /**
     * Unlike the other wallet ViewModels here, this one keeps the ServiceHolder it is given.
     */
    public final ServiceHolder config;
    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> entityResult = new MutableLiveData<>();
    public final CompositeDisposable entityDisposable = new CompositeDisposable();

    public final MutableLiveData<Event<SettingModelV3>> settingsResult = new MutableLiveData<>();

    public final CompositeDisposable saveDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<SettingModelV3>> saveResult = new MutableLiveData<>();

    public WalletRViewModel(ApiClientHolder repository, ServiceHolder config) {
        super(repository);
        // Live data instance that is created but never kept
        new MutableLiveData<>();
        this.repository = repository;
        this.config = config;
    }

    /** Deletes one wallet; the untyped body (or a failure as code 2000) goes to deleteResult. */
    public MutableLiveData<Event<Object>> deleteWallet(String url, String token) {
        io.reactivex.observers.DisposableSingleObserver<retrofit2.Response<Object>> observer = new io.reactivex.observers.DisposableSingleObserver<retrofit2.Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                // The message is the fixed ErrorMessages entry at index 1, and the payload is a
                // plain Object so observers never get null.
                deleteResult.postValue(new Event<>(2000, constants.ErrorMessages.messages[1], new Object()));
            }

            @Override
            public void onSuccess(retrofit2.Response<Object> response) {
                // The message comes from Err_handling.handleErrors when an error body exists and
                // is an empty string otherwise, where the other wallet ViewModels use
                // nullErrors(). A 404 with an error body gives Event(404, parsed message, new
                // Object()). A 204 with no body gives Event(204, empty message, new Object()).
                deleteResult.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? ir.normevia.idpay.view.util.Err_handling.handleErrors(response.errorBody()) : "",
                        response.body() != null ? response.body() : new Object()));
            }
        };
        // The url is passed as given along with the token. The request and the callbacks run on
        // new threads, so the result is posted rather than set.
        repository.api.deleteResource(url, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // The observer goes into walletDisposable, so disposing that composite in onCleared
        // cancels a pending delete.
        walletDisposable.add(observer);
        return deleteResult;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        transferDisposable.dispose();        settingsDisposable.dispose();

        indexDisposable.dispose();
        walletDisposable.dispose();
        entityDisposable.dispose();
        saveDisposable.dispose();
    }
}
