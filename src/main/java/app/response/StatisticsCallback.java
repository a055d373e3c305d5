/*
 * Converts the statistics request outcome into an Event on
 * TransactionsViewModel.statisticsLiveData, using postValue. A failure carries code 2000,
 * ErrorMessages.messages[1] and an empty StatisticsModel. A reply carries its HTTP status and the
 * Err_handling error text, or an empty string when there is no error body.
 */
package app.response;

import app.rx.SingleObserverBase;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.view.util.Err_handling;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;
import retrofit2.Response;
import okhttp3.ResponseBody;
import constants.ErrorMessages;

/**
 * Posts the statistics result to statisticsLiveData.
 */
public class StatisticsCallback extends SingleObserverBase {
    public final TransactionsViewModel viewModel;

    public StatisticsCallback(TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is not passed along; only the fixed code and message identify the failure.
        viewModel.statisticsLiveData.postValue(new Event<>(Integer.valueOf(2000), ErrorMessages.messages[1], new StatisticsModel()));
    }

    @Override
    public void onSuccess(Object o) {
        Response statisticsModelApiResponse = (Response) o;
        ResponseBody errorBody;
        Object body;
        // On a non-2xx reply the body is null and becomes an empty StatisticsModel, while the
        // parsed errorBody supplies the message.
        viewModel.statisticsLiveData.postValue(new Event<>(Integer.valueOf(statisticsModelApiResponse.raw().code()), (errorBody = statisticsModelApiResponse.errorBody()) != null ? Err_handling.handleErrors(errorBody) : "", (body = statisticsModelApiResponse.body()) != null ? (StatisticsModel) body : new StatisticsModel()));
    }
}
