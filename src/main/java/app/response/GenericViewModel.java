package app.response;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dao.ApiService;
import data.ApiClientHolder;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.HashMap;

/**
 * Each of the three operations has its own container and LiveData, so fetch, create and update
 * results never share a holder. Every failure path reports status 2000 with nullErrors() text and
 * a bare Object as content.
 */
public class GenericViewModel extends ViewModel {

    public final ApiClientHolder repository;

    public GenericViewModel(ApiClientHolder repository) {
        this.repository = repository;
    }

    public final sb.a_2 fetchDisposable = new sb.a_2();
    public final MutableLiveData<Event<Object>> fetchResult = new MutableLiveData<>();

    public final sb.a_2 updateDisposable = new sb.a_2();
    public final MutableLiveData<Event<Object>> updateResult = new MutableLiveData<>();

    public final sb.a_2 createDisposable = new sb.a_2();
    public final MutableLiveData<Event<Object>> createResult = new MutableLiveData<>();

    @Override
    public void onCleared() {

        fetchDisposable.e();

        createDisposable.e();

        updateDisposable.e();
    }

    /**
     * Sends logout with traceId and bodyParams and reports into fetchResult. Content is the raw
     * body and must be cast by observers.
     */
    public MutableLiveData<Event<Object>> fetchObject(String traceId,
                                                      String bodyParams) {

        fc.b_2 observer = new fc.b_2() {

            @Override
            public void a(Throwable e) {

                fetchResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));
            }

            @Override
            public void b(Object o) {

                ih.z_2 response = (ih.z_2) o;

                String error;

                if (response.c != null)
                    error = Err_handlingV2.handleErrors(response.c);
                else
                    error = Err_handlingV2.nullErrors();

                Event<Object> list;

                if (response.b != null) {

                    list = new Event<>(response.a.u, error, response.b);

                } else {

                    // A plain Object stands in for a missing body, because Event rejects null. It
                    // holds no data, so casting it to a model type throws ClassCastException.
                    list = new Event<>(response.a.u, error, new Object());

                }

                fetchResult.i(list);
            }

        };

        ((ApiService) repository.api).logout(traceId, bodyParams)
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        fetchDisposable.a(observer);

        return fetchResult;
    }

    /**
     * Sends postAction and reports into createResult. Error bodies are parsed with handleErrorsV3,
     * while fetchObject and updateObject use handleErrors.
     */
    public MutableLiveData<Event<Object>> createObject(String traceId,
                                                        String bodyParams,
                                                        HashMap<String, Object> params) {

        fc.b_2 observer = new fc.b_2() {

            @Override
            public void a(Throwable e) {

                createResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));
            }

            @Override
            public void b(Object o) {

                ih.z_2 response = (ih.z_2) o;

                String error;

                if (response.c != null)
                    error = Err_handlingV2.handleErrorsV3(response.c);
                else
                    error = Err_handlingV2.nullErrors();

                Event<Object> list;

                if (response.b != null) {

                    list = new Event<>(response.a.u, error, response.b);

                } else {

                    list = new Event<>(response.a.u, error, new Object());

                }

                createResult.i(list);

            }

        };

        ((ApiService) repository.api).postAction(traceId, bodyParams, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        createDisposable.a(observer);

        return createResult;
    }

    /**
     * Sends updateRecordState with the same arguments as createObject, but reports into
     * updateResult.
     */
    public MutableLiveData<Event<Object>> updateObject(String traceId,
                                                       String bodyParams,
                                                       HashMap<String, Object> params) {

        fc.b_2 observer = new fc.b_2() {

            @Override
            public void a(Throwable e) {

                updateResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new Object()));

            }

            @Override
            public void b(Object o) {

                ih.z_2 response = (ih.z_2) o;

                String error;

                if (response.c != null)
                    error = Err_handlingV2.handleErrors(response.c);
                else
                    error = Err_handlingV2.nullErrors();

                Event<Object> list;

                if (response.b != null) {

                    list = new Event<>(response.a.u, error, response.b);

                } else {

                    list = new Event<>(response.a.u, error, new Object());

                }

                updateResult.i(list);
            }

        };

        ((ApiService) repository.api).updateRecordState(traceId, bodyParams, params)
                .d(hc.a_2.d)
                .a(hc.a_2.d)
                .b(observer);
        updateDisposable.a(observer);

        return updateResult;
    }

}
