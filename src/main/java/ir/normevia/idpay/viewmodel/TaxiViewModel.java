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

import sb.a_2;

import local.ServiceHolder;

/**
 * Holds the taxi LiveData fields and their disposable containers. The constructor only stores its
 * two arguments.
 */
public class TaxiViewModel extends ViewModel {
    public final ApiClientHolder apiProvider;
    public final ServiceHolder appConfig;

    // Disposables
    public final a_2 inquiryDisposables = new a_2();
    public final a_2 paymentDisposables = new a_2();
    public final a_2 listDisposables = new a_2();

    // Live Data
    public final MutableLiveData<Event<ModelDataSingle<InquiryTaxiModel>>> inquiryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelDataSingle<PaymentTaxiModel>>> paymentLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelListIndexV2<PaymentTaxiModel>>> listLiveData = new MutableLiveData<>();
    /**
     * Unlike the other fields, this one is not final. Reassigning it leaves existing observers
     * attached to the old instance.
     */
    public MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardLiveData = new MutableLiveData<>();

    public TaxiViewModel(ApiClientHolder apiClientHolder, ServiceHolder appConfig) {
        this.apiProvider = apiClientHolder;
        this.appConfig = appConfig;
    }



    /**
     * Calls e() on all three containers when the ViewModel is cleared.
     */
    @Override
    public void onCleared() {
        inquiryDisposables.e();
        listDisposables.e();
        paymentDisposables.e();
    }


}
