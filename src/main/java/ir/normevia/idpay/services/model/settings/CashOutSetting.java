package ir.normevia.idpay.services.model.settings;

import p9.a_2;

/**
 * Wrapper around one CashOutData, which is null until set.
 */
public class CashOutSetting {

    @a_2("data")
    private CashOutData data;

    public CashOutData getData() {
        return data;
    }

    public void setData(CashOutData data) {
        this.data = data;
    }

}
