/*
 * Posts the result of a ModelDataListSingle request to HighwayViewModel.suppliers as an Event, via
 * postValue. A failure carries code 2000, the Err_handlingV2.nullErrors() message and an empty
 * model. A reply carries its status and parsed error text, with an empty model standing in for a
 * missing body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Posts the single highway item result to suppliers.
 */
public class ModelDataListSingleCallback extends SingleObserverBase {
    public final HighwayViewModel viewModel;

    public ModelDataListSingleCallback(HighwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is not forwarded. Because the message matches the no-error reply case,
        // only code 2000 separates a failed call from a reply.
        viewModel.suppliers.postValue(new Event<>(Integer.valueOf(2000), Err_handlingV2.nullErrors(), new ModelDataListSingle()));
    }

    @Override
    public void onSuccess(Object o) {
        Response modelDataListSingleApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // A non-2xx reply has a null body and a set errorBody, so it posts its own status, the
        // parsed error and an empty ModelDataListSingle.
        viewModel.suppliers.postValue(new Event<>(Integer.valueOf(modelDataListSingleApiResponse.raw().code()), (errorBody = modelDataListSingleApiResponse.errorBody()) != null ? Err_handlingV2.handleErrors(errorBody) : Err_handlingV2.nullErrors(), (body = modelDataListSingleApiResponse.body()) != null ? (ModelDataListSingle) body : new ModelDataListSingle()));
    }
}
