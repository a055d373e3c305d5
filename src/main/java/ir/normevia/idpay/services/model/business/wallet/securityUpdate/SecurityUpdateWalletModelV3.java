/*
 * Wraps the response body whose data key Gson maps to SecurityUpdateWalletData3; data is null if
 * that key is missing or null.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class SecurityUpdateWalletModelV3 {

    @SerializedName("data")
    private SecurityUpdateWalletData3 data;

    public SecurityUpdateWalletData3 getData() {
        return data;
    }

    public void setData(SecurityUpdateWalletData3 data) {
        this.data = data;
    }
}
