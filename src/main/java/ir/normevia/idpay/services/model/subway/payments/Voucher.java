package ir.normevia.idpay.services.model.subway.payments;

import p9.a_2;

/**
 * id is a String while voucherId and uniqueId are Longs, so these are three separate identifiers
 * and cannot be swapped for one another.
 */
public class Voucher {

    @a_2("id")
    private String id;

    @a_2("order_id")
    private String orderId;

    @a_2("voucher_id")
    private Long voucherId;

    /**
     * The expiry is kept as a raw string and is not parsed here, so comparing it with a time needs
     * a conversion first.
     */
    @a_2("expires_at")
    private String expiresAt;

    @a_2("updated_at")
    private String updatedAt;

    @a_2("created_at")
    private String createdAt;

    /**
     * This is a Long wrapper, so it is null when it was never set. Check it before unboxing.
     */
    @a_2("unique_id")
    private Long uniqueId;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Long getUniqueId() {
        return uniqueId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }
}
