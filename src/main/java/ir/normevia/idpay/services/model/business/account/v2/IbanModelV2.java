package ir.normevia.idpay.services.model.business.account.v2;

import p9.a_2;

/**
 * Wraps one IbanDataV2; data stays null until setData is called.
 */
public class IbanModelV2
{
    @a_2("data")
    private IbanDataV2 data;

    public IbanDataV2 getData() {
        return data;
    }

    public void setData(IbanDataV2 data) {
        this.data = data;
    }
}
