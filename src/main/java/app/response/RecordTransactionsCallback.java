/*
 * Wraps the outcome of a recorded-transactions request in an Event on
 * TransactionsViewModel.recordLiveData, posted with postValue so it may come from any thread. A
 * failure gives code 2000, ErrorMessages.messages[1] and an empty model. A reply gives its status,
 * parsed error text or an empty string, and the body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the recorded transactions result to recordLiveData.
 */
public class RecordTransactionsCallback extends SingleObserverBase {
    public final TransactionsViewModel viewModel;

    public RecordTransactionsCallback(TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The exception is swallowed. Observers must treat code 2000 as the failure signal.
        viewModel.recordLiveData.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new RecordTransactionsModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response recordTransactionsModelApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // The code is read from the raw OkHttp response. A missing body, as on a non-2xx reply,
        // becomes an empty RecordTransactionsModel rather than null.
        viewModel.recordLiveData.postValue(new Event<>(Integer.valueOf(recordTransactionsModelApiResponse.raw().code()), (errorBody = recordTransactionsModelApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = recordTransactionsModelApiResponse.body()) != null ? (RecordTransactionsModel) body : new RecordTransactionsModel()));
    }
}
