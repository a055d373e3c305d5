/*
 * Wraps the list of WalletSimpleModel entries found under the JSON key wallet; the list stays null
 * if that key is absent.
 */
package ir.normevia.idpay.services.model.business.webServices;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WalletWebServiceModel {

    @SerializedName("wallet")
    private List<WalletSimpleModel> wallet = null;

    public List<WalletSimpleModel> getWallet() {
        return wallet;
    }

    public void setWallet(List<WalletSimpleModel> wallet) {
        this.wallet = wallet;
    }
}
