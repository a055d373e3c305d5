/*
 * Posts a taxi list request's outcome to listLiveData as an Event. It holds the HTTP code,
 * Err_handlingV2's error text and a ModelListIndexV2, which is empty without a body.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

public class TaxiListCallback extends DisposableSingleObserver {
    public final TaxiViewModel viewModel;

    public TaxiListCallback(TaxiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 404 with an error body gives code 404, handleErrors' text and an empty list. A 200
        // gives nullErrors' message with the server's list.
        viewModel.listLiveData.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ModelListIndexV2) apiResponse.body() : new ModelListIndexV2()));
    }

    @Override
    public void onError(Throwable th) {
        // Only the code 2000 separates this from a success, since both use nullErrors.
        viewModel.listLiveData.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelListIndexV2()));
    }

}
