package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import app.rx.b_2;

import app.response.Event;

import ih.z_2;

import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.ArrayList;
import java.util.List;

import sb.a_2;

import sg.f0;

import dao.RemoteApi;

/**
 * Runs upload requests. loadUploads returns its shared LiveData, while uploadMedia returns nothing
 * and must be observed through uploadMediaLiveData.
 */
public class VMPUploadDownload extends ViewModel {
    public final ApiClientHolder apiProvider;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<Event<List<UploadModel>>> uploadListLiveData = new MutableLiveData<>();
    public final a_2 listDisposables = new a_2();
    public final a_2 uploadDisposables;
    public final MutableLiveData<Event<UploadMediaV2>> uploadMediaLiveData;

    /**
     * uploadDisposables and uploadMediaLiveData are final and assigned here, so each must be set
     * exactly once in every constructor.
     */
    public VMPUploadDownload(ApiClientHolder providers) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        uploadDisposables = new a_2();
        uploadMediaLiveData = new MutableLiveData<>();
        apiProvider = providers;
    }


    @Override
    public void onCleared() {
        disposables.e();
        listDisposables.e();
        uploadDisposables.e();
    }

    public MutableLiveData<Event<List<UploadModel>>> loadUploads(
            String token,
            String apiKey,
            f0 requestBodyFactory
    ) {

        b_2<z_2<List<UploadModel>>> observer = new b_2<z_2<List<UploadModel>>>() {

            @Override
            public void a(Throwable error) {
                // Unlike most view models here, the failure message is the exception's own.
                // Throwable.getMessage() may return null, so the event message can be null.
                uploadListLiveData.postValue(

                        new Event<List<UploadModel>>(
                                2000,
                                error.getMessage(),
                                new ArrayList<>()
                        )
                );
            }

            @Override
            public void b(z_2<List<UploadModel>> listApiResponse) {
                // With no error body the message is an empty string, and with no body the data is
                // an empty list, so data is never null.
                uploadListLiveData.postValue(new Event<>(
                        listApiResponse.a.u,
                        listApiResponse.c != null ?
                                Err_handling.handleErrors(listApiResponse.c) : "",
                        listApiResponse.b != null ? listApiResponse.b : new ArrayList<>()
                ));
            }
        };
        ((RemoteApi) apiProvider.service).uploadFiles(
                token,
                apiKey,
                requestBodyFactory
        )
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        // Tracked in disposables, not listDisposables; both are cleared in onCleared.
        disposables.a(observer);

        return uploadListLiveData;
    }

    public void uploadMedia(
            String token,
            String apiKey,
            f0 requestBodyFactory
    ) {
        b_2<z_2<UploadMediaV2>> observer = new b_2<z_2<UploadMediaV2>>() {
            @Override
            public void a(Throwable error) {
                uploadMediaLiveData.postValue(
                        new Event<UploadMediaV2>(
                                2000,
                                error.getMessage(),
                                new UploadMediaV2()
                        )
                );
            }

            @Override
            public void b(z_2<UploadMediaV2> uploadMediaApiResponse) {
                // Uses handleErrorsV3 for the error body and nullErrors() otherwise.
                // uploadMediaApiResponse.a must be non-null.
                uploadMediaLiveData.postValue(
                        new Event<UploadMediaV2>(
                                uploadMediaApiResponse.a.u,
                                uploadMediaApiResponse.c != null ?
                                        Err_handlingV2.handleErrorsV3(uploadMediaApiResponse.c) : Err_handlingV2.nullErrors(),
                                uploadMediaApiResponse.b != null ? uploadMediaApiResponse.b : new UploadMediaV2()
                        )
                );
            }
        };
        ((RemoteApi) apiProvider.service).uploadMedia(
                token,
                apiKey,
                requestBodyFactory
        )
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        uploadDisposables.a(observer);
    }

}
