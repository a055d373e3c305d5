/*
 * Describes the filter set returned with a ticket history listing, with one field per filterable
 * key, each read by Gson into a nested object. Most keys share the CityOptionType shape, while
 * municipal, type and the order status key use their own types. Setters and getters only store and
 * return references.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.CityOptionType;

import com.google.gson.annotations.SerializedName;

public class Filters {
    /**
     * created_after and created_before are separate objects, so either one can be absent and stay
     * null without affecting the other.
     */
    @SerializedName("created_after")
    private CityOptionType createdAfter;
    @SerializedName("created_before")
    private CityOptionType createdBefore;
    /**
     * Gson treats the dotted name as one literal JSON key, "currentOrderStatus.status", not as a
     * path into a nested object. Rewriting it as a nested form would stop it from matching.
     */
    @SerializedName("currentOrderStatus.status")
    private CurrentOrderStatusStatus currentOrderStatusStatus;
    @SerializedName("id")
    private CityOptionType id;
    @SerializedName("municipal")
    private Municipal municipal;
    /**
     * The same literal-key rule applies here: the JSON must contain the key "ticket.serial"
     * itself.
     */
    @SerializedName("ticket.serial")
    private CityOptionType ticketSerial;
    @SerializedName("track")
    private CityOptionType track;
    @SerializedName("type")
    private Type type;
    @SerializedName("user_id")
    private CityOptionType userId;
    @SerializedName("wallet_id")
    private CityOptionType walletId;

    public void setCreatedAfter(CityOptionType createdAfter) {
        this.createdAfter = createdAfter;
    }

    public void setCreatedBefore(CityOptionType createdBefore) {
        this.createdBefore = createdBefore;
    }

    public void setCurrentOrderStatusStatus(CurrentOrderStatusStatus currentOrderStatusStatus) {
        this.currentOrderStatusStatus = currentOrderStatusStatus;
    }

    public void setId(CityOptionType id) {
        this.id = id;
    }

    public void setMunicipal(Municipal municipal) {
        this.municipal = municipal;
    }

    public void setTicketSerial(CityOptionType ticketSerial) {
        this.ticketSerial = ticketSerial;
    }

    public void setTrack(CityOptionType track) {
        this.track = track;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUserId(CityOptionType userId) {
        this.userId = userId;
    }

    public void setWalletId(CityOptionType walletId) {
        this.walletId = walletId;
    }

    public CityOptionType getCreatedAfter() {
        return createdAfter;
    }

    public CityOptionType getCreatedBefore() {
        return createdBefore;
    }

    public CurrentOrderStatusStatus getCurrentOrderStatusStatus() {
        return currentOrderStatusStatus;
    }

    public CityOptionType getId() {
        return id;
    }

    public Municipal getMunicipal() {
        return municipal;
    }

    public CityOptionType getTicketSerial() {
        return ticketSerial;
    }

    public CityOptionType getTrack() {
        return track;
    }

    public Type getType() {
        return type;
    }

    public CityOptionType getUserId() {
        return userId;
    }

    public CityOptionType getWalletId() {
        return walletId;
    }
}
