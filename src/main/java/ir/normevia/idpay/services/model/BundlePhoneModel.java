/*
 * Gson body carrying the JSON keys phone, bundle_id and amount. Each constructor fills only some
 * fields and leaves the others null. Gson by default skips null fields when it serializes, so an
 * object built from the phone alone sends just the phone key.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class BundlePhoneModel {
    @SerializedName("phone")
    private String phone;

    @SerializedName("bundle_id")
    private String bundleId;

    @SerializedName("amount")
    private String amount;

    public BundlePhoneModel() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getPhone() {
        return phone;
    }

    public String getQty() {
        return phone;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQty(String phone) {
        this.phone = phone;
    }

    /**
     * Only phone is set; bundleId and amount stay null and are left out of the JSON by default.
     */
    public BundlePhoneModel(String phone) {
        this.phone = phone;
    }

    /**
     * Sets phone and bundleId, leaving amount null.
     */
    public BundlePhoneModel(String phone, String bundleId) {
        this.phone = phone;
        this.bundleId = bundleId;
    }

    public BundlePhoneModel(String phone, String amount, String s) {
        this.phone = phone;
        this.amount = amount;
    }
}
