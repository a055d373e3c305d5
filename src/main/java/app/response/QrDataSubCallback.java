/*
 * Posts the outcome of a QR sub data request to subQrResult. The HTTP code and any parsed error
 * are paired with a DataSubQrModel, which is empty whenever no body came back.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.dashboard.qr.DataSubQrModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

public class QrDataSubCallback extends DisposableSingleObserver {
    public final QrScannerViewModel viewModel;

    public QrDataSubCallback(QrScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 400 with an error body gives code 400 and handleErrors' text; the DataSubQrModel is
        // then a new empty one.
        viewModel.subQrResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (DataSubQrModel) apiResponse.body() : new DataSubQrModel()));
    }

    @Override
    public void onError(Throwable th) {
        // Transport failures use code 2000 and a stock message instead of the throwable's text.
        viewModel.subQrResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new DataSubQrModel()));
    }

}
