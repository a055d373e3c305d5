package ir.normevia.idpay.services.model.business.store;

import json.JsonKey;

/**
 * Shipping settings for a store plan, mapped from JSON through the JsonKey names.
 */
public class ShippingModel {
    @JsonKey("status")
    private Boolean status;
    @JsonKey("price")
    private String price;
    @JsonKey("free_amount")
    private String freeAmount;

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
