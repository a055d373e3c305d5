/*
 * Reports the violation image request to viewModel.imageInquiryResult as an Event. The Event holds
 * an HTTP status, errors and a ModelDataSingle that is never null. HTTP error statuses still
 * arrive through onSuccess; onError handles a Single that failed outright.
 */
package subscribers;

import constants.ErrorMessages;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;
import app.response.Event;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

/**
 * Result of the violation image request: posted to the view model's imageInquiryResult.
 */
public class ImageInquirySubscriber extends DisposableSingleObserver {
    public final ViolationViewModel viewModel;

    public ImageInquirySubscriber(ViolationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response apiResponse = (Response) obj;
        // A 2xx reply has no errorBody, so nullErrors() is posted with the body; a non-2xx reply
        // has no body, so its parsed errors go with an empty ModelDataSingle.
        viewModel.imageInquiryResult.postValue(new Event<>(apiResponse.raw().code(), apiResponse.errorBody() != null ? Err_handlingV2.handleErrors(apiResponse.errorBody()) : Err_handlingV2.nullErrors(), apiResponse.body() != null ? (ModelDataSingle) apiResponse.body() : new ModelDataSingle()));
    }

    @Override
    public void onError(Throwable th) {
        // No HTTP response exists here, so code 2000 and the second ErrorMessages entry are posted
        // with an empty model.
        viewModel.imageInquiryResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelDataSingle()));
    }
}
