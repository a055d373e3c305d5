/*
 * Holds the full detail of one ticket read by Gson: its status, type, images, text fields and
 * message counters. It reuses MessageStatus for the current status, so a change to that class
 * changes how this payload is read too. Accessors store and return values with no conversion.
 */
package ir.normevia.idpay.services.model.profile.ticket.show;

import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.messages.MessageStatus;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShowTicketData {
    @SerializedName(value = "created_at")
    private String createdAt;
    /**
     * Parsed as a nested MessageStatus object, unlike RetrieveTicketData, which keeps the same key
     * as an untyped Object.
     */
    @SerializedName(value = "current_status")
    private MessageStatus currentStatus;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "id")
    private String id;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName(value = "images")
    private List<Image> images;
    @SerializedName(value = "ticket_type")
    private TicketType ticketType;
    @SerializedName(value = "title")
    private String title;
    /**
     * This key and "totalUnreadMessage" are camelCase while the rest are snake_case, so the
     * annotation strings must stay exactly as written or the counters will read as 0.
     */
    @SerializedName(value = "totalMessages")
    private long totalMessages;
    /**
     * Not checked against totalMessages; the server's number is kept even if it is larger.
     */
    @SerializedName(value = "totalUnreadMessage")
    private long totalUnreadMessage;
    /**
     * Numeric, unlike the String id, so a non-numeric "track" value makes Gson fail the whole
     * parse.
     */
    @SerializedName(value = "track")
    private long track;
    @SerializedName(value = "updated_at")
    private String updatedAt;
    /**
     * Kept as the server's string and not matched against any local user.
     */
    @SerializedName(value = "user_id")
    private String userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public MessageStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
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

    public void setCurrentStatus(MessageStatus currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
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
