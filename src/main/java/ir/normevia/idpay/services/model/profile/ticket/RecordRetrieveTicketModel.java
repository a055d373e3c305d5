/*
 * Holds one reply on a ticket as read from JSON with Gson, where each field is filled from the key
 * named in its SerializedName annotation and the accessors read or replace the values afterwards.
 * The class has only the six-argument constructor, so when Gson builds an instance no constructor
 * runs, and any key missing from the JSON leaves its field null.
 */
package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.AttachModel;
import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordRetrieveTicketModel  {

    @SerializedName("attach")
    private List<AttachModel> attach = null;
    @SerializedName("body")
    private String body;
    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private String id;
    @SerializedName("own")
    private Boolean own;
    @SerializedName("status")
    private ModelListX status;

    /**
     * Arguments come in the order id, own, created, attach, body, status, which is not the field
     * order, so positional callers must match it. Nothing is checked or copied, and the attach
     * list stays shared with the caller.
     */
    public RecordRetrieveTicketModel(String id, Boolean own, String created,List<AttachModel> attach , String body,ModelListX status) {
        this.id = id;
        this.own = own;
        this.created = created;
        this.attach = attach;
        this.body = body;
        this.status = status;
    }

    public List<AttachModel> getAttach() {
        return attach;
    }

    public String getBody() {
        return body;
    }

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

    public void setAttach(List<AttachModel> attach) {
        this.attach = attach;
    }

    public void setBody(String body) {
        this.body = body;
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
}
