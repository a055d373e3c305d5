/*
 * Holds the single description text that Gson reads from a rejection's JSON; the class is not
 * Parcelable.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import com.google.gson.annotations.SerializedName;

public class RejectReason {
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
