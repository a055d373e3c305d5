package ir.normevia.idpay.services.model.business.account;

import p9.a_2;

/**
 * Holds the nid and message values; both stay null until set.
 */
public class CreatedModel {

    @a_2("nid")
    private String nid;
    @a_2("message")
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
