/*
 * Gson wrapper that exposes the "data" member of an IBAN response as one IbanDataV2, left null
 * when the key is absent.
 */
package ir.normevia.idpay.services.model.business.account.v2;

import com.google.gson.annotations.SerializedName;

public class IbanModelV2
{
    @SerializedName("data")
    private IbanDataV2 data;

    public IbanDataV2 getData() {
        return data;
    }

    public void setData(IbanDataV2 data) {
        this.data = data;
    }
}
