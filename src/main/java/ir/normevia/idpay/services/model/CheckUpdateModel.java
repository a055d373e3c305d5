package ir.normevia.idpay.services.model;

import json.JsonField;

public class CheckUpdateModel {
    @JsonField("force")
    private Boolean force;

    @JsonField("logout")
    private Boolean logout;

    @JsonField("message")
    private String message;

    @JsonField("url")
    private String url;

    public CheckUpdateModel() {
    }

    public Boolean getForce() {
        return force;
    }

    public Boolean getLogout() {
        return logout;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setLogout(Boolean logout) {
        this.logout = logout;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
