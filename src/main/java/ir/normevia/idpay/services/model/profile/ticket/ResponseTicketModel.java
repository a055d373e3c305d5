/*
 * Holds the latest-response summary attached to a ticket record, filled by Gson from the JSON key
 * on each field, with only the implicit no-argument constructor and plain accessors.
 */
package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class ResponseTicketModel  {
    /**
     * The key new is a Java keyword, so the field is named _new and its accessors are get_new and
     * set_new. Being an Integer, it stays null when the key is missing.
     */
    @SerializedName("new")
    private Integer _new;
    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private String id;
    @SerializedName("own")
    private Boolean own;
    @SerializedName("status")
    private ModelListX status;

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public Boolean getOwn() {
        return own;
    }

    public ModelListX getStatus() {
        return status;
    }

    public Integer get_new() {
        return _new;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwn(Boolean own) {
        this.own = own;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void set_new(Integer _new) {
        this._new = _new;
    }
}
