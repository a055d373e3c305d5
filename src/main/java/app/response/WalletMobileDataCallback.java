package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;

public class WalletMobileDataCallback extends b_2 {
    public final WalletMobileViewModel viewModel;

    public WalletMobileDataCallback(WalletMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * A null body is replaced by an empty ModelDataSingle. Without an error object, the message
     * falls back to nullErrors().
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.transactionResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (ModelDataSingle) apiResponse.b : new ModelDataSingle()));
    }

    /**
     * Failures post code 2000 with nullErrors(), and the throwable's own message is dropped.
     */
    @Override
    public void a(Throwable th) {
        viewModel.transactionResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
    }

}
