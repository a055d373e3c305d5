/*
 * Posts the subway card store call to storeResult as an Event. On success it posts the HTTP code,
 * the converted errors and the body, or an empty StoreSubwayCard when the body is null. On failure
 * it posts code 2000 with null errors and an empty card. errors turns each generic ErrorsModel
 * into a StoreCardError that carries the HTTP code, the detail and the localized detail.
 */
package observers;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.subway.storeCard.StoreSubwayCard;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import retrofit2.Response;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.subway.storeCard.Errors;
import ir.normevia.idpay.view.util.Err_handlingV2;

/**
 * Posts the subway card store response into the view model's storeResult.
 */
public class StoreCardObserver extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public StoreCardObserver(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        viewModel.storeResult.postValue(new Event<>(response.raw().code(), errors(response),
                response.body() != null ? (StoreSubwayCard) response.body() : new StoreSubwayCard(), true));
    }

    /**
     * An error answer's errors, as the subway screens read them (each one's detail_locale); null
     * for an answer without an error body.
     */
    public static List<StoreCardError> errors(Response response) {
        // The list stays null when there is no error body, so an answer without one posts null
        // errors rather than an empty list.
        List<StoreCardError> errors = null;
        if (response.errorBody() != null) {
            errors = new ArrayList<>();
            for (ErrorsModel e : Err_handlingV2.handleErrors(response.errorBody())) {
                // The three fields are copied into a JsonObject and parsed by Gson into Errors.
                // Errors receives them through its Gson mapping of the status, detail and
                // detail_locale keys.
                JsonObject o = new JsonObject();
                o.addProperty("status", e.getStatus());
                o.addProperty("detail", e.getDetail());
                o.addProperty("detail_locale", e.getDetailLocale());
                StoreCardError error = new StoreCardError(response.code(), e.getDetail(), e.getDetailLocale());
                error.setErrors(new Gson().fromJson(o, Errors.class));
                errors.add(error);
            }
        }
        return errors;
    }

    @Override
    public void onError(Throwable th) {
        // The null is cast to the same List type that onSuccess posts, and the trailing true
        // matches onSuccess.
        viewModel.storeResult.postValue(new Event<>(2000, (List<StoreCardError>) null, new StoreSubwayCard(), true));
    }
}
