package ir.normevia.idpay.viewmodel.card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.Repository;

import io.reactivex.disposables.CompositeDisposable;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;

import pe.FetchResult;

import rx.SchedulerProvider;

public class CardListViewModel extends ViewModel {

    public final Repository repository;
    public final SchedulerProvider scheduler;
    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<FetchResult<ModelListIndexV2<RowCardModel>>> cards = new MutableLiveData<>();
    public final MutableLiveData<FetchResult<ModelListIndexDashboardEnt>> dashboardCards = new MutableLiveData<>();

    /**
     * There is no no-argument constructor, so a ViewModelProvider factory must supply both
     * dependencies.
     */
    public CardListViewModel(Repository repository, SchedulerProvider scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    /**
     * Android calls this once, when the owner is finished for good, so anything held in
     * disposables is released here and not kept past the ViewModel.
     */
    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
