/*
 * Delivers the transaction list result as an Event on TransactionsViewModel.transactionsLiveData
 * via postValue. A failure posts code 2000, ErrorMessages.messages[1] and an empty
 * ModelListIndexTransaction. A reply posts its HTTP status, the Err_handling error text or an
 * empty string, and its body. Observers therefore receive one shape for success, error replies and
 * failures alike.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the transaction list result to transactionsLiveData.
 */
public class TransactionsIndexCallback extends SingleObserverBase {
    public final TransactionsViewModel viewModel;

    public TransactionsIndexCallback(TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The exception is dropped, so code 2000 is the only failure marker.
        viewModel.transactionsLiveData.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new ModelListIndexTransaction()));
    }

    @Override
    public void onSuccess(Object o) {
        Response modelListIndexTransactionApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // Retrofit hands non-2xx replies here too; their errorBody is parsed and the null body
        // gives way to an empty model.
        viewModel.transactionsLiveData.postValue(new Event<>(Integer.valueOf(modelListIndexTransactionApiResponse.raw().code()), (errorBody = modelListIndexTransactionApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = modelListIndexTransactionApiResponse.body()) != null ? (ModelListIndexTransaction) body : new ModelListIndexTransaction()));
    }
}
