/*
 * Posts the outcome of a highway payment request into HighwayViewModel.payHighwayData. An HTTP
 * reply yields an Event with its raw code, the ErrorsModel list from Err_handlingV2, and the
 * ModelDataSingle body or an empty model. A transport failure posts status 2000 with the
 * nullErrors list and an empty model.
 */
package app.response;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

public class HighwayCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final HighwayViewModel viewModel;

    public HighwayCallback(HighwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {

        viewModel.payHighwayData.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        java.util.List<ir.normevia.idpay.services.model.ErrorsModel> error;

        if (response.errorBody() != null)
            error = Err_handlingV2.handleErrors(response.errorBody());
        else
            error = Err_handlingV2.nullErrors();

        // Declared as a raw Event, so the compiler does not check that the content type matches
        // payHighwayData.
        Event list;

        if (response.body() != null) {

            list = new Event<>(response.raw().code(), error, (ModelDataSingle) response.body());


        } else {

            list = new Event<>(response.raw().code(), error, new ModelDataSingle());

        }

        viewModel.payHighwayData.postValue(list);
    }
}
