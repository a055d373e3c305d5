package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;

public class WalletMobileListCallback extends b_2 {
    public final WalletMobileViewModel viewModel;

    public WalletMobileListCallback(WalletMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * A null body is replaced by an empty ModelListIndexV2. Without an error object, the message
     * falls back to nullErrors().
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.recordsResult.i(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (ModelListIndexV2) apiResponse.b : new ModelListIndexV2()));
    }

    /**
     * Failures post code 2000 with nullErrors(), and the throwable's own message is dropped.
     */
    @Override
    public void a(Throwable th) {
        viewModel.recordsResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelListIndexV2()));
    }

}
