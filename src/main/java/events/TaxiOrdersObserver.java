/*
 * Feeds a call's result into viewModel.listLiveData as an Event, using the same order of code,
 * error text and payload as the purchase observer. The payload here is a ModelListIndexV2, and
 * neither callback posts a null one.
 */
package events;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.viewmodel.TaxiViewModel;
import retrofit2.Response;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handlingV2;

/**
 * Posts the subway card voucher response into the view model's listLiveData.
 */
public class TaxiOrdersObserver extends DisposableSingleObserver {
    public final TaxiViewModel viewModel;

    public TaxiOrdersObserver(TaxiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        // The code comes from response.raw(). The error text is parsed from the error body when
        // one exists and otherwise comes from nullErrors. An absent body is replaced by a new
        // ModelListIndexV2.
        viewModel.listLiveData.postValue(new Event<>(response.raw().code(), response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (ModelListIndexV2) response.body() : new ModelListIndexV2()));
    }

    @Override
    public void onError(Throwable th) {
        // A thrown error posts 2000, ErrorMessages.messages[1] and an empty model; postValue is
        // safe from the worker thread.
        viewModel.listLiveData.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexV2()));
    }
}
