/*
 * Wraps account-related API calls in RxJava Singles and turns each outcome into a value posted on
 * a LiveData field that the screen observes. Each fetch method builds an anonymous observer and
 * subscribes it to one call on the repository's api. It adds the observer to a CompositeDisposable
 * and returns the LiveData the observer writes to. Transport failures reach onError and are
 * reported with status 2000. Any HTTP reply, successful or not, reaches onSuccess and carries the
 * raw HTTP code plus an error message parsed from the error body. A missing body is replaced by a
 * fallback such as false, an empty list or a fresh model, and onCleared disposes the composites so
 * pending calls stop posting.
 */
package app.response;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import constants.ErrorMessages;
import app.dao.ApiService;
import repository.ApiClientHolder;
import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.account.CreatedModel;
import ir.normevia.idpay.services.model.business.account.v2.bank.BanksModelV2;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceModelV2;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesResponse;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BanksCallback and WebServiceCallback write its banksResult and webServiceResult fields, which
 * none of its own methods fill.
 */
public class AccountViewModel extends ViewModel {

    /**
     * Every request in this class is made through this holder's api.
     */
    public final ApiClientHolder repository;

    public AccountViewModel(ApiClientHolder repository) {
        this.repository = repository;

    }

    /**
     * Holds fetchBooleanList observers. fetchBooleanResult uses disposableBoolean instead, so the
     * two families are tracked apart even though both call validateFlags.
     */
    public io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
    public io.reactivex.disposables.CompositeDisposable disposableBoolean = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Disposing cancels in-flight requests, so their observers never post into LiveData of a
     * cleared ViewModel. A disposed CompositeDisposable also disposes anything added to it later,
     * so a fetch started after this point is cancelled at once.
     */
    @Override
    public void onCleared() {
        disposable.dispose();
        disposableBoolean.dispose();
        listDisposable.dispose();
        objectDisposable.dispose();
        createDisposable.dispose();
        messageDisposable.dispose();
        profileDisposable.dispose();
        provincesDisposable.dispose();
        webServiceDisposable.dispose();
    }


    /**
     * Reused by every fetchBooleanList call. postValue coalesces values, so if two replies arrive
     * before the main thread runs, observers see only the later one.
     */
    public final MutableLiveData<ModelCodeBase<Boolean>> booleanCodeResult = new MutableLiveData<>();

