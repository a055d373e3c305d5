/*
 * Top-level province list response: the data array of ProfileProvincesData entries and the meta
 * paging object, both filled by Gson.
 */
package ir.normevia.idpay.services.model.profile.profileV2.provinces;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({
        "unused"})
public class ProfileProvincesResponse {

    // Null if the data key is missing. The order of the list is the order of the JSON array.
    @SerializedName("data")
    private List<ProfileProvincesData> data = null;
    @SerializedName("meta")
    private Meta meta;

    public List<ProfileProvincesData> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<ProfileProvincesData> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
