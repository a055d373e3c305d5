/*
 * Models one ticket in full detail as parsed by Gson: the ticket's own fields plus its attachments
 * and a ModelListIndex of RecordRetrieveTicketModel replies. Gson calls the implicit no-argument
 * constructor and then sets each field from the JSON key in its annotation, so absent keys leave
 * fields null. The accessors only read or replace references and copy nothing.
 */
package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.AttachModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RetrieveTicketModel  {

    /**
     * The explicit null equals the default, so a ticket without an attach key gives null from
     * getAttach, not an empty list.
     */
    @SerializedName("attach")
    private List<AttachModel> attach = null;
    @SerializedName("created")
    private String created;
    /**
     * Here the body text arrives under desc, while the other ticket models use description.
     */
    @SerializedName("desc")
    private String desc;
    @SerializedName("id")
    private String id;
    @SerializedName("resource")
    private String resource;
    /**
     * Gson reads the generic type argument from this declared field type, so each reply is parsed
     * into a RecordRetrieveTicketModel. Declaring it as a raw type would leave the replies as
     * generic maps.
     */
    @SerializedName("responses")
    private ModelListIndex<RecordRetrieveTicketModel> responses;
    @SerializedName("status")
    private ModelListX status;
    @SerializedName("title")
    private String title;
    @SerializedName("track")
    private String track;
    @SerializedName("type")
    private ModelListX type;

    public List<AttachModel> getAttach() {
        return attach;
    }

    public String getCreated() {
        return created;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public ModelListIndex<RecordRetrieveTicketModel> getResponses() {
        return responses;
    }

    public ModelListX getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTrack() {
        return track;
    }

    public ModelListX getType() {
        return type;
    }

    public void setAttach(List<AttachModel> attach) {
        this.attach = attach;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setResponses(ModelListIndex<RecordRetrieveTicketModel> responses) {
        this.responses = responses;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }
}
