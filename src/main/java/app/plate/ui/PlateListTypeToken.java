/*
 * Captures the generic type List<RowPlateModel> for Gson record conversion in
 * handlePlatesResponse.
 */
package app.plate.ui;

import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;

import java.util.List;

class PlateListTypeToken extends com.google.gson.reflect.TypeToken<List<RowPlateModel>> {
    public PlateListTypeToken(PlateListFragment fragment) {
    }
}
