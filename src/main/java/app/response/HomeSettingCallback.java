/*
 * Posts the outcome of a settings request into HomeViewModel.settingsData as an
 * Event<SettingModelV3>. A reply carries its HTTP code, an ErrorsModel list parsed with
 * handleErrorsV3 (or nullErrors when there is no error body), and the body or an empty model. A
 * transport failure posts status 2000 with the fixed ErrorMessages.messages[1] text, so message is
 * set and errors stays null.
 */
package app.response;

import constants.ErrorMessages;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.HomeViewModel;

public class HomeSettingCallback extends io.reactivex.observers.DisposableSingleObserver {

    public final HomeViewModel viewModel;

    public HomeSettingCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onError(Throwable e) {

        viewModel.settingsData.postValue(new Event<>(2000, ErrorMessages.messages[1], new SettingModelV3()));

    }

    @Override
    public void onSuccess(Object o) {

        retrofit2.Response response = (retrofit2.Response) o;

        java.util.List<ir.normevia.idpay.services.model.ErrorsModel> error;

        if (response.errorBody() != null)
            error = Err_handlingV2.handleErrorsV3(response.errorBody());
        else
            error = Err_handlingV2.nullErrors();

        Event<SettingModelV3> list;

        if (response.body() != null) {

            list = new Event<>(response.raw().code(), error, (SettingModelV3) response.body());

        } else {

            list = new Event<>(response.raw().code(), error, new SettingModelV3());

        }

        viewModel.settingsData.postValue(list);
    }
}
