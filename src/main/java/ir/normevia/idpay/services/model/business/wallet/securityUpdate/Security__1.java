/*
 * Holds the wallet-level security block read from the security key of SecurityUpdateWalletData3: a
 * minimum amount and phone kept as raw strings, and a type mapped to Type__1. It shares no fields
 * with Security, which Setting uses.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class Security__1 {

    @SerializedName("min_amount")
    private String minAmount;
    @SerializedName("type")
    private Type__1 type;
    @SerializedName("phone")
    private String phone;

    public String getMinAmount() {
        return minAmount;
    }

    public String getPhone() {
        return phone;
    }

    public Type__1 getType() {
        return type;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Type__1 type) {
        this.type = type;
    }
}
