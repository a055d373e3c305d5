package ir.normevia.idpay.services.model.subway.voucher;

import p9.a_2;

/**
 * One subway card. It has only plain getters and setters, and no field is validated.
 */
public class Card {

    @a_2("id")
    private String id;

    @a_2("serial")
    private String serial;

    @a_2("user_id")
    private String userId;

    @a_2("name")
    private String name;

    /**
     * The type is fully qualified so that it uses the Municipal type of the parent subway package.
     */
    @a_2("municipal")
    private ir.normevia.idpay.services.model.subway.Municipal municipal;

    @a_2("updated_at")
    private String updatedAt;

    @a_2("created_at")
    private String createdAt;

    /**
     * This field is typed Object, so its runtime type is not fixed here. Check it with instanceof
     * before casting.
     */
    @a_2("deleted_at")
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
