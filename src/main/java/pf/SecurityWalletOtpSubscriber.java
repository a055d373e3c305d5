/*
 * Delivers the outcome of one single-value request to resendResult of SecurityWalletRViewModel as
 * an Event. A failure posts status 2000, the second ErrorMessages entry and an empty
 * OtpResponseModel. A response posts its HTTP code, error text and body, with an empty model when
 * the body is null, so observers never get a null model.
 */
package pf;

import constants.ErrorMessages;

import app.rx.SingleObserverBase;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;

public class SecurityWalletOtpSubscriber extends SingleObserverBase {
    public final SecurityWalletRViewModel viewModel;

    public SecurityWalletOtpSubscriber(SecurityWalletRViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.rx.SingleObserverBase
    public void onError(Throwable e) {
        this.viewModel.resendResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new OtpResponseModel()));
    }

    @Override // app.rx.SingleObserverBase
    public void onSuccess(Object value) {
        Response response = (Response) value;
        // The error text comes from handleErrors when an error body exists, otherwise from
        // nullErrors. postValue lets this callback run off the main thread.
        this.viewModel.resendResult.postValue(new Event<>(Integer.valueOf(response.raw().code()), response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (OtpResponseModel) response.body() : new OtpResponseModel()));
    }
}
