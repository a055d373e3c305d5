/*
 * Gson holder for an update check reply: the flags force and logout, plus a message and a url. The
 * flags are boxed, so a key absent from the JSON leaves null, and using it directly in a condition
 * unboxes it and throws NullPointerException.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class CheckUpdateModel {
    @SerializedName("force")
    private Boolean force;

    @SerializedName("logout")
    private Boolean logout;

    @SerializedName("message")
    private String message;

    @SerializedName("url")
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
