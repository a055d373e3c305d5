/*
 * Holds one operation record as Gson maps it from a JSON object: each field is bound to the
 * snake_case key in its @SerializedName, so Java field names can change without affecting parsing.
 * The class has no logic; the getters and setters only read and write the fields.
 * WalletDocDitalModlV3 nests it under the operation key.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3.details;

import com.google.gson.annotations.SerializedName;

public class Operation {

    @SerializedName("id")
    private long id;
    @SerializedName("service")
    private String service;
    @SerializedName("type")
    private String type;
    @SerializedName("reference")
    private String reference;
    @SerializedName("project")
    private String project;
    @SerializedName("track")
    private String track;
    /**
     * A missing reverse key leaves this false, and a missing id leaves 0, because Gson sets only
     * the keys it finds.
     */
    @SerializedName("reverse")
    private boolean reverse;
    /**
     * Timestamps are kept as the raw JSON strings with no date parsing, so any formatting is left
     * to the caller.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getProject() {
        return project;
    }

    public String getReference() {
        return reference;
    }

    public String getService() {
        return service;
    }

    public String getTrack() {
        return track;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
