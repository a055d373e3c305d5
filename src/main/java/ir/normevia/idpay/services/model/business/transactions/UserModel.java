package ir.normevia.idpay.services.model.business.transactions;

import p9.a_2;

/**
 * Identifies a user by id and holds an optional picture model. Both fields stay null until set.
 */
public class UserModel {
    @a_2("id")
    private String id;
    @a_2("picture")
    private PictureModel picture;

    public String getId() {
        return id;
    }

    public PictureModel getPicture() {
        return picture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(PictureModel picture) {
        this.picture = picture;
    }
}
