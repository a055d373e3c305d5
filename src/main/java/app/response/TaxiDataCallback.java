/*
 * Delivers a taxi inquiry request to inquiryLiveData as an Event of status code, error text and
 * ModelDataSingle. TaxiSingleDataCallback maps the same model type but targets paymentLiveData.
 */
package app.response;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

public class TaxiDataCallback extends DisposableSingleObserver {
    public final TaxiViewModel viewModel;

    public TaxiDataCallback(TaxiViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // The ModelDataSingle is a fresh empty one when no body came back, so the holder never
        // receives a null model.
        viewModel.inquiryLiveData.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ModelDataSingle) apiResponse.body() : new ModelDataSingle()));
    }

    @Override
    public void onError(Throwable th) {
        // Code 2000 with the nullErrors text; the throwable itself is not passed on.
        viewModel.inquiryLiveData.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
    }

}
