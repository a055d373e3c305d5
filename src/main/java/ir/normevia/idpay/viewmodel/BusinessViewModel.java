/*
 * Holds the repository and three composite-plus-LiveData pairs, for token, success and
 * token-update results. onCleared disposes all three composites; any Disposable added to them
 * afterwards is disposed at once.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.services.model.profile.ModelToken;

import io.reactivex.disposables.CompositeDisposable;

public class BusinessViewModel extends ViewModel {
    public final ApiClientHolder repository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelToken>> tokenResult = new MutableLiveData<>();

    public final CompositeDisposable successDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelSuccess>> successResult = new MutableLiveData<>();

    public final CompositeDisposable updateDisposables = new CompositeDisposable();
    /**
     * This LiveData has the same ModelToken type as tokenResult but is a separate object, so
     * observers of one never see values posted to the other.
     */
    public final MutableLiveData<Event<ModelToken>> updateTokenResult = new MutableLiveData<>();

    public BusinessViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        successDisposables.dispose();
        updateDisposables.dispose();
    }

}