    /**
     * Reduces a validateFlags reply to one Boolean and keeps the raw HTTP code as status. Example:
     * status 200 with body [true, false] posts (200, "", true). Status 400 with an error body and
     * no body posts the parsed message and false.
     */
    public MutableLiveData<ModelCodeBase<Boolean>> fetchBooleanList(String traceId,
                                                                    String accountId,
                                                                    HashMap<String, Object> nationalCode) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // HTTP codes are three digits, so 2000 cannot be mistaken for a server reply.
                // Content is null here, which the Event-based methods cannot do.
                booleanCodeResult.postValue(new ModelCodeBase<Boolean>(2000, e.getMessage(), null));

            }

            @Override
            public void onSuccess(Object o) {


                // The Single must emit a retrofit2.Response; any other item would fail this cast.
                retrofit2.Response response = (retrofit2.Response) o;

                int status = response.raw().code();

                String error;

                // the error body is only read for non-200 responses
                if (status != 200) {
                    // A non-200 status with no error body still yields an empty message.
                    if (response.errorBody() != null)
                        error = Err_handling.handleErrors(response.errorBody());
                    else
                        error = "";
                } else {
                    error = "";
                }

                if (response.body() != null) {

                    // Only the first element is read. An empty list is reported as false.
                    List<Boolean> list = (List<Boolean>) response.body();
                    booleanCodeResult.postValue(new ModelCodeBase<>(status, error, list.isEmpty() ? Boolean.FALSE : list.get(0)));

                } else {

                    // A missing body counts as false.
                    booleanCodeResult.postValue(new ModelCodeBase<>(status, error, false));

                }
            }

        };

        // newThread for both subscribing and observing keeps the callbacks off the main thread,
        // which is why results leave through postValue rather than setValue.
        repository.api.validateFlags(traceId, accountId, nationalCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // The observer is already subscribed when added, so disposing the composite cancels a live
        // request.
        disposable.add(observer);

        return booleanCodeResult;
    }

    /**
     * The Event wrapper lets an observer take each flag once through getContentIfNotHandled.
     */
    public final MutableLiveData<Event<Boolean>> booleanResult = new MutableLiveData<>();

    /**
     * Makes the same validateFlags request as fetchBooleanList, but it parses the error body
     * whatever the status and wraps the result in an Event. Example: status 200 with body [] gives
     * Event(200, "", false).
     */
    public MutableLiveData<Event<Boolean>> fetchBooleanResult(String traceId,
                                                              String accountId,
                                                              HashMap<String, Object> nationalCode) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // Event rejects null content, so a failure reports false instead.
                booleanResult.postValue(new Event<>(2000, e.getMessage(), false));

            }

            @Override
            public void onSuccess(Object o) {


                retrofit2.Response response = (retrofit2.Response) o;

                String error;

                // Unlike fetchBooleanList, an error body is parsed even when the status is 200.
                if (response.errorBody() != null)
                    error = Err_handling.handleErrors(response.errorBody());
                else
                    error = "";

                Event<Boolean> list;

                if (response.body() != null) {

                    List<Boolean> result = (List<Boolean>) response.body();

                    list = new Event<>(response.raw().code(), error, result.isEmpty() ? Boolean.FALSE : result.get(0));

                } else {

                    list = new Event<>(response.raw().code(), error, false);
                }

                booleanResult.postValue(list);
            }

        };

        repository.api.validateFlags(traceId, accountId, nationalCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        disposableBoolean.add(observer);

        return booleanResult;
    }

    public final io.reactivex.disposables.CompositeDisposable listDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Latest model list. A failure or a missing body becomes an empty list, never null.
     */
    public final MutableLiveData<Event<List<ModelListX>>> modelListResult = new MutableLiveData<>();

    /**
     * Sends bodyParams through getModelList on the api cast to ApiService. It posts the list with
     * the HTTP code and the parsed error message.
     */
    public MutableLiveData<Event<List<ModelListX>>> fetchModelList(String traceId,
                                                                   String accountId,
                                                                   Map<String, Object> bodyParams) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // The failure text is the fixed ErrorMessages.messages[1], not the exception
                // message.
                modelListResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ArrayList<>()));

            }

            @Override
            public void onSuccess(Object o) {

                retrofit2.Response response = (retrofit2.Response) o;

                Event<List<ModelListX>> list;

                String error;

                if (response.errorBody() != null)
                    error = Err_handling.handleErrors(response.errorBody());
                else
                    error = "";

                if (response.body() != null) {

                    // Unchecked cast: element types are not verified here, so a mismatched body
                    // only fails when an element is read as ModelListX.
                    List<ModelListX> result = (List<ModelListX>) response.body();

                    list = new Event<>(response.raw().code(), error, result);

                } else {

                    list = new Event<>(response.raw().code(), error, new ArrayList<>());
                }

                modelListResult.postValue(list);
            }

        };

        ((ApiService) repository.api).getModelList(traceId, accountId, bodyParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        listDisposable.add(observer);

        return modelListResult;
    }

    public final io.reactivex.disposables.CompositeDisposable profileDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<Event<BanksModelV2>> banksResult = new MutableLiveData<>();

    public final io.reactivex.disposables.CompositeDisposable objectDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Content is whatever the body deserialized into, an empty string when there was no body, or
     * the string "0" after a failure, so observers must check its type.
     */
    public final MutableLiveData<Event<Object>> objectResult = new MutableLiveData<>();

    /**
     * Calls getObject and passes the body through untyped.
     */
    public MutableLiveData<Event<Object>> fetchObject(String traceId,
                                                      String accountId) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // The failure content "0" differs from the empty string used when a reply had no
                // body, so the two cases can be told apart.
                objectResult.postValue(new Event<>(2000, ErrorMessages.messages[1], "0"));

            }

            @Override
            public void onSuccess(Object o) {

                retrofit2.Response response = (retrofit2.Response) o;

                Event<Object> list;

                String error;

                if (response.errorBody() != null)
                    error = Err_handling.handleErrors(response.errorBody());
                else
                    error = "";

                if (response.body() != null) {

                    list = new Event<>(response.raw().code(), error, response.body());

                } else {

                    list = new Event<>(response.raw().code(), error, "");

                }

                objectResult.postValue(list);
            }

        };

        ((ApiService) repository.api).getObject(traceId, accountId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        objectDisposable.add(observer);

        return objectResult;
    }

    public final MutableLiveData<Event<WebServiceModelV2>> webServiceResult = new MutableLiveData<>();
    public final io.reactivex.disposables.CompositeDisposable webServiceDisposable = new io.reactivex.disposables.CompositeDisposable();

    public final io.reactivex.disposables.CompositeDisposable messageDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Result slot for fetchMessage; a missing body or a failure yields an empty MessageSingleModel
     * rather than null.
     */
    public final MutableLiveData<Event<MessageSingleModel>> messageResult = new MutableLiveData<>();

    /**
     * Sends bodyParams to updateMessage and posts the reply as an Event holding HTTP code, parsed
     * error text and the model.
     */
    public MutableLiveData<Event<MessageSingleModel>> fetchMessage(String traceId,
                                                                   String accountId,
                                                                   HashMap<String, Object> bodyParams) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                messageResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new MessageSingleModel()));

            }

            @Override
            public void onSuccess(Object o) {


                retrofit2.Response response = (retrofit2.Response) o;

                String error;

                if (response.errorBody() != null)
                    error = Err_handling.handleErrors(response.errorBody());
                else
                    error = "";

                Event<MessageSingleModel> list;

                if (response.body() != null) {

                    // The cast requires updateMessage to deserialize into MessageSingleModel.
                    list = new Event<>(response.raw().code(), error, (MessageSingleModel) response.body());

                } else {

                    list = new Event<>(response.raw().code(), error, new MessageSingleModel());
                }

                messageResult.postValue(list);
            }

        };

        repository.api.updateMessage(traceId, accountId, bodyParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        messageDisposable.add(observer);

        return messageResult;
    }

    public final io.reactivex.disposables.CompositeDisposable createDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<Event<CreatedModel>> createdResult = new MutableLiveData<>();

    /**
     * Sends bodyParams through createRecord and posts the server's CreatedModel. A fresh
     * CreatedModel is posted when the reply had no body or the call failed.
     */
    public MutableLiveData<Event<CreatedModel>> createAccount(String traceId,
                                                              String accountId,
                                                              HashMap<String, Object> bodyParams) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // Posts the fixed message and an empty model; the exception itself is not kept.
                createdResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new CreatedModel()));


            }

            @Override
            public void onSuccess(Object o) {


                retrofit2.Response response = (retrofit2.Response) o;

                String error;

                if (response.errorBody() != null)
                    error = Err_handling.handleErrors(response.errorBody());
                else
                    error = "";

                Event<CreatedModel> list;

                if (response.body() != null) {
                    list = new Event<>(response.raw().code(), error, (CreatedModel) response.body());
                } else {
                    list = new Event<>(response.raw().code(), error, new CreatedModel());
                }

                createdResult.postValue(list);
            }

        };

        ((ApiService) repository.api).createRecord(traceId, accountId, bodyParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        createDisposable.add(observer);

        return createdResult;
    }

    public final io.reactivex.disposables.CompositeDisposable provincesDisposable = new io.reactivex.disposables.CompositeDisposable();

    public final MutableLiveData<Event<ProfileProvincesResponse>> provincesResult = new MutableLiveData<>();

    /**
     * Returns nothing, unlike the other methods, so callers observe provincesResult directly.
     * Errors arrive as an ErrorsModel list from Err_handlingV2 rather than one string. The io
     * scheduler reuses pooled threads instead of creating a new one.
     */
    public void fetchProvinces(String traceId,
                               String accountId,
                               HashMap<String, Object> bodyParams) {

        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable e) {

                // setValue is allowed because the chain observes on the main thread; LiveData
                // throws if setValue runs on a background thread.
                provincesResult.setValue(new Event<>(2000, e.getMessage(), new ProfileProvincesResponse()));
            }

            @Override
            public void onSuccess(Object o) {

                retrofit2.Response response = (retrofit2.Response) o;

                // If Err_handlingV2 yields a null or empty list, Event fills in one default entry
                // built from the status.
                List<ir.normevia.idpay.services.model.ErrorsModel> error;

                if (response.errorBody() != null)
                    error = Err_handlingV2.handleErrors(response.errorBody());
                else
                    error = Err_handlingV2.nullErrors();


                Event<ProfileProvincesResponse> list;

                if (response.body() != null) {

                    list = new Event<>(response.raw().code(), error, (ProfileProvincesResponse) response.body());

                } else {

                    list = new Event<>(response.raw().code(), error, new ProfileProvincesResponse());
                }

                // setValue delivers each result synchronously, so consecutive replies are not
                // merged as they can be with postValue.
                provincesResult.setValue(list);
            }

        };

        // results are delivered on the main thread here
        ((ApiService) repository.api).getProvinces(traceId, accountId, bodyParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        provincesDisposable.add(observer);

    }

}
