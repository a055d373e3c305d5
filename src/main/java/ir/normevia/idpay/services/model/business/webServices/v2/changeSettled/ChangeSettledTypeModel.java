/*
 * Wraps the change-settled response, letting Gson map its data key onto a ChangeSettledData that
 * getData returns.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.changeSettled;

import com.google.gson.annotations.SerializedName;

public class ChangeSettledTypeModel {
    @SerializedName("data")
    private ChangeSettledData data;

    public ChangeSettledData getData() {
        return data;
    }

    public void setData(ChangeSettledData data) {
        this.data = data;
    }
}
