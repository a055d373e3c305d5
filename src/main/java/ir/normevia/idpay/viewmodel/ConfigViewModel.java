/*
 * Holds paired composites and LiveData for an update-check result and a user-subscription result,
 * and onCleared disposes both composites. DashboardViewModel extends this class and calls
 * super.onCleared, so the pairs are released there as well.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;

import io.reactivex.disposables.CompositeDisposable;

public class ConfigViewModel extends ViewModel {
    public final ApiClientHolder repository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<CheckUpdateModel>> checkUpdateResult = new MutableLiveData<>();

    public final CompositeDisposable userDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelUserSubConnect>> userSubResult = new MutableLiveData<>();

    public ConfigViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        userDisposables.dispose();
    }

}
