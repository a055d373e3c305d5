/*
 * Posts the result of a Single network call to secondaryInquiryResult as an Event holding a
 * status, an error list and a ModelDataSingle. Success passes the raw HTTP code and the parsed
 * errors; failure posts status 2000 with nullErrors() and an empty model.
 */
package app.response;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

/**
 * Writes the accumulation inquiry result into the given ViolationViewModel's secondaryInquiryResult.
 */
public class ViolationInquiryCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final ViolationViewModel viewModel;

    public ViolationInquiryCallback(ViolationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.secondaryInquiryResult.postValue(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle<>()));
    }

    @Override
    public void onSuccess(Object o) {
        retrofit2.Response response = (retrofit2.Response) o;
        // Each part has a fallback: no error body gives nullErrors(), and no body gives an empty
        // ModelDataSingle, so the Event content is not null.
        viewModel.secondaryInquiryResult.postValue(new Event<>(response.raw().code(),
                response.errorBody() != null ? Err_handlingV2.handleErrors(response.errorBody()) : Err_handlingV2.nullErrors(),
                response.body() != null ? (ModelDataSingle) response.body() : new ModelDataSingle<>()));
    }
}
