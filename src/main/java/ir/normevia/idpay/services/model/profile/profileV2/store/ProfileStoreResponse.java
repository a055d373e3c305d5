/*
 * Wrapper whose data key holds the single ProfileStoreData record. getData returns null if that
 * key is missing.
 */
package ir.normevia.idpay.services.model.profile.profileV2.store;

import com.google.gson.annotations.SerializedName;

public class ProfileStoreResponse {
    @SerializedName("data")
    private ProfileStoreData data;

    public ProfileStoreData getData() {
        return data;
    }

    public void setData(ProfileStoreData data) {
        this.data = data;
    }
}
