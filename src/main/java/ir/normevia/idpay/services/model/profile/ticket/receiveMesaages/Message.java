/*
 * Models one message in a ticket thread. Gson fills it from JSON through the empty constructor,
 * and the six-argument constructor builds one in code with author fixed to "USER". It nests
 * MessageStatus for status details and a list of Image for attachments.
 */
package ir.normevia.idpay.services.model.profile.ticket.receiveMesaages;

import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.messages.MessageStatus;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Message {
    /**
     * Declared as Object, so Gson gives back whatever JSON shape arrives: a map for an object, a
     * Double for a number, a String, or null. activityTypeId below behaves the same way, and
     * callers must check the runtime type before casting.
     */
    @SerializedName(value = "actioner")
    private Object actioner;
    @SerializedName(value = "activity_type_id")
    private Object activityTypeId;
    @SerializedName(value = "status_id")
    private String statusId;
    @SerializedName(value = "ticket_id")
    private String ticketId;
    @SerializedName(value = "updated_at")
    private String updatedAt;
    @SerializedName(value = "user_id")
    private String userId;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "images")
    private List<Image> images;
    @SerializedName(value = "message")
    private String message;
    /**
     * Filled from the nested "message_status" object as a MessageStatus, or passed in through the
     * six-argument constructor.
     */
    @SerializedName(value = "message_status")
    private MessageStatus messageStatus;
    /**
     * A primitive boolean, so a missing "read" key gives false.
     */
    @SerializedName(value = "read")
    private boolean read;
    /**
     * Taken as given from JSON; only the six-argument constructor sets it, always to "USER".
     */
    @SerializedName(value = "author")
    private String author;

    /**
     * With this no-argument constructor present, Gson can create an instance with all fields at
     * their defaults and then assign each field from JSON.
     */
    public Message() {
    }

    public Object getActioner() {
        return actioner;
    }

    public Object getActivityTypeId() {
        return activityTypeId;
    }

    public String getAuthor() {
        return author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRead() {
        return read;
    }

    public void setActioner(Object actioner) {
        this.actioner = actioner;
    }

    public void setActivityTypeId(Object activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves statusId, ticketId, userId, updatedAt, actioner and activityTypeId null, so code that
     * reads them from an instance built here must expect null.
     */
    public Message(String id, boolean read, String createdAt, List<Image> images, String message, MessageStatus messageStatus) {
        this.id = id;
        this.createdAt = createdAt;
        this.images = images;
        this.message = message;
        this.messageStatus = messageStatus;
        this.read = read;
        // Fixed, whatever the arguments are, so every instance built through this constructor has
        // the author "USER".
        this.author = "USER";
    }
}
