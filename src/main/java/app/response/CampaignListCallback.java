/*
 * Turns a campaign list request into one Event on campaignListResult. The Event carries the HTTP
 * code, Err_handling's error text and a ModelListIndex, with an empty index in place of a missing
 * body.
 */
package app.response;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.CampaignViewModel;

public class CampaignListCallback extends DisposableSingleObserver {
    public final CampaignViewModel viewModel;

    public CampaignListCallback(CampaignViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 200 yields code 200, message "" and the server's list. A 403 yields code 403 and
        // handleErrors' text over an empty list.
        viewModel.campaignListResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handling.handleErrors(apiResponse.errorBody()) : "", apiResponse.body() != null ? (ModelListIndex) apiResponse.body() : new ModelListIndex()));
    }

    @Override
    public void onError(Throwable th) {
        // No response arrived, so the code is 2000 and the message is a stock ErrorMessages entry.
        viewModel.campaignListResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndex()));
    }

}
