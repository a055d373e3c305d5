/*
 * A Gson TypeToken subclass that captures the generic type List<DataPayHighwayModel>; its
 * constructor ignores the fragment argument.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class HistoryListCallback extends TypeToken<List<DataPayHighwayModel>> {
    public HistoryListCallback(ViolationHistoryFrg violationHistoryFrg) {
    }
}
