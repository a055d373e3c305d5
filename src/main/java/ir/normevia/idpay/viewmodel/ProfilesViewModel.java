/*
 * Holds an ApiClientHolder and an Event LiveData for revoke results, paired with revokeDisposable.
 * onCleared disposes that composite when the ViewModel is cleared.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.profile.ModelRevoke;

import io.reactivex.disposables.CompositeDisposable;

public class ProfilesViewModel extends ViewModel {
    public final CompositeDisposable revokeDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelRevoke>> revokeResult;

    public final ApiClientHolder repo;

    public ProfilesViewModel(ApiClientHolder repo) {

        revokeResult = new MutableLiveData<>();
        this.repo = repo;
    }

    @Override
    public void onCleared() {
        revokeDisposable.dispose();
    }
}
