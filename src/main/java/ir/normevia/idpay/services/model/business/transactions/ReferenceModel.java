/*
 * Reference entry Gson fills from JSON with a title, a link and a duration, all strings; duration
 * is not parsed into a number here.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class ReferenceModel {
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("duration")
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDuration() {
        return duration;
    }
}
