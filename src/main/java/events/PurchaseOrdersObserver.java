/*
 * Turns the outcome of one asynchronous call into an Event on viewModel.purchaseResult, so
 * observers see success and failure through the same LiveData. onSuccess passes the HTTP code, an
 * error text and a ModelListIndex; onError posts a fixed fallback.
 */
package events;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import retrofit2.Response;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handlingV2;

/**
 * Posts the subway card voucher response into the view model's purchaseResult.
 */
public class PurchaseOrdersObserver extends DisposableSingleObserver {
    public final ZaldeRaViewModel viewModel;

    public PurchaseOrdersObserver(ZaldeRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        // The status is the raw HTTP code. With no error body, nullErrors supplies the message,
        // and a missing body becomes an empty ModelListIndex, so the posted payload is never null.
        viewModel.purchaseResult.postValue(new Event<>(response.raw().code(), response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (ModelListIndex) response.body() : new ModelListIndex()));
    }

    @Override
    public void onError(Throwable th) {
        // Any failure posts code 2000 with the second entry of ErrorMessages.messages and an empty
        // model; postValue lets this run off the main thread.
        viewModel.purchaseResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex()));
    }
}
