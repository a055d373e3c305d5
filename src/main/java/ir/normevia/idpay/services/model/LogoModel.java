/*
 * Pairs a url string with a StylesModel read from the nested styles object; either stays null when
 * its key is missing from the JSON.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class LogoModel {
    @SerializedName("styles")
    private StylesModel styles;
    @SerializedName("url")
    private String url;

    public StylesModel getStyles() {
        return styles;
    }

    public String getUrl() {
        return url;
    }

    public void setStyles(StylesModel styles) {
        this.styles = styles;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
