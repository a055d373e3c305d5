/*
 * Models the data object returned when a web service is created, as Gson reads it. Alongside the
 * fields it shares with the change-settled data, it adds a notification object and lists of ips
 * and websites, and it types verified_at as Object. Its Wage is the six-field class from the v2
 * package, read through ListTypeAdapterFactory. Every accessor just reads or writes its field.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.create;

import com.google.gson.annotations.JsonAdapter;

import ir.normevia.idpay.services.model.business.webServices.v2.Wage;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.services.model.business.webServices.v2.Website;
import ir.normevia.idpay.view.util.ListTypeAdapterFactory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CreateWebServiceDataV2 {

    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private String id;
    /**
     * Primitive booleans default to false when their keys are missing or null, so callers cannot
     * tell an absent flag from an explicit false.
     */
    @SerializedName("ip_sensitive")
    private boolean ipSensitive;
    /**
     * Stays null when the response carries no notification object.
     */
    @SerializedName("notification")
    private CreateWebServiceNotificationV2 notification;
    @SerializedName("return_method")
    private WebServiceIdOptionV2 returnMethod;
    @SerializedName("review_waiting")
    private boolean reviewWaiting;
    /**
     * Unlike ChangeSettledData, the settled value here uses CreateWebServiceSettledV2, a type from
     * this package.
     */
    @SerializedName("settled")
    private CreateWebServiceSettledV2 settled;
    @SerializedName("status")
    private WebServiceIdOptionV2 status;
    @SerializedName("title")
    private String title;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: null for null, a String
     * for a string, a Double for a number, and a map or list for an object or array. Callers must
     * check the type before casting.
     */
    @SerializedName("verified_at")
    private Object verifiedAt;
    /**
     * Gson asks ListTypeAdapterFactory for this field's adapter instead of using its built-in one
     * for List.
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
    /**
     * Both lists start as null and stay null if their keys are absent; an empty JSON array gives
     * an empty list.
     */
    @SerializedName("ips")
    private List<CreateWebServiceIpv2> ips = null;
    @SerializedName("websites")
    private List<Website> websites = null;

    public String getApiKey() {
        return apiKey;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }


    /**
     * Returns the stored list itself, so edits made through it also change this object.
     */
    public List<CreateWebServiceIpv2> getIps() {
        return ips;
    }

    public CreateWebServiceNotificationV2 getNotification() {
        return notification;
    }

    public WebServiceIdOptionV2 getReturnMethod() {
        return returnMethod;
    }

    public CreateWebServiceSettledV2 getSettled() {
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

    public Object getVerifiedAt() {
        return verifiedAt;
    }

    public List<Wage> getWage() {
        return wage;
    }

    public WebServiceIdOptionV2 getWageSide() {
        return wageSide;
    }

    public WebServiceIdOptionV2 getWageType() {
        return wageType;
    }

    public List<Website> getWebsites() {
        return websites;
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

    public void setIps(List<CreateWebServiceIpv2> ips) {
        this.ips = ips;
    }

    public void setNotification(CreateWebServiceNotificationV2 notification) {
        this.notification = notification;
    }

    public void setReturnMethod(WebServiceIdOptionV2 returnMethod) {
        this.returnMethod = returnMethod;
    }

    public void setReviewWaiting(boolean reviewWaiting) {
        this.reviewWaiting = reviewWaiting;
    }

    public void setSettled(CreateWebServiceSettledV2 settled) {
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

    /**
     * Accepts any object, so code that later reads verifiedAt cannot assume a single type.
     */
    public void setVerifiedAt(Object verifiedAt) {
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

    public void setWebsites(List<Website> websites) {
        this.websites = websites;
    }

}
