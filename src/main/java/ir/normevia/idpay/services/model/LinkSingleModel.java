/*
 * Gson fills link from the reply's "link" key; getLink returns it, or null when the key is
 * missing.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class LinkSingleModel {
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
