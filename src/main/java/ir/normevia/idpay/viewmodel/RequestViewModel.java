package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

/**
 * This extends AccountViewModel, so onCleared calls super first to keep that class's clean-up.
 */
public class RequestViewModel extends AccountViewModel {

    public final CompositeDisposable recordsDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndex<RecordRequestModel>>> recordsResult;
    public final CompositeDisposable requestDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessResult;

    public final ApiClientHolder repo;
    /**
     * Both holders are kept: repo is passed to the superclass and also stored here alongside
     * serviceHolder.
     */
    public final ServiceHolder serviceHolder;

    public RequestViewModel(ApiClientHolder repo, ServiceHolder serviceHolder) {
        super(repo);

        recordsResult = new MutableLiveData<>();
        // created but not kept
        new MutableLiveData<>();
        businessResult = new MutableLiveData<>();

        this.repo = repo;
        this.serviceHolder = serviceHolder;
    }


    @Override
    public void onCleared() {
        super.onCleared();
        recordsDisposable.dispose();
        requestDisposable.dispose();
    }
}
