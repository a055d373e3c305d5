/*
 * Holds a repository and scheduler, exposes two LiveData holders of FetchResult values (one for
 * the card list, one for dashboard cards), and disposes collected Rx subscriptions when the
 * ViewModel is cleared.
 */
package ir.normevia.idpay.viewmodel.card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import io.reactivex.disposables.CompositeDisposable;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;

import pe.FetchResult;

import io.reactivex.Scheduler;

public class CardListViewModel extends ViewModel {

    public final ApiClientHolder repository;
    public final Scheduler scheduler;
    /**
     * Once disposed, a CompositeDisposable immediately disposes anything added to it later.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<FetchResult<ModelListIndexV2<RowCardModel>>> cards = new MutableLiveData<>();
    public final MutableLiveData<FetchResult<ModelListIndexDashboardEnt>> dashboardCards = new MutableLiveData<>();

    public CardListViewModel(ApiClientHolder repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public void onCleared() {
        // Called when the ViewModel's scope ends, so subscriptions added to disposables stop
        // running.
        disposables.dispose();
    }
}
