/*
 * Relays the result of the filtered highway list request as an Event on
 * HighwayViewModel.filterHistory, using postValue. Failures and replies both carry a non-null
 * ModelListIndexFilterV2.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Posts the filtered highway list to filterHistory.
 */
public class HighwayV2Callback extends SingleObserverBase {
    public final HighwayViewModel viewModel;

    public HighwayV2Callback(HighwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The failure message here comes from Err_handlingV2.nullErrors(), the same value a reply
        // without an error body gets. Code 2000 is therefore what marks the failure.
        viewModel.filterHistory.postValue(new Event<>(Integer.valueOf(2000), Err_handlingV2.nullErrors(), new ModelListIndexFilterV2()));
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        ResponseBody errorBody;
        Object body;
        // The status comes from the raw OkHttp response. errorBody exists only for non-2xx replies
        // and is parsed by Err_handlingV2.handleErrors.
        viewModel.filterHistory.postValue(new Event<>(Integer.valueOf(response.raw().code()), (errorBody = response.errorBody()) != null ? Err_handlingV2.handleErrors(errorBody) : Err_handlingV2.nullErrors(), (body = response.body()) != null ? (ModelListIndexFilterV2) body : new ModelListIndexFilterV2()));
    }
}
