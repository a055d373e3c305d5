/*
 * Gson model for the wage attached to a wallet document, keeping amount, type and by as raw JSON
 * strings. It is reached through RecordWalletDocModel.getWage and is not included in that class's
 * parcel.
 */
package ir.normevia.idpay.services.model.business.wallet;

import com.google.gson.annotations.SerializedName;

public class WageWalletDocModel {
    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "by")
    private String by;

    public String getAmount() {
        return amount;
    }

    public String getBy() {
        return by;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public void setType(String type) {
        this.type = type;
    }
}
