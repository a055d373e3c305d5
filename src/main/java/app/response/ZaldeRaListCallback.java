/*
 * Posts the services list result to ZaldeRaViewModel.informationResult as an Event via postValue.
 * Observers always get a list: a failure and a missing body both yield an empty ArrayList. A
 * failure carries code 2000 and ErrorMessages.messages[1]; a reply carries its status and error
 * text.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts the services list result to informationResult.
 */
public class ZaldeRaListCallback extends SingleObserverBase {
    public final ZaldeRaViewModel viewModel;

    public ZaldeRaListCallback(ZaldeRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The exception is discarded, and code 2000 marks this case.
        viewModel.informationResult.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new ArrayList()));
    }

    @Override
    public void onSuccess(Object o) {
        Response listApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // The body is cast to a raw List, so its element type is not checked here. A null body, as
        // on a non-2xx reply, becomes an empty ArrayList.
        viewModel.informationResult.postValue(new Event<>(Integer.valueOf(listApiResponse.raw().code()), (errorBody = listApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = listApiResponse.body()) != null ? (List) body : new ArrayList()));
    }
}
