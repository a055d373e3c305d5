/*
 * Delivers the outcome of a connect request into HomeViewModel.connectData as an
 * Event<ModelConnect>. An HTTP reply carries its raw code and the message Err_handling parses from
 * any error body, and a missing body becomes an empty ModelConnect. A transport failure posts
 * status 2000 with the exception message, which may be null.
 */
package app.response;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.HomeViewModel;

public class ConnectCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final HomeViewModel viewModel;

    public ConnectCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {

        String m = e.getMessage();
        viewModel.connectData.postValue(new Event<>(2000, e.getMessage(), new ModelConnect()));
    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        String error;

        if (response.errorBody() != null)
            error = Err_handling.handleErrors(response.errorBody());
        else
            error = "";

        Event<ModelConnect> list;

        if (response.body() != null) {

            list = new Event<>(response.raw().code(), error, (ModelConnect) response.body());

        } else {

            list = new Event<>(response.raw().code(), error, new ModelConnect());

        }

        viewModel.connectData.postValue(list);
    }
}
