package ir.normevia.idpay.services.model.profile.profileV2.media;

import androidx.annotation.Keep;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import p9.a_2;

@Keep
@SuppressWarnings({
        "unused"})
public class UploadMediaDataV2 {
    @a_2("id")
    private String id;

    @a_2("field_name")
    private ProfileIdOption fieldName;
    @a_2("service")
    private ProfileIdOption service;
    @a_2("updated_at")
    private String updatedAt;
    @a_2("visibility")
    private ProfileIdOption visibility;
    @a_2("mime")
    private String mime;

    // Declared as Object, so its runtime type is not fixed here; callers must check it before
    // casting it or using it as a string.
    @a_2("url")
    private Object url;
    // A primitive long cannot be null; if never set it reads as 0, the same as an empty file.
    @a_2("size")
    private long size;
    @a_2("name")
    private String name;
    @a_2("created_at")
    private String createdAt;
    @a_2("type")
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
