/*
 * Holds one ticket status record read from snake_case JSON keys by Gson. The same type appears as
 * Message.messageStatus and as ShowTicketData.currentStatus, so both payloads must share this
 * shape. Accessors only copy values and do no checks.
 */
package ir.normevia.idpay.services.model.profile.ticket.messages;

import com.google.gson.annotations.SerializedName;

public class MessageStatus {
    /**
     * Kept as the raw JSON string, and no date parsing or format check happens here; updatedAt is
     * handled the same way.
     */
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "default_user_replay")
    private boolean defaultUserReplay;
    @SerializedName(value = "id")
    private String id;
    /**
     * Ids are Strings, so numeric and textual ids from the server both pass through unchanged.
     */
    @SerializedName(value = "status_id")
    private String statusId;
    @SerializedName(value = "ticket_id")
    private String ticketId;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Uses the boolean "is" prefix; the JSON key stays "default_user_replay" because of the
     * annotation, not because of this method name.
     */
    public boolean isDefaultUserReplay() {
        return defaultUserReplay;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefaultUserReplay(boolean defaultUserReplay) {
        this.defaultUserReplay = defaultUserReplay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
