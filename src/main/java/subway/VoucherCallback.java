/*
 * Publishes the subway voucher response on viewModel.voucherResult as an Event. The Event holds
 * the HTTP code, errors from Err_handlingV2 and a VoucherModel that is never null. A failed Single
 * posts code 2000 instead.
 */
package subway;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.subway.voucher.VoucherModel;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import retrofit2.Response;
import constants.ErrorMessages;
import ir.normevia.idpay.view.util.Err_handlingV2;

/**
 * Posts the subway card voucher response into the view model's voucherResult.
 */
public class VoucherCallback extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public VoucherCallback(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        // Error statuses come through here too: their errorBody is parsed, and an empty
        // VoucherModel replaces the missing body.
        viewModel.voucherResult.postValue(new Event<>(response.raw().code(), response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (VoucherModel) response.body() : new VoucherModel()));
    }

    @Override
    public void onError(Throwable th) {
        viewModel.voucherResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new VoucherModel()));
    }
}
