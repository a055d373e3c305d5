package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Styles and url both start null and stay null until set, so callers must allow for either being
 * missing.
 */
public class LogoModel {
    @a_2("styles")
    private StylesModel styles;
    @a_2("url")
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
