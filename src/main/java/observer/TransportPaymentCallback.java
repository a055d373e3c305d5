package observer;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2.TransportPaymentModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import retrofit2.Response;

/**
 * Posts the transport ticket payment response into the view model's transportResult.
 */
public class TransportPaymentCallback extends DisposableSingleObserver {
    public final PurchaseViewModel viewModel;

    public TransportPaymentCallback(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty TransportPaymentModel; without an error body the errors are
     * nullErrors().
     */
    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        viewModel.transportResult.postValue(new Event<>(response.raw().code(),
                response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                response.body() != null ? (TransportPaymentModel) response.body() : new TransportPaymentModel()));
    }

    /**
     * Failures post code 2000 with an empty model.
     */
    @Override
    public void onError(Throwable th) {
        viewModel.transportResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new TransportPaymentModel()));
    }
}
