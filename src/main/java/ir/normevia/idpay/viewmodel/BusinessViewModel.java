package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.services.model.profile.ModelToken;

import sb.a_2;

/**
 * Each result field is paired with its own container, and onCleared calls e() on all three.
 */
public class BusinessViewModel extends ViewModel {
    public final ApiClientHolder repository;

    public final a_2 disposables = new a_2();
    public final MutableLiveData<Event<ModelToken>> tokenResult = new MutableLiveData<>();

    public final a_2 successDisposables = new a_2();
    public final MutableLiveData<Event<ModelSuccess>> successResult = new MutableLiveData<>();

    public final a_2 updateDisposables = new a_2();
    public final MutableLiveData<Event<ModelToken>> updateTokenResult = new MutableLiveData<>();

    public BusinessViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.e();
        successDisposables.e();
        updateDisposables.e();
    }

}
