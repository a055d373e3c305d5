/*
 * Turns the result of a bills fetch request into one Event posted to the view model's
 * fetchBillResult. This happens whether the call returned a response or failed outright.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsFetchCallback extends DisposableSingleObserver {
    public final BillsViewModel viewModel;

    public BillsFetchCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // Any HTTP status lands here. A 200 gives code 200, message "" and the cast body. A 404
        // gives code 404, the text from handleErrors and an empty FetchBillModel.
        viewModel.fetchBillResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (FetchBillModel) apiResponse.body() : new FetchBillModel()));
    }

    @Override
    public void onError(Throwable th) {
        // When no response arrived, it reports the fixed code 2000 with a stock ErrorMessages
        // entry.
        viewModel.fetchBillResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new FetchBillModel()));
    }

}
