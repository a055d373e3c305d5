package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

/**
 * A stored file (logo, image or product file) as the server describes it. exists is not part of the
 * JSON: the app sets it once the file is found on the device.
 */
public class LogoDetail {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("detail")
    private String detail;
    @SerializedName("styles")
    private StylesModel styles;
    @SerializedName("")
    private boolean exists;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDetail() {
        return detail;
    }

    public StylesModel getStyles() {
        return styles;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
