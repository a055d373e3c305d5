/*
 * Gson wrapper for a single-record response: data binds one AccountIndexData, and meta binds the
 * same Meta counters used by the list model.
 */
package ir.normevia.idpay.services.model.business.account.v2.index;

import com.google.gson.annotations.SerializedName;

public class RetrieveProfileModel {

    @SerializedName("data")
    private AccountIndexData data = null;
    @SerializedName("meta")
    private Meta meta;

    public AccountIndexData getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(AccountIndexData data) {
        this.data = data;
    }
    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
