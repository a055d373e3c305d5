/*
 * On confirm, requests a fresh API key for one web service and routes the reply to
 * IndexWebservicesObserver through a LiveData created for this call. The adapter's selected row
 * animation is captured first and passed to that observer. The request runs on the io scheduler,
 * and its observer is added to the view model's disposables.
 */
package webservice;

import androidx.lifecycle.MutableLiveData;

import app.callbacks4.Refreshable;
import app.dao.ApiService;
import app.response.Event;
import app.webservices.IndexWebservicesObserver;

import constants.ErrorMessages;

import io.reactivex.observers.DisposableSingleObserver;

import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.util.Err_handlingV2;

import retrofit2.Response;

/**
 * Confirm action of the create-API-key sheet: asks the server for a new key of this web service.
 * The row's animation shows loading until IndexWebservicesObserver reports the result and reloads
 * the list.
 */
public final class ApiKeyConfirmAction implements Refreshable {
    public final IndexWebServicesFrg fragment;
    public final WebServiceDataV2 webService;

    public ApiKeyConfirmAction(IndexWebServicesFrg fragment, WebServiceDataV2 webService) {
        this.fragment = fragment;
        this.webService = webService;
    }

    @Override
    public void refresh() {
        // Read once per call, so the reply updates the row that was selected at confirm time even
        // if the selection changes later.
        CVTextAnimation animation = fragment.adapter.selectedAnimation;
        animation.showContent(true);
        // A new LiveData per call, observed through the view lifecycle, so each reply reaches just
        // this observer and stops once the view is destroyed.
        MutableLiveData<Event<WebServiceDataV2>> result = new MutableLiveData<>();
        result.observe(fragment.getViewLifecycleOwner(), new IndexWebservicesObserver(fragment, animation));
        DisposableSingleObserver<Response<WebServiceDataV2>> observer = new DisposableSingleObserver<Response<WebServiceDataV2>>() {
            @Override
            public void onSuccess(Response<WebServiceDataV2> response) {
                // Same mapping as the subscriber classes: HTTP error statuses arrive here with
                // parsed errors and an empty WebServiceDataV2.
                result.postValue(new Event<>(response.raw().code(),
                        response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                        response.body() != null ? response.body() : new WebServiceDataV2()));
            }

            @Override
            public void onError(Throwable e) {
                result.postValue(new Event<>(2000, ErrorMessages.messages[1], new WebServiceDataV2()));
            }
        };
        // Both subscribeOn and observeOn use io, so the callbacks run off the main thread, which
        // is why they post with postValue.
        fragment.viewModel.repository.api.refreshWebServiceApiKey(fragment.authHeader, webService.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(observer);
        fragment.viewModel.disposables.add(observer);
    }
}
