/*
 * Plain Gson model holding an operation's id, reference, reverse flag and type as read from JSON.
 * It is not Parcelable and has only the implicit default constructor.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import com.google.gson.annotations.SerializedName;

public class OperationModel {

    @SerializedName("id")
    private String id;

    @SerializedName("reference")
    private String reference;

    /**
     * Because this is a boxed Boolean, a reply without the reverse key leaves it null rather than
     * false, so callers that unbox it must handle null.
     */
    @SerializedName("reverse")
    private Boolean reverse;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public Boolean getReverse() {
        return reverse;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReverse(Boolean reverse) {
        this.reverse = reverse;
    }

    public void setType(String type) {
        this.type = type;
    }
}
