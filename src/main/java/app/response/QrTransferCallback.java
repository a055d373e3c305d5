/*
 * Sends the result of a QR transfer request to transferResult as an Event. It carries the HTTP
 * code, Err_handlingV2's error text and a TransferQrModel, which is empty when the response had no
 * body.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

public class QrTransferCallback extends DisposableSingleObserver {
    public final QrScannerViewModel viewModel;

    public QrTransferCallback(QrScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 500 with an error body gives code 500, handleErrors' text and an empty model. A 200
        // gives the nullErrors message and the parsed model.
        viewModel.transferResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (TransferQrModel) apiResponse.body() : new TransferQrModel()));
    }

    @Override
    public void onError(Throwable th) {
        // Drops the throwable and reports code 2000 with the same nullErrors text a success
        // carries, so only the code tells them apart.
        viewModel.transferResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new TransferQrModel()));
    }

}
