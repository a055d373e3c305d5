/*
 * Resolves a QR type lookup into one Event on typeResult. It holds the HTTP code, the error text
 * and a TypeQrModel that is never null.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

public class QrTypeCallback extends DisposableSingleObserver {
    public final QrScannerViewModel viewModel;

    public QrTypeCallback(QrScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // The error text comes from Err_handlingV2.handleErrors when an error body exists and from
        // nullErrors otherwise.
        viewModel.typeResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (TypeQrModel) apiResponse.body() : new TypeQrModel()));
    }

    @Override
    public void onError(Throwable th) {
        // Uses the same message as a plain success; the fixed code 2000 is what marks the failure.
        viewModel.typeResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new TypeQrModel()));
    }

}
