/*
 * The latest review status of a stored profile, decoded by Gson. It holds the profile id, a status
 * as a ProfileIdOption, an optional description, the reject reasons and a creation timestamp.
 * Several fields are typed Object, so their Java type depends on the JSON value that arrives.
 */
package ir.normevia.idpay.services.model.profile.profileV2.store;

import androidx.annotation.Keep;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({"unused"})
public class LastStatus {

    // Typed Object, so a JSON number arrives as a Double, a string as a String, and null as null.
    // Callers must not assume one type.
    @SerializedName("id")
    private Object id;

    @SerializedName("profile_id")
    private String profileId;
    // Also typed Object, and null when the JSON has no description key or its value is null.
    @SerializedName("description")
    private Object description;
    @SerializedName("status")
    private ProfileIdOption status;
    // The list elements are untyped: each JSON object in the array becomes a map and each string
    // becomes a String. The field stays null when the key is missing.
    @SerializedName("reject_reasons")
    private List<Object> rejectReasons = null;
    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDescription() {
        return description;
    }

    public Object getId() {
        return id;
    }

    public String getProfileId() {
        return profileId;
    }

    public List<Object> getRejectReasons() {
        return rejectReasons;
    }

    public ProfileIdOption getStatus() {
        return status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRejectReasons(List<Object> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

    public void setStatus(ProfileIdOption status) {
        this.status = status;
    }

}
