/*
 * Holds the wallet object returned under data in SecurityUpdateWalletModelV3, as Gson maps it.
 * Scalar values, ids included, are kept as strings. Nested keys map to their own types:
 * notification to Notification, setting to Setting with its cash-in, cash-out, transfer, deposit
 * and security limits, and security to Security__1. The class only stores values; any validation
 * or arithmetic on them happens in callers.
 */
package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

import com.google.gson.annotations.SerializedName;

public class SecurityUpdateWalletData3 {

    /**
     * Ids arrive here as strings, unlike the long ids in WalletDocDitalModlV3, so comparing ids
     * across the two models needs a conversion.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("currency")
    private Currency currency;
    @SerializedName("type")
    private Type type;
    @SerializedName("title")
    private String title;
    @SerializedName("wallet_no")
    private String walletNo;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Balance is a raw string; parsing and formatting are left to the caller.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("notification")
    private Notification notification;
    @SerializedName("setting")
    private Setting setting;
    /**
     * The top-level security key maps to Security__1, while the security key nested inside setting
     * maps to Security; the two types hold different fields.
     */
    @SerializedName("security")
    private Security__1 security;

    public String getBalance() {
        return balance;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public Notification getNotification() {
        return notification;
    }

    public Security__1 getSecurity() {
        return security;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Setting getSetting() {
        return setting;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setSecurity(Security__1 security) {
        this.security = security;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }
}
