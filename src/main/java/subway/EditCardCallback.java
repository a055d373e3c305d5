/*
 * Maps the subway card edit response into an Event on viewModel.refreshResult, carrying the HTTP
 * code, a null error list and a StoreSubwayCard that is never null. Unlike the sibling callbacks
 * it never reads errorBody, so error statuses arrive with only their code.
 */
package subway;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.subway.storeCard.StoreSubwayCard;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import retrofit2.Response;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import java.util.List;

/**
 * Posts the subway card edit response into the view model's refreshResult.
 */
public class EditCardCallback extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public EditCardCallback(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        // The error list stays null even for error statuses, and the fourth argument is true here
        // and in onError alike.
        viewModel.refreshResult.postValue(new Event<>(response.raw().code(), (List<StoreCardError>) null,
                response.body() != null ? (StoreSubwayCard) response.body() : new StoreSubwayCard(), true));
    }

    @Override
    public void onError(Throwable th) {
        viewModel.refreshResult.postValue(new Event<>(2000, (List<StoreCardError>) null, new StoreSubwayCard(), true));
    }
}
