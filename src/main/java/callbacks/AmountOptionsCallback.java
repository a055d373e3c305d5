/*
 * RxJava single observer for the amount options request that turns both outcomes into one Event on
 * the view model, so observers never receive an exception.
 */
package callbacks;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.subway.amounts.AmountModel;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import retrofit2.Response;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handlingV2;

/**
 * Posts the subway charge amount options into the view model's amountResult.
 */
public class AmountOptionsCallback extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public AmountOptionsCallback(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        // The status comes from the raw HTTP code, and a missing body becomes an empty AmountModel
        // so the content is never null.
        viewModel.amountResult.postValue(new Event<>(response.raw().code(), response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (AmountModel) response.body() : new AmountModel()));
    }

    @Override
    public void onError(Throwable th) {
        // A failure carries no response, so a fixed status, a preset message and an empty model
        // are posted instead of the throwable.
        viewModel.amountResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new AmountModel()));
    }
}
