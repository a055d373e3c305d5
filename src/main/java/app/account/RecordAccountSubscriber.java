/*
 * Posts the outcome of the record-account Single to AccountBViewModel.recordResult as an Event.
 * The view model gets a status code, an error message and a RecordAccountModelV3 that is never
 * null.
 */
package app.account;

import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.account.RecordAccountModelV3;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;

import constants.ErrorMessages;

public class RecordAccountSubscriber extends SingleObserverBase {

    public final AccountBViewModel viewModel;

    public RecordAccountSubscriber(AccountBViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object value) {
        // Unchecked cast; the Single must emit an Response of RecordAccountModelV3.
        Response<RecordAccountModelV3> response = (Response<RecordAccountModelV3>) value;
        // For a 422 reply the event holds 422, the handleErrorsV3 text from the error body and a
        // fresh RecordAccountModelV3. A successful reply pairs its body with the nullErrors()
        // message.
        viewModel.recordResult.postValue(new Event<>(response.raw().code(), response.errorBody() != null ?
                Err_handlingV2.handleErrorsV3(response.errorBody()) : Err_handlingV2.nullErrors(),
                response.body() != null ?
                        response.body() : new RecordAccountModelV3()));
    }

    @Override
    public void onError(Throwable e) {
        // Failures without a response post code 2000, ErrorMessages.messages[1] and an empty
        // model.
        viewModel.recordResult.postValue(new Event<>(2000, ErrorMessages.messages[1],
                new RecordAccountModelV3()));
    }

}
