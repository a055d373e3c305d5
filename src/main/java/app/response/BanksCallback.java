package app.response;

import constants.ErrorMessages;
import ir.normevia.idpay.services.model.business.account.v2.bank.BanksModelV2;
import ir.normevia.idpay.view.util.Err_handling;

/**
 * Fills parentViewModel.banksResult. A failure reports status 2000 with messages[1] in place of
 * the exception text.
 */
public class BanksCallback extends fc.b_2 {

    public final AccountViewModel parentViewModel;

    public BanksCallback(AccountViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void a(Throwable e) {
        parentViewModel.banksResult.i(new Event<>(2000, ErrorMessages.messages[1], new BanksModelV2()));

    }

    @Override
    public void b(Object o) {

        ih.z_2 response = (ih.z_2) o;

        String error;

        if (response.c != null)
            error = Err_handling.handleErrors(response.c);
        else
            error = "";

        Event<BanksModelV2> list;

        if (response.b != null) {

            list = new Event<>(response.a.u, error, (BanksModelV2) response.b);


        } else {

            // Event rejects null content, so a missing body becomes an empty BanksModelV2.
            list = new Event<>(response.a.u, error, new BanksModelV2());

        }

        parentViewModel.banksResult.i(list);
    }
}
