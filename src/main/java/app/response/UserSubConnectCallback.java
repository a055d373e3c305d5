/*
 * Publishes the sub-connect result to ConfigViewModel.userSubResult as an Event, using postValue
 * so any thread may deliver it. A failure carries code 2000, ErrorMessages.messages[1] and an
 * empty ModelUserSubConnect. A reply carries its HTTP status, the Err_handling error text or an
 * empty string, and its body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.ConfigViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the sub-connect result to userSubResult on the config view model.
 */
public class UserSubConnectCallback extends SingleObserverBase {
    public final ConfigViewModel viewModel;

    public UserSubConnectCallback(ConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is ignored; observers identify the failure by code 2000.
        viewModel.userSubResult.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new ModelUserSubConnect()));
    }

    @Override
    public void onSuccess(Object o) {
        Response modelUserSubConnectApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // A non-2xx reply has no body, so an empty ModelUserSubConnect is sent with the parsed
        // error message.
        viewModel.userSubResult.postValue(new Event<>(Integer.valueOf(modelUserSubConnectApiResponse.raw().code()), (errorBody = modelUserSubConnectApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = modelUserSubConnectApiResponse.body()) != null ? (ModelUserSubConnect) body : new ModelUserSubConnect()));
    }
}
