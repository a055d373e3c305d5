package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.ModelListX;

import p9.a_2;

/**
 * No constructor takes arguments, so every field stays null until its setter is called.
 */
public class ResponseTicketModel  {
    @a_2("new")
    private Integer _new;
    @a_2("created")
    private String created;
    @a_2("id")
    private String id;
    @a_2("own")
    private Boolean own;
    @a_2("status")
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
