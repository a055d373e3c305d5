/*
 * Carries a store plan's shipping settings as a Gson-mapped value object: a status flag plus a
 * price and a free amount, both kept as strings.
 */
package ir.normevia.idpay.services.model.business.store;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping settings for a store plan, mapped from JSON through the SerializedName names.
 */
public class ShippingModel {
    /**
     * A boxed Boolean, so it is null, not false, when the JSON omits status. Unboxing it in a
     * condition would then throw NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("price")
    private String price;
    @SerializedName("free_amount")
    private String freeAmount;

    /**
     * Gson uses the no-arg constructor; the three-argument one lets code build the object with all
     * fields set.
     */
    public ShippingModel() {
    }

    public ShippingModel(Boolean status, String price, String freeAmount) {
        super();
        this.status = status;
        this.price = price;
        this.freeAmount = freeAmount;
    }

    public String getFreeAmount() {
        return freeAmount;
    }

    public String getPrice() {
        return price;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setFreeAmount(String freeAmount) {
        this.freeAmount = freeAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
