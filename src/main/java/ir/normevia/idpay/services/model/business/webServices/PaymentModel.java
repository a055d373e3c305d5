/*
 * Groups the payment settings of a web service: the destination account and a list of website
 * strings.
 */
package ir.normevia.idpay.services.model.business.webServices;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentModel {

    @SerializedName("account")
    private AccountWebServicesModel account;

    /**
     * Null until Gson finds a website key, so callers must test for null before iterating.
     */
    @SerializedName("website")
    private List<String> website = null;

    public AccountWebServicesModel getAccount() {
        return account;
    }

    public List<String> getWebsite() {
        return website;
    }

    public void setAccount(AccountWebServicesModel account) {
        this.account = account;
    }

    public void setWebsite(List<String> website) {
        this.website = website;
    }
}
