/*
 * Holds one ticket in the ticketV2 shape. It resembles ShowTicketData but has no images list and
 * leaves current_status untyped. Gson fills it from snake_case keys plus two camelCase counter
 * keys, and the accessors pass values through unchanged.
 */
package ir.normevia.idpay.services.model.profile.ticket.ticketV2;

import com.google.gson.annotations.SerializedName;

public class RetrieveTicketData {
    @SerializedName(value = "created_at")
    private String createdAt;
    /**
     * Kept as Object, so Gson produces a map for a JSON object, a String or Double for a scalar,
     * or null. Callers must test the runtime type rather than cast to MessageStatus.
     */
    @SerializedName(value = "current_status")
    private Object currentStatus;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "id")
    private String id;
    /**
     * Resolves to the TicketType in this ticketV2 package, not the one in the show package.
     */
    @SerializedName(value = "ticket_type")
    private TicketType ticketType;
    @SerializedName(value = "title")
    private String title;
    /**
     * The camelCase key must match the server exactly; a mismatch leaves the value at 0 with no
     * error.
     */
    @SerializedName(value = "totalMessages")
    private long totalMessages;
    @SerializedName(value = "totalUnreadMessage")
    private long totalUnreadMessage;
    /**
     * A primitive long, so a missing "track" key reads as 0.
     */
    @SerializedName(value = "track")
    private long track;
    @SerializedName(value = "updated_at")
    private String updatedAt;
    @SerializedName(value = "user_id")
    private String userId;

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the raw deserialized value, whose type depends on the JSON that was received.
     */
    public Object getCurrentStatus() {
        return currentStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public TicketType getTicketType() {
        return ticketType;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalMessages() {
        return totalMessages;
    }

    public long getTotalUnreadMessage() {
        return totalUnreadMessage;
    }

    public long getTrack() {
        return track;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentStatus(Object currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicketType(TicketType ticketType) {
        this.ticketType = ticketType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMessages(long totalMessages) {
        this.totalMessages = totalMessages;
    }

    public void setTotalUnreadMessage(long totalUnreadMessage) {
        this.totalUnreadMessage = totalUnreadMessage;
    }

    public void setTrack(long track) {
        this.track = track;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
