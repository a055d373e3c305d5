/*
 * Holds the "nid" and "message" strings that Gson fills from a JSON reply; the setters let callers
 * build or change one by hand.
 */
package ir.normevia.idpay.services.model.business.account;

import com.google.gson.annotations.SerializedName;

public class CreatedModel {

    @SerializedName("nid")
    private String nid;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getNid() {
        return nid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
