package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;

import java.util.List;

import s9.a_2;

/**
 * The constructor ignores the fragment passed in and keeps no state.
 */
class HistoryListCallback extends a_2<List<DataPayHighwayModel>> {
    public HistoryListCallback(ViolationHistoryFrg violationHistoryFrg) {
    }
}
