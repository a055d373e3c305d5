/*
 * Turns each outcome of the store file detail request into a single Event posted with postValue on
 * fileDetailResult. The outcomes are a thrown error, an HTTP error body, or a normal body.
 */
package app.observers;

import constants.ErrorMessages;
import app.response.Event;
import app.rx.SingleObserverBase;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.store.StoreFileViewModel;

import okhttp3.ResponseBody;

/**
 * Posts the outcome of the store file detail request to fileDetailResult; observers always receive
 * a non-null model.
 */
public class FileDetailCallback extends SingleObserverBase<Response<RecordStoreFileModel>> {

    public final StoreFileViewModel viewModel;

    public FileDetailCallback(StoreFileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable th) {
        // A thrown error has no HTTP code, so it is reported with status 2000, the second entry of
        // ErrorMessages.messages and an empty model.
        viewModel.fileDetailResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new RecordStoreFileModel()));
    }

    @Override
    public void onSuccess(Response<RecordStoreFileModel> response) {
        ResponseBody errorResponse = response.errorBody();
        // HTTP error responses also arrive in onSuccess. Their body is parsed by Err_handling, and
        // a response without an error body gets an empty message.
        String err = (errorResponse != null) ? Err_handling.handleErrors(errorResponse) : "";
        RecordStoreFileModel body = response.body();
        // The status is the raw HTTP code. For example, a 404 with a null body posts 404, the
        // parsed error text and a new empty model.
        viewModel.fileDetailResult.postValue(new Event<>(response.raw().code(), err, (body != null) ? body : new RecordStoreFileModel()));
    }
}
