/*
 * Delivers a car violation direct payment history request to violationHistoryResult as an Event.
 * It holds the status code, the error text and a CarViolationDirectPaymentHistory, with an empty
 * model whenever the server sent no body.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.CarViolationDirectPaymentHistory;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsViolationHistoryCallback extends DisposableSingleObserver {
    public final BillsViewModel viewModel;

    public BillsViolationHistoryCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // This path calls setValue while onError calls postValue, so success and failure reach the
        // holder through different methods.
        viewModel.violationHistoryResult.setValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (CarViolationDirectPaymentHistory) apiResponse.body() : new CarViolationDirectPaymentHistory()));
    }

    @Override
    public void onError(Throwable th) {
        // Uses nullErrors rather than the throwable's message, so the cause of the failure is not
        // passed on.
        viewModel.violationHistoryResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new CarViolationDirectPaymentHistory()));
    }

}
