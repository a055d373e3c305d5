/*
 * Wrapper for an upload response whose top-level data key holds one UploadMediaDataV2 item.
 */
package ir.normevia.idpay.services.model.profile.profileV2.media;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({
        "unused"})
public class UploadMediaV2 {

    @SerializedName("data")
    private UploadMediaDataV2 data;

    // Returns null when the response has no data key.
    public UploadMediaDataV2 getData() {
        return data;
    }

    public void setData(UploadMediaDataV2 data) {
        this.data = data;
    }
}
