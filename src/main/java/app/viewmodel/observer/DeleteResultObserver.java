package app.viewmodel.observer;

import app.response.Event;
import io.reactivex.observers.DisposableSingleObserver;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import retrofit2.Response;

import java.util.List;

/**
 * Posts the subway card delete response into the view model's deleteResult. The error list is left
 * to Event, which fills it with a default entry for the status.
 */
public class DeleteResultObserver extends DisposableSingleObserver {
    public final SubwayViewModel viewModel;

    public DeleteResultObserver(SubwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body is posted as an empty object, since Event takes no null content.
     */
    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        viewModel.deleteResult.postValue(new Event<>(response.raw().code(), (List<StoreCardError>) null,
                response.body() != null ? response.body() : new Object(), true));
    }

    /**
     * Failures post code 2000.
     */
    @Override
    public void onError(Throwable th) {
        viewModel.deleteResult.postValue(new Event<>(2000, (List<StoreCardError>) null, new Object(), true));
    }
}
