package ir.normevia.idpay.services.model.business.webServices.v2.services;

import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceTypeOptionV2;

import com.google.gson.annotations.SerializedName;

/**
 * Describes the filters that come with a web service list, one entry per field. Most entries use
 * the shared WebServiceTypeOptionV2, while five keys have their own types. Unlike the data
 * classes, this class is not Parcelable.
 */
public class Filters {
    @SerializedName("id")
    private WebServiceTypeOptionV2 id;
    @SerializedName("api_key")
    private WebServiceTypeOptionV2 apiKey;
    @SerializedName("title")
    private WebServiceTypeOptionV2 title;
    /**
     * ipSensitive uses the shared type but websiteSensitive has its own WebsiteSensitive type,
     * even though both are plain booleans on WebServiceDataV2.
     */
    @SerializedName("ip_sensitive")
    private WebServiceTypeOptionV2 ipSensitive;
    @SerializedName("website_sensitive")
    private WebsiteSensitive websiteSensitive;
    /**
     * Types with the __1 suffix are distinct classes. Each setter accepts only its exact type.
     */
    @SerializedName("return_method")
    private ReturnMethod__1 returnMethod;
    @SerializedName("wage_type")
    private WageType__1 wageType;
    @SerializedName("wage_side")
    private WageSide__1 wageSide;
    /**
     * WebServiceDataV2 has a single settled object, but the filters carry separate settled_type
     * and settled_id entries.
     */
    @SerializedName("settled_type")
    private SettledType settledType;
    @SerializedName("settled_id")
    private WebServiceTypeOptionV2 settledId;
    /**
     * Created and updated time each come as a separate before and after entry. Any of the four may
     * be null when absent.
     */
    @SerializedName("created_before")
    private WebServiceTypeOptionV2 createdBefore;
    @SerializedName("created_after")
    private WebServiceTypeOptionV2 createdAfter;
    @SerializedName("updated_before")
    private WebServiceTypeOptionV2 updatedBefore;
    @SerializedName("updated_after")
    private WebServiceTypeOptionV2 updatedAfter;

    /**
     * @return The apiKey
     */
    public WebServiceTypeOptionV2 getApiKey() {
        return apiKey;
    }

    /**
     * @param apiKey The api_key
     */
    public void setApiKey(WebServiceTypeOptionV2 apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * @return The createdAfter
     */
    public WebServiceTypeOptionV2 getCreatedAfter() {
        return createdAfter;
    }

    /**
     * @param createdAfter The created_after
     */
    public void setCreatedAfter(WebServiceTypeOptionV2 createdAfter) {
        this.createdAfter = createdAfter;
    }

    /**
     * @return The createdBefore
     */
    public WebServiceTypeOptionV2 getCreatedBefore() {
        return createdBefore;
    }

    /**
     * @param createdBefore The created_before
     */
    public void setCreatedBefore(WebServiceTypeOptionV2 createdBefore) {
        this.createdBefore = createdBefore;
    }

    /**
     * @return The id
     */
    public WebServiceTypeOptionV2 getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(WebServiceTypeOptionV2 id) {
        this.id = id;
    }

    /**
     * @return The ipSensitive
     */
    public WebServiceTypeOptionV2 getIpSensitive() {
        return ipSensitive;
    }

    /**
     * @param ipSensitive The ip_sensitive
     */
    public void setIpSensitive(WebServiceTypeOptionV2 ipSensitive) {
        this.ipSensitive = ipSensitive;
    }

    /**
     * @return The returnMethod
     */
    public ReturnMethod__1 getReturnMethod() {
        return returnMethod;
    }

    /**
     * @param returnMethod The return_method
     */
    public void setReturnMethod(ReturnMethod__1 returnMethod) {
        this.returnMethod = returnMethod;
    }

    /**
     * @return The settledId
     */
    public WebServiceTypeOptionV2 getSettledId() {
        return settledId;
    }

    /**
     * @param settledId The settled_id
     */
    public void setSettledId(WebServiceTypeOptionV2 settledId) {
        this.settledId = settledId;
    }

    /**
     * @return The settledType
     */
    public SettledType getSettledType() {
        return settledType;
    }

    /**
     * @param settledType The settled_type
     */
    public void setSettledType(SettledType settledType) {
        this.settledType = settledType;
    }

    /**
     * @return The title
     */
    public WebServiceTypeOptionV2 getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(WebServiceTypeOptionV2 title) {
        this.title = title;
    }

    /**
     * @return The updatedAfter
     */
    public WebServiceTypeOptionV2 getUpdatedAfter() {
        return updatedAfter;
    }

    /**
     * @param updatedAfter The updated_after
     */
    public void setUpdatedAfter(WebServiceTypeOptionV2 updatedAfter) {
        this.updatedAfter = updatedAfter;
    }

    /**
     * @return The updatedBefore
     */
    public WebServiceTypeOptionV2 getUpdatedBefore() {
        return updatedBefore;
    }

    /**
     * @param updatedBefore The updated_before
     */
    public void setUpdatedBefore(WebServiceTypeOptionV2 updatedBefore) {
        this.updatedBefore = updatedBefore;
    }

    /**
     * @return The wageSide
     */
    public WageSide__1 getWageSide() {
        return wageSide;
    }

    /**
     * @param wageSide The wage_side
     */
    public void setWageSide(WageSide__1 wageSide) {
        this.wageSide = wageSide;
    }

    /**
     * @return The wageType
     */
    public WageType__1 getWageType() {
        return wageType;
    }

    /**
     * @param wageType The wage_type
     */
    public void setWageType(WageType__1 wageType) {
        this.wageType = wageType;
    }

    /**
     * @return The websiteSensitive
     */
    public WebsiteSensitive getWebsiteSensitive() {
        return websiteSensitive;
    }

    /**
     * @param websiteSensitive The website_sensitive
     */
    public void setWebsiteSensitive(WebsiteSensitive websiteSensitive) {
        this.websiteSensitive = websiteSensitive;
    }
}
