package ir.normevia.idpay.services.model.profile.profileV2.media;

import androidx.annotation.Keep;

import p9.a_2;

@Keep
@SuppressWarnings({
        "unused"})
public class UploadMediaV2 {

    // Wraps a single media record; getData returns null until data is set.
    @a_2("data")
    private UploadMediaDataV2 data;

    public UploadMediaDataV2 getData() {
        return data;
    }

    public void setData(UploadMediaDataV2 data) {
        this.data = data;
    }
}
