/*
 * Wraps the transfer-setting payload found under the JSON key data, so Gson reads the response
 * into TransferSettingDataV3.
 */
package ir.normevia.idpay.services.model.business.wallet.transferv3;

import com.google.gson.annotations.SerializedName;

public class SettingModelV3 {

    @SerializedName("data")
    private TransferSettingDataV3 data;

    public TransferSettingDataV3 getData() {
        return data;
    }

    public void setData(TransferSettingDataV3 data) {
        this.data = data;
    }
}
