/*
 * Pairs a wage rule's type text with its TransferSettingValueV3 numbers, forming the wage node
 * under TransferSettingDataV3.
 */
package ir.normevia.idpay.services.model.business.wallet.transferv3;

import com.google.gson.annotations.SerializedName;

public class TransferSettingWageV3 {

    /**
     * Kept as a plain string; nothing here checks it against a set of known types.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private TransferSettingValueV3 value;

    public String getType() {
        return type;
    }

    public TransferSettingValueV3 getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(TransferSettingValueV3 value) {
        this.value = value;
    }
}
