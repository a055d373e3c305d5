package ir.normevia.idpay.services.model.business.account.v2.index;

import java.util.List;

import p9.a_2;

/**
 * One page of account records, with paging counts in meta. data is null, not empty, until set.
 */
public class AccountIndexModel {

    @a_2("filters")
    private Filters filters;

    @a_2("data")
    private List<AccountIndexData> data = null;
    @a_2("meta")
    private Meta meta;

    public List<AccountIndexData> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<AccountIndexData> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
