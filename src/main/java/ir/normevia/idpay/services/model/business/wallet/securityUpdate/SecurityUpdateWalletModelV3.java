package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import p9.a_2;

/**
 * Top-level wrapper. The wallet record sits under data, which stays null if never set.
 */
public class SecurityUpdateWalletModelV3 {

    @a_2("data")
    private SecurityUpdateWalletData3 data;

    public SecurityUpdateWalletData3 getData() {
        return data;
    }

    public void setData(SecurityUpdateWalletData3 data) {
        this.data = data;
    }
}
