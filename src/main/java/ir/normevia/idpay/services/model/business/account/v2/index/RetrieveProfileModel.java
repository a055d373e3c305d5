package ir.normevia.idpay.services.model.business.account.v2.index;

import p9.a_2;

/**
 * A single AccountIndexData with the same Meta type the list uses; either may be null.
 */
public class RetrieveProfileModel {

    @a_2("data")
    private AccountIndexData data = null;
    @a_2("meta")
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
