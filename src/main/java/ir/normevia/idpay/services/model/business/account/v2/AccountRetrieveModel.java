/*
 * Gson binding for a response whose "data" member holds one AccountIndexData record; the accessors
 * only read or replace that reference.
 */
package ir.normevia.idpay.services.model.business.account.v2;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;

import com.google.gson.annotations.SerializedName;

public class AccountRetrieveModel
{
    @SerializedName("data")
    private AccountIndexData data;

    public AccountIndexData getData() {
        return data;
    }

    public void setData(AccountIndexData data) {
        this.data = data;
    }
}
