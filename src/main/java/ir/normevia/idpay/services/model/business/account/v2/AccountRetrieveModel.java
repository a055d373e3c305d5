package ir.normevia.idpay.services.model.business.account.v2;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;

import p9.a_2;

/**
 * Holds one AccountIndexData; getData returns null until setData is called.
 */
public class AccountRetrieveModel
{
    @a_2("data")
    private AccountIndexData data;

    public AccountIndexData getData() {
        return data;
    }

    public void setData(AccountIndexData data) {
        this.data = data;
    }
}
