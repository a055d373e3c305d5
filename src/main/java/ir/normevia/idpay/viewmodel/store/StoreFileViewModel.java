/*
 * Lists, creates, updates and deletes store files through the API, and counts them through the
 * local dao. loadStoreFiles has its own observer, while the three write calls share the private
 * post helper, which takes the Retrofit Single, the LiveData to fill and a fallback body. Every
 * network observer, including each write, is added to fileDisposables, so onCleared cancels them
 * all together. Results reach observers as Events carrying the HTTP code or 2000, an error string
 * and a non-null body.
 */
package ir.normevia.idpay.viewmodel.store;

import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.response.AccountViewModel;
import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;
import java.util.Map;
import ir.normevia.idpay.services.model.MessageSingleModel;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import local.ServiceHolder;

public class StoreFileViewModel extends AccountViewModel {

    public final ApiClientHolder appContext;
    public final ServiceHolder serviceHolder;

    public final CompositeDisposable fileDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndex<RecordStoreFileModel>>> fileListResult = new MutableLiveData<>();

    public final CompositeDisposable fileDetailDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<RecordStoreFileModel>> fileDetailResult = new MutableLiveData<>();

    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessEntResult = new MutableLiveData<>();

    public StoreFileViewModel(ApiClientHolder appContext, ServiceHolder serviceHolder){
        super(appContext);
        this.appContext = appContext;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing fileDisposables also cancels pending create, update and delete calls, since
        // post adds its observers there too.
        fileDisposables.dispose();
        fileDetailDisposables.dispose();
    }

    public int countStoreFiles(String sign){
        // Reads the dao's lookupId on the calling thread, the same dao method
        // GatewayViewModel.countRecords uses.
        return serviceHolder.dao.lookupId(sign);
    }

    public MutableLiveData<Event<ModelListIndex<RecordStoreFileModel>>> loadStoreFiles(String query, String mode, Map<String, Object> map) {
        final CompositeDisposable compositeDisposable = this.fileDisposables;
        Single<Response<ModelListIndex<RecordStoreFileModel>>> request = appContext.api.getStoreFiles(query, mode, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        Single<Response<ModelListIndex<RecordStoreFileModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SingleObserverBase<Response<ModelListIndex<RecordStoreFileModel>>> observer;
        observer = new SingleObserverBase<Response<ModelListIndex<RecordStoreFileModel>>>() {
            @Override
            public void onError(Throwable th) {
                // Failure posts code 2000, ErrorMessages.messages[1] and an empty ModelListIndex,
                // so the list can be bound without a null check.
                fileListResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex<>()));
            }

            @Override
            public void onSuccess(Response<ModelListIndex<RecordStoreFileModel>> apiResponse) {
                Response<ModelListIndex<RecordStoreFileModel>> response = apiResponse;
                MutableLiveData<Event<ModelListIndex<RecordStoreFileModel>>> mutableLiveData = fileListResult;
                int code = response.raw().code();
                ResponseBody errorResponse = response.errorBody();
                // A 200 posts the parsed list with an empty error string; a 403 with an error body
                // posts 403, the Err_handling text and an empty list.
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse): "";
                ModelListIndex<RecordStoreFileModel> body = response.body();
                mutableLiveData.postValue(new Event<>(code, err, (body != null) ? body : new ModelListIndex<>()));
            }
        };
        scheduled.subscribe(observer);
        compositeDisposable.add(observer);
        return fileListResult;
    }

    /**
     * createResult and deleteResult are separate holders even though both carry Object, so a
     * delete result never lands in the field observed for creates.
     */
    public final MutableLiveData<Event<Object>> createResult = new MutableLiveData<>();
    public final MutableLiveData<Event<MessageSingleModel>> updateResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();

    /**
     * Posts a new store file; the untyped body goes to createResult, a new Object standing in for a
     * missing one.
     */
    public MutableLiveData<Event<Object>> createStoreFile(String query, String mode, HashMap<String, Object> params) {
        // The new Object passed here is posted as the body whenever the server sends none, for
        // example on a 400 or when the request fails.
        return post(appContext.api.submitAction(query, mode, params), createResult, new Object());
    }

    /**
     * Sends the edited store file; the server message goes to updateResult.
     */
    public MutableLiveData<Event<MessageSingleModel>> updateStoreFile(String query, String mode, HashMap<String, Object> params) {
        // updateMessage yields a MessageSingleModel, so the fallback is an empty one rather than a
        // bare Object.
        return post(appContext.api.updateMessage(query, mode, params), updateResult, new MessageSingleModel());
    }

    /**
     * Deletes the store file at query; the untyped body goes to deleteResult.
     */
    public MutableLiveData<Event<Object>> delete(String query, String mode) {
        // deleteResource takes no body map; query and mode go through unchanged.
        return post(appContext.api.deleteResource(query, mode), deleteResult, new Object());
    }

    /**
     * Runs request and posts its code, error text and body (fallback when there is none) to result.
     */
    private <T> MutableLiveData<Event<T>> post(Single<Response<T>> request, MutableLiveData<Event<T>> result, T fallback) {
        // One new-thread scheduler serves both subscribeOn and observeOn, matching the
        // hand-written load methods.
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        SingleObserverBase<Response<T>> observer = new SingleObserverBase<Response<T>>() {
            @Override
            public void onError(Throwable th) {
                // The caller's fallback is posted as the body, paired with code 2000 and
                // ErrorMessages.messages[1].
                result.postValue(new Event<>(2000, ErrorMessages.messages[1], fallback));
            }

            @Override
            public void onSuccess(Response<T> response) {
                ResponseBody errorResponse = response.errorBody();
                String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse) : "";
                T body = response.body();
                result.postValue(new Event<>(response.raw().code(), err, (body != null) ? body : fallback));
            }
        };
        request.subscribeOn(scheduler).observeOn(scheduler).subscribe(observer);
        // If fileDisposables is already disposed, this add disposes the observer at once.
        fileDisposables.add(observer);
        return result;
    }
}
