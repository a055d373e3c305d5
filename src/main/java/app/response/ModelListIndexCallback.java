/*
 * Delivers the paged ModelListIndex result as an Event on ZaldeRaViewModel.purchaseResult with
 * postValue. A failure carries code 2000 and ErrorMessages.messages[1]. A reply carries its HTTP
 * status, the Err_handling error text or an empty string, and the body or an empty model.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the paged list index result to purchaseResult.
 */
public class ModelListIndexCallback extends SingleObserverBase {
    public final ZaldeRaViewModel viewModel;

    public ModelListIndexCallback(ZaldeRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is dropped; its message never reaches observers.
        viewModel.purchaseResult.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new ModelListIndex()));
    }

    @Override
    public void onSuccess(Object o) {
        Response modelListIndexApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // A non-2xx reply parses errorBody through Err_handling and substitutes an empty
        // ModelListIndex for the null body.
        viewModel.purchaseResult.postValue(new Event<>(Integer.valueOf(modelListIndexApiResponse.raw().code()), (errorBody = modelListIndexApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = modelListIndexApiResponse.body()) != null ? (ModelListIndex) body : new ModelListIndex()));
    }
}
