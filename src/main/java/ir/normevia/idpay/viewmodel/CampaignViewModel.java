package ir.normevia.idpay.viewmodel;

import local.ServiceHolder;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Passes the repository up to AccountViewModel and also keeps it as repository3 for this class's
 * own use.
 */
public class CampaignViewModel extends AccountViewModel {
    public final ApiClientHolder repository3;
    public final ServiceHolder store;

    public final MutableLiveData<Event<ModelListIndex<RecordCampaignModel>>> campaignListResult = new MutableLiveData<>();
    public final CompositeDisposable campaignDisposables = new CompositeDisposable();

    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessResult = new MutableLiveData<>();
    public final CompositeDisposable enrollDisposables = new CompositeDisposable();

    public CampaignViewModel(ApiClientHolder repository, ServiceHolder store) {
        super(repository);
        new MutableLiveData<>();
        this.repository3 = repository;
        this.store = store;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        campaignDisposables.dispose();
        enrollDisposables.dispose();
    }
}
