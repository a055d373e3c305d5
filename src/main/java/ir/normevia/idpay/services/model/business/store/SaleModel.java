/*
 * Sale block Gson maps from JSON: a status object read as ModelListX, plus start and end dates
 * kept as raw strings with no parsing into date types.
 */
package ir.normevia.idpay.services.model.business.store;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class SaleModel {
    @SerializedName("status")
    private ModelListX status;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;

    public ModelListX getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
