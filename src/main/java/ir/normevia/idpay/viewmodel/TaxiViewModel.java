/*
 * Holds the API and service holders passed to the constructor, three CompositeDisposable groups
 * and four LiveData fields typed for inquiry, payment, list and dashboard results. Its onCleared
 * disposes the three groups, so any observer registered in them stops delivering once the
 * ViewModel ends.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.InquiryTaxiModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class TaxiViewModel extends ViewModel {
    public final ApiClientHolder apiProvider;
    public final ServiceHolder appConfig;

    // Disposables
    public final CompositeDisposable inquiryDisposables = new CompositeDisposable();
    public final CompositeDisposable paymentDisposables = new CompositeDisposable();
    public final CompositeDisposable listDisposables = new CompositeDisposable();

    // Live Data
    public final MutableLiveData<Event<ModelDataSingle<InquiryTaxiModel>>> inquiryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelDataSingle<PaymentTaxiModel>>> paymentLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelListIndexV2<PaymentTaxiModel>>> listLiveData = new MutableLiveData<>();
    public MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardLiveData = new MutableLiveData<>();

    public TaxiViewModel(ApiClientHolder apiClientHolder, ServiceHolder appConfig) {
        this.apiProvider = apiClientHolder;
        this.appConfig = appConfig;
    }



    /**
     * After this, an observer added to any of these three composites is disposed immediately on
     * add.
     */
    @Override
    public void onCleared() {
        inquiryDisposables.dispose();
        listDisposables.dispose();
        paymentDisposables.dispose();
    }


}
