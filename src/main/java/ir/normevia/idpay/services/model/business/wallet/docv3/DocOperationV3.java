/*
 * Holds the id, type, reference and reverse flag of one operation as read from JSON, with
 * accessors. Gson builds it through the public no-argument constructor.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import com.google.gson.annotations.SerializedName;

public class DocOperationV3 {

    @SerializedName("id")
    private long id;

    @SerializedName("type")
    private String type;

    /**
     * This is a primitive boolean, so a missing "reverse" key reads as false. isReverse follows
     * the JavaBean naming for boolean getters.
     */
    @SerializedName("reverse")
    private boolean reverse;

    @SerializedName("reference")
    private String reference;

    public DocOperationV3() {
    }

    public long getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getType() {
        return type;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setType(String type) {
        this.type = type;
    }
}
