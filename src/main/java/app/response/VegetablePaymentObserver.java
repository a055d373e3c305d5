package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import retrofit2.Response;

/**
 * Posts the vegetable-field (taxi endpoint) payment response into the view model's taxiResult.
 */
public class VegetablePaymentObserver extends DisposableSingleObserver {
    public final PurchaseViewModel viewModel;

    public VegetablePaymentObserver(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body is replaced by an empty ModelDataSingle; without an error body the errors are
     * nullErrors().
     */
    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        viewModel.taxiResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ModelDataSingle) apiResponse.body() : new ModelDataSingle()));
    }

    /**
     * Failures post code 2000 with an empty model.
     */
    @Override
    public void onError(Throwable th) {
        viewModel.taxiResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
    }
}
