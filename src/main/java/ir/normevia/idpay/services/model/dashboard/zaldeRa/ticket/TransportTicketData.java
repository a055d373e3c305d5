/*
 * Holds one transport ticket record as Gson reads it from JSON, with each field bound to the
 * snake_case key in its SerializedName annotation, not to its Java name. The getters and setters
 * only store and return values, with no checks or conversion, so an object key missing from the
 * JSON comes back as null.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.CityOptionId;

import com.google.gson.annotations.SerializedName;

public class TransportTicketData {
    /**
     * Because this is a primitive long, a missing or null "amount" key leaves 0, so callers cannot
     * tell an absent amount from a zero one.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("code")
    private String code;
    /**
     * Kept as the raw JSON string; no date parsing happens here, and the same is true of
     * updatedAt.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private String id;
    @SerializedName("municipal")
    private CityOptionId municipal;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private CityOptionId type;
    @SerializedName("updated_at")
    private String updatedAt;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMunicipal(CityOptionId municipal) {
        this.municipal = municipal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(CityOptionId type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public CityOptionId getMunicipal() {
        return municipal;
    }

    public String getName() {
        return name;
    }

    public CityOptionId getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
