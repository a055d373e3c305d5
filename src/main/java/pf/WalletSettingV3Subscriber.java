/*
 * Delivers the outcome of one settings request to saveResult of WalletRViewModel as an Event. A
 * failure posts status 2000, the second ErrorMessages entry and an empty SettingModelV3. A
 * response posts the HTTP code, error text and body, replacing a null body with an empty model.
 */
package pf;

import constants.ErrorMessages;

import app.rx.SingleObserverBase;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

public class WalletSettingV3Subscriber extends SingleObserverBase {
    public final WalletRViewModel viewModel;

    public WalletSettingV3Subscriber(WalletRViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.rx.SingleObserverBase
    public void onError(Throwable e) {
        this.viewModel.saveResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new SettingModelV3()));
    }

    @Override // app.rx.SingleObserverBase
    public void onSuccess(Object value) {
        Response response = (Response) value;
        // handleErrorsV3 parses an error body when one exists, otherwise nullErrors supplies the
        // text. postValue makes the call usable from any thread.
        this.viewModel.saveResult.postValue(new Event<>(Integer.valueOf(response.raw().code()), response.errorBody() != null ? Err_handlingV2.handleErrorsV3(response.errorBody()) : Err_handlingV2.nullErrors(), response.body() != null ? (SettingModelV3) response.body() : new SettingModelV3()));
    }
}
