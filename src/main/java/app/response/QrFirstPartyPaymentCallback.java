/*
 * Maps a first party QR payment request onto firstPartyResult. Error bodies go through
 * Err_handlingV2.handleErrorsV3, and nullErrors is used when there is none; the FirstPartyPayment
 * is empty unless the server returned one.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

public class QrFirstPartyPaymentCallback extends DisposableSingleObserver {

    public final QrScannerViewModel viewModel;

    public QrFirstPartyPaymentCallback(QrScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // Both this path and onError use setValue rather than postValue on firstPartyResult.
        viewModel.firstPartyResult.setValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrorsV3(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (FirstPartyPayment) apiResponse.body() : new FirstPartyPayment()));
    }

    @Override
    public void onError(Throwable th) {
        // Reports code 2000 with the throwable's own message, which may be null.
        viewModel.firstPartyResult.setValue(new Event<>(2000, th.getMessage(), new FirstPartyPayment()));
    }

}
