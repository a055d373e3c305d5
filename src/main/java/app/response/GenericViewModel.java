/*
 * Runs three generic requests, a logout, a submitted action and a resource update, and posts each
 * result as an Event<Object> on its own LiveData. Each method subscribes an anonymous observer on
 * a new thread and tracks it in its own CompositeDisposable. The observer turns a reply into its
 * HTTP code, an ErrorsModel list parsed by Err_handlingV2, and the body or a placeholder Object.
 * Transport failures post status 2000 with the nullErrors list and a bare Object.
 */
package app.response;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dao.ApiService;
import repository.ApiClientHolder;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

public class GenericViewModel extends ViewModel {

    /**
     * Every request here goes through this holder's api.
     */
    public final ApiClientHolder repository;

    public GenericViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    /**
     * fetchResult and fetchDisposable serve fetchObject; the other two pairs serve updateObject
     * and createObject.
     */
    public final io.reactivex.disposables.CompositeDisposable fetchDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<Event<Object>> fetchResult = new MutableLiveData<>();

    public final io.reactivex.disposables.CompositeDisposable updateDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<Event<Object>> updateResult = new MutableLiveData<>();

    public final io.reactivex.disposables.CompositeDisposable createDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<Event<Object>> createResult = new MutableLiveData<>();

    /**
     * Disposing stops pending observers from posting after the ViewModel is cleared, and anything
     * added to a disposed composite is disposed immediately.
     */
    @Override
    public void onCleared() {

        fetchDisposable.dispose();

        createDisposable.dispose();

        updateDisposable.dispose();
    }

    /**
     * Sends the logout request with traceId and bodyParams. Content is the untyped body, or a bare
     * Object when the body is null.
     */
    public MutableLiveData<Event<Object>> fetchObject(String traceId,
                                                      String bodyParams) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // The exception is not kept. If nullErrors returns a null or empty list, Event
                // replaces it with its default entry built from status 2000.
                fetchResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));
            }

            @Override
            public void onSuccess(Object o) {

                // The Single must emit a retrofit2.Response, or this cast fails.
                retrofit2.Response response = (retrofit2.Response) o;

                java.util.List<ir.normevia.idpay.services.model.ErrorsModel> error;

                if (response.errorBody() != null)
                    error = Err_handlingV2.handleErrors(response.errorBody());
                else
                    error = Err_handlingV2.nullErrors();

                Event<Object> list;

                if (response.body() != null) {

                    // Content stays untyped, so observers must cast it themselves.
                    list = new Event<>(response.raw().code(), error, response.body());

                } else {

                    list = new Event<>(response.raw().code(), error, new Object());

                }

                // postValue is needed because the observer runs on a new thread, not the main
                // thread.
                fetchResult.postValue(list);
            }

        };

        ((ApiService) repository.api).logout(traceId, bodyParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        fetchDisposable.add(observer);

        return fetchResult;
    }

    /**
     * Submits params through submitAction. The Event has the same shape as in fetchObject, but
     * error bodies go through handleErrorsV3.
     */
    public MutableLiveData<Event<Object>> createObject(String traceId,
                                                        String bodyParams,
                                                        HashMap<String, Object> params) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                createResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));
            }

            @Override
            public void onSuccess(Object o) {

                retrofit2.Response response = (retrofit2.Response) o;

                java.util.List<ir.normevia.idpay.services.model.ErrorsModel> error;

                // The other two methods parse error bodies with handleErrors, so a change to
                // either parser affects only its own calls.
                if (response.errorBody() != null)
                    error = Err_handlingV2.handleErrorsV3(response.errorBody());
                else
                    error = Err_handlingV2.nullErrors();

                Event<Object> list;

                if (response.body() != null) {

                    list = new Event<>(response.raw().code(), error, response.body());

                } else {

                    list = new Event<>(response.raw().code(), error, new Object());

                }

                createResult.postValue(list);

            }

        };

        repository.api.submitAction(traceId, bodyParams, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        createDisposable.add(observer);

        return createResult;
    }

    /**
     * Sends params through updateResource and posts the outcome on updateResult.
     */
    public MutableLiveData<Event<Object>> updateObject(String traceId,
                                                       String bodyParams,
                                                       HashMap<String, Object> params) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                updateResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));

            }

            @Override
            public void onSuccess(Object o) {

                retrofit2.Response response = (retrofit2.Response) o;

                java.util.List<ir.normevia.idpay.services.model.ErrorsModel> error;

                if (response.errorBody() != null)
                    error = Err_handlingV2.handleErrors(response.errorBody());
                else
                    error = Err_handlingV2.nullErrors();

                Event<Object> list;

                if (response.body() != null) {

                    list = new Event<>(response.raw().code(), error, response.body());

                } else {

                    list = new Event<>(response.raw().code(), error, new Object());

                }

                updateResult.postValue(list);
            }

        };

        repository.api.updateResource(traceId, bodyParams, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        updateDisposable.add(observer);

        return updateResult;
    }

}
