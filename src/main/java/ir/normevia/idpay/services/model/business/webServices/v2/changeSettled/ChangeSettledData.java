/*
 * Models the data object returned after a web service's settled type is changed, as Gson reads it.
 * It holds identifiers and timestamps as strings, three boolean flags, several
 * WebServiceIdOptionV2 options, a Settled object and a wage list. The class only stores values:
 * every getter and setter reads or writes one field with no check or conversion.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.changeSettled;

import com.google.gson.annotations.JsonAdapter;

import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.view.util.ListTypeAdapterFactory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The Wage used here is this package's own class, with max, min and percent only, not the
 * six-field Wage from the parent v2 package.
 */
public class ChangeSettledData {

    @SerializedName("api_key")
    private String apiKey;
    /**
     * Timestamps stay as the strings the server sent; nothing here parses or compares them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private String id;
    /**
     * The three primitive booleans read as false when their keys are absent or null in the JSON,
     * so a missing flag cannot be told apart from an explicit false.
     */
    @SerializedName("ip_sensitive")
    private boolean ipSensitive;
    /**
     * The option and object fields stay null when their keys are missing; only the booleans fall
     * back to a default.
     */
    @SerializedName("return_method")
    private WebServiceIdOptionV2 returnMethod;
    @SerializedName("review_waiting")
    private boolean reviewWaiting;
    @SerializedName("settled")
    private Settled settled;
    @SerializedName("status")
    private WebServiceIdOptionV2 status;
    @SerializedName("title")
    private String title;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("verified_at")
    private String verifiedAt;
    /**
     * The JsonAdapter annotation makes Gson build this field's adapter from ListTypeAdapterFactory
     * rather than use its default collection handling.
     */
    @JsonAdapter(ListTypeAdapterFactory.class)
    @SerializedName("wage")
    private List<Wage> wage;
    @SerializedName("wage_side")
    private WebServiceIdOptionV2 wageSide;
    @SerializedName("wage_type")
    private WebServiceIdOptionV2 wageType;
    @SerializedName("website_sensitive")
    private boolean websiteSensitive;

    public String getApiKey() {
        return apiKey;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public WebServiceIdOptionV2 getReturnMethod() {
        return returnMethod;
    }

    public Settled getSettled() {
        return settled;
    }

    public WebServiceIdOptionV2 getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Wage> getWage() {
        return wage;
    }

    public WebServiceIdOptionV2 getWageSide() {
        return wageSide;
    }

    public WebServiceIdOptionV2 getWageType() {
        return wageType;
    }

    public boolean isIpSensitive() {
        return ipSensitive;
    }

    public boolean isReviewWaiting() {
        return reviewWaiting;
    }

    public boolean isWebsiteSensitive() {
        return websiteSensitive;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpSensitive(boolean ipSensitive) {
        this.ipSensitive = ipSensitive;
    }

    public void setReturnMethod(WebServiceIdOptionV2 returnMethod) {
        this.returnMethod = returnMethod;
    }

    public void setReviewWaiting(boolean reviewWaiting) {
        this.reviewWaiting = reviewWaiting;
    }

    public void setSettled(Settled settled) {
        this.settled = settled;
    }

    public void setStatus(WebServiceIdOptionV2 status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public void setWage(List<Wage> wage) {
        this.wage = wage;
    }

    public void setWageSide(WebServiceIdOptionV2 wageSide) {
        this.wageSide = wageSide;
    }

    public void setWageType(WebServiceIdOptionV2 wageType) {
        this.wageType = wageType;
    }

    public void setWebsiteSensitive(boolean websiteSensitive) {
        this.websiteSensitive = websiteSensitive;
    }
}
