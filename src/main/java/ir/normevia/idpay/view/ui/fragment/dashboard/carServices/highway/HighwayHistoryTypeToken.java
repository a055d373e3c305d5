package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;

import java.util.List;

/**
 * The concrete subclass keeps List<DataPayHighwayModel> recoverable at runtime. The constructor
 * argument is unused.
 */
class HighwayHistoryTypeToken extends s9.a_2<List<DataPayHighwayModel>> {
    public HighwayHistoryTypeToken(HighwayHistoryFrg highwayHistoryFrg) {
    }
}
