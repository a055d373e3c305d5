package ir.normevia.idpay.services.model.subway.voucher;

import p9.a_2;

public class VoucherModel {
    /**
     * The type is fully qualified because this package has its own Meta class, and an unqualified
     * Meta here would resolve to that one.
     */
    @a_2("meta")
    private ir.normevia.idpay.services.model.subway.Meta meta;

    @a_2("data")
    private VoucherData data;

    public ir.normevia.idpay.services.model.subway.Meta getMeta() {
        return meta;
    }

    public VoucherData getData() {
        return data;
    }

    public void setMeta(ir.normevia.idpay.services.model.subway.Meta meta) {
        this.meta = meta;
    }

    public void setData(VoucherData data) {
        this.data = data;
    }
}
