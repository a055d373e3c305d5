/*
 * Holds a card object as Gson maps it from JSON, with its serial, owner id, display name and a
 * nested Municipal from the subway package. VoucherData exposes it through getCard, and it has no
 * logic beyond field access.
 */
package ir.normevia.idpay.services.model.subway.voucher;

import com.google.gson.annotations.SerializedName;

public class Card {

    @SerializedName("id")
    private String id;

    @SerializedName("serial")
    private String serial;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("name")
    private String name;

    /**
     * Fully qualified, so this field uses the Municipal class of the subway package.
     */
    @SerializedName("municipal")
    private ir.normevia.idpay.services.model.subway.Municipal municipal;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives: null stays null, a
     * string becomes a String, a number a Double and an object a map; callers must check the
     * runtime type before using it.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    public String getId() {
        return id;
    }

    public String getSerial() {
        return serial;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public ir.normevia.idpay.services.model.subway.Municipal getMunicipal() {
        return municipal;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMunicipal(ir.normevia.idpay.services.model.subway.Municipal municipal) {
        this.municipal = municipal;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

}
