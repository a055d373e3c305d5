package ir.normevia.idpay.services.model.profile.profileV2.store;

import p9.a_2;

/**
 * Single-record wrapper; getData returns null until data is set.
 */
public class ProfileStoreResponse {
    @a_2("data")
    private ProfileStoreData data;

    public ProfileStoreData getData() {
        return data;
    }

    public void setData(ProfileStoreData data) {
        this.data = data;
    }
}
