/*
 * Posts the outcome of a verify request into ViewModelUserArea.verifyLiveData as an
 * Event<ModelVerify>. An HTTP reply carries its raw code, the message Err_handling extracts from
 * any error body, and the body or an empty model. A transport failure carries status 2000 and the
 * exception message.
 */
package app.response;

import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

public class VerifyCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final ViewModelUserArea viewModel;

    public VerifyCallback(ViewModelUserArea viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {

        String m = e.getMessage();
        viewModel.verifyLiveData.postValue(new Event<>(2000, e.getMessage(), new ModelVerify()));
    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        String error;

        if (response.errorBody() != null)
            error = Err_handling.handleErrors(response.errorBody());
        else
            error = "";

        Event<ModelVerify> list;

        if (response.body() != null) {

            list = new Event<>(response.raw().code(), error, (ModelVerify) response.body());

        } else {

            list = new Event<>(response.raw().code(), error, new ModelVerify());

        }

        // postValue lets this run on whatever thread the Single is observed on.
        viewModel.verifyLiveData.postValue(list);
    }
}
