/*
 * RxJava single observer for the subway charge payment that posts an Event to paymentResult
 * whether the call returns or fails.
 */
package callbacks;

import app.response.Event;
import observers.StoreCardObserver;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.subway.payments.SubwayPaymentModel;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import retrofit2.Response;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import java.util.List;

/**
 * Posts the subway charge payment response into the view model's paymentResult.
 */
public class SubwayPaymentCallback extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public SubwayPaymentCallback(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        // Errors are parsed by StoreCardObserver.errors from the same response, and an absent body
        // becomes an empty SubwayPaymentModel.
        viewModel.paymentResult.postValue(new Event<>(response.raw().code(), StoreCardObserver.errors(response),
                response.body() != null ? (SubwayPaymentModel) response.body() : new SubwayPaymentModel(), true));
    }

    @Override
    public void onError(Throwable th) {
        // The cast on null picks the constructor that takes a StoreCardError list; the error list
        // is null here, so an observer reading errors must expect null.
        viewModel.paymentResult.postValue(new Event<>(2000, (List<StoreCardError>) null, new SubwayPaymentModel(), true));
    }
}
