/*
 * Pairs a quantity with a bundle id for JSON through Gson, under the qty and bundle_id keys.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class QtyModel {

    @SerializedName("qty")
    private String qty;

    @SerializedName("bundle_id")
    private String bundleId;

    /**
     * No-argument constructor used by Gson.
     */
    public QtyModel() {
    }

    public QtyModel(String qty, String bundleId) {
        this.qty = qty;
        this.bundleId = bundleId;
    }

    /**
     * Sets only the quantity; bundleId stays null.
     */
    public QtyModel(String qty) {
        this.qty = qty;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getQty() {
        return qty;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
