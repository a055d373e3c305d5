/*
 * Deletes one web service through the Refreshable callback. refresh switches the clicked
 * CVTextAnimation to its loading state, sends the delete on an io thread and handles the reply on
 * the main thread. Success shows a snackbar and reloads the list with loadWebServices; an error
 * reply or a failure shows a message. The observer is added to the view model's disposables.
 */
package app.webservices;

import android.view.View;

import app.callbacks4.Refreshable;
import constants.ErrorMessages;
import app.dao.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.util.Err_handlingV2;

import java.util.List;

import retrofit2.Response;

/**
 * Confirmed delete of one web service: shows the loading animation on the clicked button, deletes
 * the service by id and reloads the list.
 */
public final class WebServiceDeleteListener implements Refreshable {
    public final IndexWebServicesFrg fragment;
    public final WebServiceDataV2 data;
    public final View view;

    public WebServiceDeleteListener(IndexWebServicesFrg fragment, WebServiceDataV2 data, View view) {
        this.fragment = fragment;
        this.data = data;
        this.view = view;
    }

    @Override
    public void refresh() {
        ((CVTextAnimation) view).showContent(true);
        DisposableSingleObserver<Response<Object>> observer = new DisposableSingleObserver<Response<Object>>() {
            @Override
            public void onSuccess(Response<Object> response) {
                ((CVTextAnimation) view).showContent(false);
                // The loading state is cleared first, even when the view is gone; the binding
                // check then keeps the code away from a view that no longer exists.
                if (fragment.binding == null) return;
                if (response.isSuccessful()) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                    fragment.loadWebServices();
                } else {
                    // The first parsed error's localized detail is shown; an empty error list
                    // falls back to the first ErrorMessages entry.
                    List<ErrorsModel> errors = Err_handlingV2.handleErrors(response.errorBody());
                    ApplicationC.showMessage(fragment.requireActivity(), errors.isEmpty() ? ErrorMessages.messages[0] : errors.get(0).getDetailLocale());
                }
            }

            @Override
            public void onError(Throwable e) {
                ((CVTextAnimation) view).showContent(false);
                if (fragment.binding == null) return;
                // A failure has no response to parse, so the second ErrorMessages entry is shown.
                ApplicationC.showMessage(fragment.requireActivity(), ErrorMessages.messages[1]);
            }
        };
        // The path is the list path plus the service id, as for the detail request.
        fragment.viewModel.repository.api.deleteResource("v2/payment-web-service/web-services/" + data.getId(), fragment.authHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Registering the observer lets the view model dispose the pending request together with
        // its other subscriptions.
        fragment.viewModel.disposables.add(observer);
    }
}
