/*
 * Maps the status entry of an order from JSON through Gson, linking back to the order by orderId
 * and to the status row by orderStatusId. The accessors pass values through unchanged.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.CityOptionId;

import com.google.gson.annotations.SerializedName;

public class CurrentOrderStatus {
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds: a String, a Double for
     * any number, a Boolean, a map or list for nested values, or null. Readers must check the type
     * before casting.
     */
    @SerializedName("description")
    private Object description;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_status_id")
    private String orderStatusId;
    @SerializedName("status")
    private CityOptionId status;
    @SerializedName("updated_at")
    private String updatedAt;

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public void setStatus(CityOptionId status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDescription() {
        return description;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatusId() {
        return orderStatusId;
    }

    public CityOptionId getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
