package observer;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;
import retrofit2.Response;

/**
 * Posts the highway toll payment response into the view model's paymentResult.
 */
public class HighwayPaymentObserver extends DisposableSingleObserver {
    public final HighwayViewModel viewModel;

    public HighwayPaymentObserver(HighwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty ModelDataSingle; without an error body the errors are
     * nullErrors().
     */
    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        viewModel.payHighwayData.postValue(new Event<>(response.raw().code(),
                response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                response.body() != null ? (ModelDataSingle<DataPayHighwayModel>) response.body() : new ModelDataSingle<DataPayHighwayModel>()));
    }

    /**
     * Failures post code 2000 with an empty model.
     */
    @Override
    public void onError(Throwable th) {
        viewModel.payHighwayData.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle<DataPayHighwayModel>()));
    }
}
