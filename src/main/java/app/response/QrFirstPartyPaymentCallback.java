package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

public class QrFirstPartyPaymentCallback extends b_2 {

    public final QrScannerViewModel viewModel;

    public QrFirstPartyPaymentCallback(QrScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * A null body becomes an empty FirstPartyPayment, so observers never get null data. Error text
     * uses handleErrorsV3 when c is present, otherwise nullErrors().
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.firstPartyPaymentResult.k(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrorsV3(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (FirstPartyPayment) apiResponse.b : new FirstPartyPayment()));
    }

    /**
     * Failures post code 2000. getMessage() may return null, so the message can be null.
     */
    @Override
    public void a(Throwable th) {
        viewModel.firstPartyPaymentResult.k(new Event<>(2000, th.getMessage(), new FirstPartyPayment()));
    }

}
