package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.AttachModel;
import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

import p9.a_2;

/**
 * One entry of a ticket's responses. RetrieveTicketModel holds these in its "responses" field.
 */
public class RecordRetrieveTicketModel  {

    @a_2("attach")
    private List<AttachModel> attach = null;
    @a_2("body")
    private String body;
    @a_2("created")
    private String created;
    @a_2("id")
    private String id;
    @a_2("own")
    private Boolean own;
    @a_2("status")
    private ModelListX status;

    /**
     * The arguments come in a different order from the fields: id, own, created, attach, body,
     * status. The attach list is stored as passed and may be null.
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
