/*
 * Gson binding that unwraps a response's top-level "data" object into CashOutData, which is null
 * if that key is absent.
 */
package ir.normevia.idpay.services.model.settings;

import com.google.gson.annotations.SerializedName;

public class CashOutSetting {

    @SerializedName("data")
    private CashOutData data;

    public CashOutData getData() {
        return data;
    }

    public void setData(CashOutData data) {
        this.data = data;
    }

}
