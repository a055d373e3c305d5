/*
 * Holds the repository and a passwordResult LiveData with its CompositeDisposable, which onCleared
 * disposes. The ServiceHolder argument is accepted but not stored.
 */
package ir.normevia.idpay.viewmodel;

import local.ServiceHolder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelConnect;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePassViewModel extends ViewModel {

    public final ApiClientHolder repository;

    /**
     * The field is not final, so onCleared disposes whichever composite it holds at that point.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelConnect>> passwordResult = new MutableLiveData<>();

    public ChangePassViewModel(ApiClientHolder repository, ServiceHolder store) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
