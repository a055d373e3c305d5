/*
 * Describes one uploaded media item as Gson reads it from JSON. Each @SerializedName ties a field
 * to its snake_case key. The fields named field_name, service, visibility and type are
 * ProfileIdOption objects, not plain strings. The class has no logic: it only carries decoded
 * values from the parser to callers through plain getters and setters.
 */
package ir.normevia.idpay.services.model.profile.profileV2.media;

import androidx.annotation.Keep;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({
        "unused"})
public class UploadMediaDataV2 {
    @SerializedName("id")
    private String id;

    @SerializedName("field_name")
    private ProfileIdOption fieldName;
    @SerializedName("service")
    private ProfileIdOption service;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("visibility")
    private ProfileIdOption visibility;
    @SerializedName("mime")
    private String mime;

    // Typed Object, so Gson chooses the Java type from the JSON value: a string becomes a String,
    // an object becomes a map, an array becomes a list, and null stays null. Callers must check
    // the type before they cast it.
    @SerializedName("url")
    private Object url;
    // A primitive, so a missing or null size key leaves it at 0 rather than null.
    @SerializedName("size")
    private long size;
    @SerializedName("name")
    private String name;
    // The created_at and updated_at timestamps are kept as the raw strings from the JSON and are
    // not parsed here.
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("type")
    private ProfileIdOption type;

    public String getCreatedAt() {
        return createdAt;
    }

    public ProfileIdOption getFieldName() {
        return fieldName;
    }

    public String getId() {
        return id;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    public ProfileIdOption getService() {
        return service;
    }

    public long getSize() {
        return size;
    }

    public ProfileIdOption getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Object getUrl() {
        return url;
    }

    public ProfileIdOption getVisibility() {
        return visibility;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFieldName(ProfileIdOption fieldName) {
        this.fieldName = fieldName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setService(ProfileIdOption service) {
        this.service = service;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(ProfileIdOption type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setVisibility(ProfileIdOption visibility) {
        this.visibility = visibility;
    }
}
