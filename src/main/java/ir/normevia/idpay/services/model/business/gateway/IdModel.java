/*
 * Maps a JSON object with keys "0" and "id" to two strings. The two-argument constructor sets
 * both, while the empty one leaves them null for Gson to fill.
 */
package ir.normevia.idpay.services.model.business.gateway;

import com.google.gson.annotations.SerializedName;

public class IdModel {

    @SerializedName("0")
    private String num;

    @SerializedName("id")
    private String id;

    public IdModel() {
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public IdModel(String num, String id) {
        this.num = num;
        this.id = id;
    }
}
