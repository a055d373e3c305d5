/*
 * Captures the generic type List<DataPayHighwayModel> so Gson can convert highway order records
 * into that element type.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;

import java.util.List;

class HighwayHistoryTypeToken extends com.google.gson.reflect.TypeToken<List<DataPayHighwayModel>> {
    public HighwayHistoryTypeToken(HighwayHistoryFrg highwayHistoryFrg) {
    }
}
