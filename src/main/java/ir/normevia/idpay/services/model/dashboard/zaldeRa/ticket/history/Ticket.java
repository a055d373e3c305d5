/*
 * Represents one issued ticket read from JSON by Gson, tied to its order through orderId. It
 * carries the serial, station, QR code text and lifecycle timestamps as raw strings. The accessors
 * do no validation or parsing.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history;

import com.google.gson.annotations.SerializedName;

public class Ticket {
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("expired_at")
    private String expiredAt;
    @SerializedName("id")
    private String id;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when "is_used" is missing or
     * null. Unboxing getUsed() straight into a boolean throws on null.
     */
    @SerializedName("is_used")
    private Boolean isUsed;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("qrcode")
    private String qrcode;
    @SerializedName("serial")
    private String serial;
    @SerializedName("station")
    private String station;
    @SerializedName("used_at")
    private String usedAt;

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStation(String station) {
        this.station = station;
    }

    /**
     * Gson sets the field directly by reflection, so the JSON key stays "is_used" whatever these
     * accessors are called. This setter only matters for code that builds a Ticket by hand.
     */
    public void setUsed(Boolean used) {
        isUsed = used;
    }

    public void setUsedAt(String usedAt) {
        this.usedAt = usedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getSerial() {
        return serial;
    }

    public String getStation() {
        return station;
    }

    public Boolean getUsed() {
        return isUsed;
    }

    public String getUsedAt() {
        return usedAt;
    }
}
