package ir.normevia.idpay.viewmodel.accountBusiness;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.AccountViewModel;
import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountModelV3;
import ir.normevia.idpay.services.model.business.account.RetrieveAccountModel;
import ir.normevia.idpay.services.model.business.account.v2.AccountRetrieveModel;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexModel;
import ir.normevia.idpay.services.model.business.gateway.IndexAggregatorAccount;
import ir.normevia.idpay.view.util.Err_handlingV2;

import api.ApiService;

import sb.a_2;

import service.ServiceHolder;

/**
 * Business-account view model. It keeps both the repository and appConfig as public fields.
 */
public class AccountBViewModel extends AccountViewModel {
    public final ApiClientHolder repository7;

    public final ServiceHolder appConfig;

    public AccountBViewModel(ApiClientHolder repository7,
                             ServiceHolder appConfig) {
        super(repository7);
        this.repository7 = repository7;
        this.appConfig = appConfig;
    }

    public final a_2 accountDisposables = new a_2();

    public final a_2 retrieveDisposables = android.support.v4.media.a_2.c();
    public final a_2 createDisposables = android.support.v4.media.a_2.c();

    public final MutableLiveData<Event<RetrieveAccountModel>> retrieveAccountResult = new MutableLiveData<>();


    public final a_2 aggregatorDisposables = new a_2();
    public final MutableLiveData<Event<DataSingleModel<IndexAggregatorAccount>>> aggregatorResult = new MutableLiveData<>();

    public final a_2 recordDisposables = android.support.v4.media.a_2.c();
    public final MutableLiveData<Event<RecordAccountModelV3>> recordResult = new MutableLiveData<>();

    public final a_2 accountRetrieveDisposables = new a_2();
    public final MutableLiveData<Event<AccountRetrieveModel>> accountRetrieveResult = new MutableLiveData<>();

    public final a_2 indexDisposables = new a_2();
    public final MutableLiveData<Event<AccountIndexModel>> accountIndexResult = new MutableLiveData<>();


    /**
     * Calls e() on each container listed here after the parent's cleanup. A container added later
     * needs its own line.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        createDisposables.e();
        accountDisposables.e();
        retrieveDisposables.e();
        recordDisposables.e();
        indexDisposables.e();
        accountRetrieveDisposables.e();
    }


    /**
     * Returns the shared aggregatorResult, so every call reports into the same LiveData. id is
     * passed unchanged to getAggregatorAccount.
     */
    public MutableLiveData<Event<DataSingleModel<IndexAggregatorAccount>>> loadAggregatorAccount(String token, String id) {
        b_2<z_2<DataSingleModel<IndexAggregatorAccount>>> observer = new b_2<z_2<DataSingleModel<IndexAggregatorAccount>>>() {
            @Override
            public void b(z_2<DataSingleModel<IndexAggregatorAccount>> apiResponse) {
                // A null error field maps to nullErrors and a null body to an empty
                // DataSingleModel, so observers never receive a null payload.
                aggregatorResult.i(new Event<>
                        (apiResponse.a.u,
                                apiResponse.c != null ?
                                        Err_handlingV2.handleErrors(apiResponse.c)
                                        : Err_handlingV2.nullErrors(),
                                apiResponse.b != null ? apiResponse.b
                                        : new DataSingleModel<>()));
            }

            @Override
            public void a(Throwable e) {
                // Any thrown error becomes code 2000 with an empty model, and the Throwable itself
                // is dropped.
                aggregatorResult.i((new Event<>(2000, Err_handlingV2.nullErrors(),
                        new DataSingleModel<>())));
            }
        };
        ((ApiService) repository7.api).getAggregatorAccount(token, id)
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        // Added once subscribed, so the container gains one entry per call.
        aggregatorDisposables.a(observer);
        return aggregatorResult;
    }

}
