/*
 * Converts the outcome of a DataSingleModel request into an Event on
 * TransactionsViewModel.settlementStatesLiveData, through postValue. A failure carries code 2000
 * and an empty model. A reply carries its HTTP status, the error text and the body, or an empty
 * model when the body is missing.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the single data result to settlementStatesLiveData.
 */
public class DataSingleCallback extends SingleObserverBase {
    public final TransactionsViewModel viewModel;

    public DataSingleCallback(TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable itself is discarded; observers see only code 2000 and entry 1 of
        // ErrorMessages.messages.
        viewModel.settlementStatesLiveData.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new DataSingleModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response dataSingleModelApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // A reply with no error body gets Err_handlingV2.nullErrors() as its message, not an empty
        // string. A null body becomes an empty DataSingleModel, so observers never receive null
        // data.
        viewModel.settlementStatesLiveData.postValue(new Event<>(Integer.valueOf(dataSingleModelApiResponse.raw().code()), (errorBody = dataSingleModelApiResponse.errorBody()) != null ? Err_handlingV2.handleErrors(errorBody) : Err_handlingV2.nullErrors(), (body = dataSingleModelApiResponse.body()) != null ? (DataSingleModel) body : new DataSingleModel()));
    }
}
