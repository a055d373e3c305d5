/*
 * Turns the outcome of a bank-list request into an Event<BanksModelV2> posted on the parent
 * AccountViewModel's banksResult. A failure posts status 2000 with the fixed
 * ErrorMessages.messages[1] text. A reply posts its HTTP code, the message parsed from the error
 * body and the body, or an empty model when the body is null.
 */
package app.response;

import constants.ErrorMessages;
import ir.normevia.idpay.services.model.business.account.v2.bank.BanksModelV2;
import ir.normevia.idpay.view.util.Err_handling;

public class BanksCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final AccountViewModel parentViewModel;

    public BanksCallback(AccountViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void onError(Throwable e) {
        parentViewModel.banksResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new BanksModelV2()));

    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        String error;

        if (response.errorBody() != null)
            error = Err_handling.handleErrors(response.errorBody());
        else
            error = "";

        Event<BanksModelV2> list;

        if (response.body() != null) {

            list = new Event<>(response.raw().code(), error, (BanksModelV2) response.body());


        } else {

            list = new Event<>(response.raw().code(), error, new BanksModelV2());

        }

        parentViewModel.banksResult.postValue(list);
    }
}
