/*
 * Fills AccountViewModel.webServiceResult with an Event<WebServiceModelV2>. An HTTP reply brings
 * its raw code, the message parsed from any error body, and the body or an empty model. A
 * transport failure brings status 2000 and the exception message.
 */
package app.response;

import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceModelV2;
import ir.normevia.idpay.view.util.Err_handling;

public class WebServiceCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final AccountViewModel parentViewModel;

    public WebServiceCallback(AccountViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void onError(Throwable e) {
        parentViewModel.webServiceResult.postValue(new Event<>(2000, e.getMessage(), new WebServiceModelV2()));

    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        String error;

        if (response.errorBody() != null)
            error = Err_handling.handleErrors(response.errorBody());
        else
            error = "";

        Event<WebServiceModelV2> list;

        if (response.body() != null) {

            // The cast requires the call to deserialize into WebServiceModelV2.
            list = new Event<>(response.raw().code(), error, (WebServiceModelV2) response.body());


        } else {

            list = new Event<>(response.raw().code(), error, new WebServiceModelV2());

        }

        parentViewModel.webServiceResult.postValue(list);
    }
}
