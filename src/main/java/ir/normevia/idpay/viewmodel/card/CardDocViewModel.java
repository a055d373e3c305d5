/*
 * Loads card rows from the API and reads counts and a dashboard entity from the local dao, handing
 * each result to the view as an Event in a LiveData field. loadCards builds a Retrofit Single,
 * runs it off the main thread and folds success and failure into one Event of status code, error
 * list and body, so observers never receive a null body. The dao reads return directly and run on
 * the caller's thread. Each method returns the same field on every call, so one observer sees the
 * results of all calls of that method.
 */
package ir.normevia.idpay.viewmodel.card;

import androidx.lifecycle.MutableLiveData;

import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.response.Event;
import app.response.GenericViewModel;
import app.rx.SingleObserverBase;

import repository.ApiClientHolder;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import local.ServiceHolder;

public class CardDocViewModel extends GenericViewModel {

    public final ApiClientHolder appContext;
    public final ServiceHolder serviceHolder;
    /**
     * Holds the observers started by loadCards; once onCleared has disposed it,
     * CompositeDisposable disposes any observer added later at once.
     */
    public CompositeDisposable recordsDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<RowCardModel>>> cardRowsResult = new MutableLiveData<>();
    public CompositeDisposable titlesDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<TitleModel>>> titlesResult = new MutableLiveData<>();

    public CompositeDisposable transfersDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexV2<CardTransferModel>>> transfersResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ModelListIndexDashboardEnt>> dashboardResultAlt = new MutableLiveData<>();

    public CardDocViewModel(ApiClientHolder appContext, ServiceHolder serviceHolder){
        super(appContext);
        this.appContext = appContext;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the containers stops the callbacks of requests still waiting for a response.
        recordsDisposables.dispose();
        transfersDisposables.dispose();
    }

    public int countDocs(String sign){
        // Returns the dao's count unchanged, computed on the calling thread.
        return serviceHolder.dao.indexOfRefreshKey(sign);
    }

    public int countDocsByStatus(String status){
        return serviceHolder.dao.indexOfRequest(status);
    }

    public MutableLiveData<Event<ModelListIndexDashboardEnt>> getDashboardDocs(String sign){
        // The dao is read on the caller's thread and the Event carries code 1 with an empty error
        // string; postValue delivers it on the main thread later, so the returned field may still
        // hold the previous value when this method returns.
        dashboardResult.postValue(new Event<>(1,"",serviceHolder.dao.getDashboard(sign)));
        return dashboardResult;
    }

    public MutableLiveData<Event<ModelListIndexV2<RowCardModel>>> loadCards(String action, String api, Map<String, Object> map) {
        final CompositeDisposable compositeDisposable = this.recordsDisposables;
        Single<Response<ModelListIndexV2<RowCardModel>>> request = appContext.api.getCards(action, api, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Both the request and the callbacks run on Schedulers.newThread(), and postValue then hands
        // the Event to the main thread.
        Single<Response<ModelListIndexV2<RowCardModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<ModelListIndexV2<RowCardModel>>> observer;
        observer = new SingleObserverBase<Response<ModelListIndexV2<RowCardModel>>>() {
            @Override
            public void onError(Throwable th) {
                // Any failure, network or parsing, becomes code 2000 with the empty error list and
                // an empty list model; the Throwable itself is dropped.
                cardRowsResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelListIndexV2()));
            }

            @Override
            public void onSuccess(Response<ModelListIndexV2<RowCardModel>> apiResponse) {
                Response<ModelListIndexV2<RowCardModel>> response = apiResponse;
                MutableLiveData<Event<ModelListIndexV2<RowCardModel>>> mutableLiveData = cardRowsResult;
                // For example a 401 with an error body posts code 401, the parsed error list and
                // an empty ModelListIndexV2, since Retrofit leaves body() null on unsuccessful
                // responses; a 200 posts the list with the empty error list.
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                java.util.List<ir.normevia.idpay.services.model.ErrorsModel> err = (errorResponse != null) ? Err_handlingV2.handleErrors(errorResponse): Err_handlingV2.nullErrors();
                ModelListIndexV2<RowCardModel> body = response.body();
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new ModelListIndexV2<>()));
            }
        };
        scheduled.subscribe(observer);
        // Added after subscribe, so the request is already running; disposing recordsDisposables
        // then stops its callbacks from posting.
        compositeDisposable.add(observer);
        return cardRowsResult;
    }
}
