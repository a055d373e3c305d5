/*
 * Wraps the list of profiles that Gson reads from the data key; RetrieveProfile wraps a single
 * one.
 */
package ir.normevia.idpay.services.model.profile.profileV2.index;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileIndexResponse {
    @SerializedName("data")
    private List<ProfileIndexData> data;

    public List<ProfileIndexData> getData() {
        return data;
    }
}
