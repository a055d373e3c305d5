/*
 * Top-level voucher response, with VoucherData under data and paging info under meta. The meta
 * field uses the Meta class of the subway package, not the Meta declared in this package, so its
 * fields follow that class.
 */
package ir.normevia.idpay.services.model.subway.voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherModel {
    @SerializedName("meta")
    private ir.normevia.idpay.services.model.subway.Meta meta;

    @SerializedName("data")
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
