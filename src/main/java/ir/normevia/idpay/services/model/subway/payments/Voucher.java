/*
 * Holds the voucher object nested under the voucher key of PaymentData, filled by Gson from the
 * snake_case keys in the annotations. It has no logic, and every field is a nullable holder that
 * stays null when its key is missing.
 */
package ir.normevia.idpay.services.model.subway.payments;

import com.google.gson.annotations.SerializedName;

public class Voucher {

    @SerializedName("id")
    private String id;

    @SerializedName("order_id")
    private String orderId;

    /**
     * Both voucherId and uniqueId are boxed Longs, so absent keys give null, not zero, and must be
     * checked before unboxing.
     */
    @SerializedName("voucher_id")
    private Long voucherId;

    /**
     * The three time fields are kept as raw strings, with no parsing here.
     */
    @SerializedName("expires_at")
    private String expiresAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("unique_id")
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
