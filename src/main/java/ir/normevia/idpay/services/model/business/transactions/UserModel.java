/*
 * Identifies the payee of a deposit transaction by an id string and a nested PictureModel. Gson
 * fills both from the id and picture keys.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class UserModel {
    @SerializedName("id")
    private String id;
    @SerializedName("picture")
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
