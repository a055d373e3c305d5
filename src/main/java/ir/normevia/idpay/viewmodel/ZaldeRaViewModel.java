/*
 * Holds LiveData and composites for information, purchase, transport ticket and ticket history
 * results, plus two synchronous dao lookups. loadDashboardItems reads the dashboard entity for a
 * service from store.dao and posts it with status 1. getServiceCount returns the dao's
 * indexOfRefreshKey value. onCleared disposes all five composites.
 */
package ir.normevia.idpay.viewmodel;

import local.ServiceHolder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.TransportTicketModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.TransportTicketHistoryModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;

import java.util.List;

import app.dao.ModelIndexDao;

import io.reactivex.disposables.CompositeDisposable;

public class ZaldeRaViewModel extends ViewModel {
    public final ServiceHolder store;
    public final ApiClientHolder repository;

    public final CompositeDisposable informationDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<List<InformationZaldeRaModel>>> informationResult = new MutableLiveData<>();

    public final CompositeDisposable purchaseDisposables = new CompositeDisposable();
    /**
     * Unlike the other containers, this one comes from new CompositeDisposable() rather
     * than a constructor.
     */
    public final CompositeDisposable cityDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndex<PurchaseModel>>> purchaseResult = new MutableLiveData<>();

    /**
     * No composite pairs with dashboardResult, because its value comes from the dao synchronously
     * rather than from an Rx request.
     */
    public final MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardResult = new MutableLiveData<>();

    public final CompositeDisposable transportDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<TransportTicketModel>> transportTicketResult = new MutableLiveData<>();

    public final CompositeDisposable historyDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<TransportTicketHistoryModel>> transportHistoryResult = new MutableLiveData<>();

    public ZaldeRaViewModel(ApiClientHolder repository, ServiceHolder store) {
        this.repository = repository;
        this.store = store;
    }

    @Override
    public void onCleared() {
        purchaseDisposables.dispose();
        cityDisposables.dispose();
        informationDisposables.dispose();
        transportDisposables.dispose();
        historyDisposables.dispose();
    }


    public int getServiceCount(String service) {
        // store.dao must be a ModelIndexDao, or this cast throws ClassCastException.
        return ((ModelIndexDao) store.dao).indexOfRefreshKey(service);
    }

    public MutableLiveData<Event<ModelListIndexDashboardEnt>> loadDashboardItems(String service) {
        // The dao query runs on the caller's thread, and postValue then hands the value to the
        // main thread. The returned LiveData may therefore not hold it yet.
        dashboardResult.postValue(new Event<>(1, "", store.dao.getDashboard(service)));
        return dashboardResult;
    }

}
