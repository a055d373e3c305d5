/*
 * Sends RequestBody uploads through two API calls and reports each reply as an Event on a LiveData
 * field. loadUploads posts a list result to uploadListLiveData and returns it. uploadMedia posts
 * to uploadMediaLiveData and returns nothing, while uploadFile calls uploadMedia and hands back
 * that LiveData. Both requests subscribe and observe on new threads and use postValue. A failed
 * Single carries the throwable's own message with an empty model. Observers join
 * CompositeDisposables that onCleared disposes.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.RequestBody;

import app.dao.ApiService;

public class VMPUploadDownload extends ViewModel {
    public final ApiClientHolder apiProvider;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Event<List<UploadModel>>> uploadListLiveData = new MutableLiveData<>();
    public final CompositeDisposable listDisposables = new CompositeDisposable();
    /**
     * Created in the constructor; each uploadMedia observer is added here.
     */
    public final CompositeDisposable uploadDisposables;
    public final MutableLiveData<Event<UploadMediaV2>> uploadMediaLiveData;

    public VMPUploadDownload(ApiClientHolder providers) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        uploadDisposables = new CompositeDisposable();
        uploadMediaLiveData = new MutableLiveData<>();
        apiProvider = providers;
    }


    @Override
    public void onCleared() {
        disposables.dispose();
        listDisposables.dispose();
        uploadDisposables.dispose();
    }

    /**
     * Returns uploadListLiveData at once. A failed Single posts 2000, error.getMessage() and an
     * empty ArrayList; Throwable may leave that message null. A reply posts its status,
     * Err_handling's message or "", and the list or an empty one.
     */
    public MutableLiveData<Event<List<UploadModel>>> loadUploads(
            String token,
            String apiKey,
            RequestBody requestBodyFactory
    ) {

        DisposableSingleObserver<Response<List<UploadModel>>> observer = new DisposableSingleObserver<Response<List<UploadModel>>>() {

            @Override
            public void onError(Throwable error) {
                uploadListLiveData.postValue(

                        new Event<List<UploadModel>>(
                                2000,
                                error.getMessage(),
                                new ArrayList<>()
                        )
                );
            }

            @Override
            public void onSuccess(Response<List<UploadModel>> listApiResponse) {
                uploadListLiveData.postValue(new Event<>(
                        listApiResponse.raw().code(),
                        listApiResponse.errorBody() != null ?
                                Err_handling.handleErrors(listApiResponse.errorBody()) : "",
                        listApiResponse.body() != null ? listApiResponse.body() : new ArrayList<>()
                ));
            }
        };
        apiProvider.api.uploadFiles(
                token,
                apiKey,
                requestBodyFactory
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        // Goes into disposables, not listDisposables; onCleared disposes both.
        disposables.add(observer);

        return uploadListLiveData;
    }

    /**
     * Returns nothing: callers watch uploadMediaLiveData, and each call's Event replaces the
     * previous one there.
     */
    public void uploadMedia(
            String token,
            String apiKey,
            RequestBody requestBodyFactory
    ) {
        DisposableSingleObserver<Response<UploadMediaV2>> observer = new DisposableSingleObserver<Response<UploadMediaV2>>() {
            @Override
            public void onError(Throwable error) {
                // The failure message is the throwable's own text rather than an entry from
                // ErrorMessages.
                uploadMediaLiveData.postValue(
                        new Event<UploadMediaV2>(
                                2000,
                                error.getMessage(),
                                new UploadMediaV2()
                        )
                );
            }

            @Override
            public void onSuccess(Response<UploadMediaV2> uploadMediaApiResponse) {
                // Uses handleErrorsV3 for the error body and nullErrors() otherwise.
                // uploadMediaApiResponse.raw() must be non-null.
                uploadMediaLiveData.postValue(
                        new Event<UploadMediaV2>(
                                uploadMediaApiResponse.raw().code(),
                                uploadMediaApiResponse.errorBody() != null ?
                                        Err_handlingV2.handleErrorsV3(uploadMediaApiResponse.errorBody()) : Err_handlingV2.nullErrors(),
                                uploadMediaApiResponse.body() != null ? uploadMediaApiResponse.body() : new UploadMediaV2()
                        )
                );
            }
        };
        apiProvider.api.uploadMedia(
                token,
                apiKey,
                requestBodyFactory
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
        uploadDisposables.add(observer);
    }

    /**
     * uploadMedia for callers that observe the result: returns uploadMediaLiveData.
     */
    public MutableLiveData<Event<UploadMediaV2>> uploadFile(String url, String token, RequestBody body) {
        // The arguments are passed on by position, so url fills uploadMedia's token slot and token
        // fills its apiKey slot.
        uploadMedia(url, token, body);
        return uploadMediaLiveData;
    }
}
