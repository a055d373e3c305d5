package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;

import sb.a_2;

/**
 * Base class for DashboardViewModel. A subclass that overrides onCleared must call
 * super.onCleared() so these two containers still get e().
 */
public class ConfigViewModel extends ViewModel {
    public final ApiClientHolder repository;

    public final a_2 disposables = new a_2();
    public final MutableLiveData<Event<CheckUpdateModel>> checkUpdateResult = new MutableLiveData<>();

    public final a_2 userDisposables = new a_2();
    public final MutableLiveData<Event<ModelUserSubConnect>> userSubResult = new MutableLiveData<>();

    public ConfigViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.e();
        userDisposables.e();
    }

}
