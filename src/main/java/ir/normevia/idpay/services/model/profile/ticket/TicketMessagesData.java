/*
 * Carries one ticket message or activity entry, which Gson reads from and writes to JSON through
 * the key on each field, and which can also be built locally with the six-argument constructor.
 * Gson uses the no-argument constructor, so primitive fields missing from the JSON stay 0 or false
 * and object fields stay null. The six-argument constructor fills only the id, time, images, text
 * and status, sets read, and stamps author with the fixed value USER, leaving the ticket, totals
 * and activity fields empty. The messages list lets one entry hold further Message items.
 */
package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.profile.ticket.messages.MessageStatus;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TicketMessagesData {

    @SerializedName("author")
    private String author;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("images")
    private List<Image> images;
    @SerializedName("message")
    private String message;
    @SerializedName("message_status")
    private MessageStatus messageStatus;
    @SerializedName("messages")
    private List<Message> messages;
    @SerializedName("status_id")
    private String statusId;
    @SerializedName("ticket_id")
    private String ticketId;
    @SerializedName("title")
    private String title;
    /**
     * These are primitive counters, so a missing key, a JSON null and an explicit 0 all read back
     * as 0 and cannot be told apart.
     */
    @SerializedName("totalMessages")
    private long totalMessages;
    @SerializedName("totalUnreadMessage")
    private long totalUnreadMessage;
    /**
     * This is mapped as a long, unlike the String track in RecordShowTicketModel. Gson accepts a
     * number or a numeric string here, and any other value makes parsing fail.
     */
    @SerializedName("track")
    private long track;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;
    /**
     * These three fields are typed Object, so Gson builds whatever shape the JSON holds: a map for
     * an object, a list for an array, or a String, a Boolean or a Double for any number. Callers
     * must check the runtime type before casting.
     */
    @SerializedName("activity_type")
    private Object activityType;
    @SerializedName("actioner")
    private Object actioner;
    @SerializedName("activity_type_id")
    private Object activityTypeId;


    /**
     * Being primitive, this reads as false when the key is absent or null.
     */
    @SerializedName("read")
    private boolean read;

    /**
     * Gson uses this constructor when parsing, and it sets no values beyond Java's defaults.
     */
    public TicketMessagesData() {
    }

    public Object getActioner() {
        return actioner;
    }

    public Object getActivityType() {
        return activityType;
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

    public String getDescription() {
        return description;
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

    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public List<Message> getMessages() {
        return messages;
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

    public boolean isRead() {
        return read;
    }

    public void setActioner(Object actioner) {
        this.actioner = actioner;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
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

    public void setDescription(String description) {
        this.description = description;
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

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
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

    /**
     * Parameters come in the order id, read, createdAt, images, message, messageStatus, which
     * differs from the field order, and the images list is stored by reference. Since there is no
     * author argument, every entry built here carries author USER whatever the caller intends.
     */
    public TicketMessagesData(String id, boolean read, String createdAt, List<Image> images, String message, MessageStatus messageStatus) {
        this.id = id;
        this.createdAt = createdAt;
        this.images = images;
        this.message = message;
        this.messageStatus = messageStatus;
        this.read = read;
        this.author="USER";
    }

}
