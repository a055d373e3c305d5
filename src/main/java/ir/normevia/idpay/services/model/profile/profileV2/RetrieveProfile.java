/*
 * Wraps one profile, unlike ProfileIndexResponse, which wraps a list: Gson reads the data key into
 * a single ProfileIndexData.
 */
package ir.normevia.idpay.services.model.profile.profileV2;

import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;

import com.google.gson.annotations.SerializedName;

public class RetrieveProfile {
    @SerializedName("data")
    private ProfileIndexData data;

    public ProfileIndexData getData() {
        return data;
    }
}
