package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.profile.ticket.messages.MessageStatus;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;

import java.util.List;

import p9.a_2;

/**
 * One ticket message, or a ticket together with its list of messages. Fields the chosen
 * constructor does not set stay null, or 0 and false for the primitives.
 */
public class TicketMessagesData {

    @a_2("author")
    private String author;
    @a_2("created_at")
    private String createdAt;
    @a_2("description")
    private String description;
    @a_2("id")
    private String id;
    /**
     * Image has no import, so it refers to the class of that name in this package.
     */
    @a_2("images")
    private List<Image> images;
    @a_2("message")
    private String message;
    @a_2("message_status")
    private MessageStatus messageStatus;
    @a_2("messages")
    private List<Message> messages;
    @a_2("status_id")
    private String statusId;
    @a_2("ticket_id")
    private String ticketId;
    @a_2("title")
    private String title;
    /**
     * Primitive longs, so they read 0 when not set and can never be null.
     */
    @a_2("totalMessages")
    private long totalMessages;
    @a_2("totalUnreadMessage")
    private long totalUnreadMessage;
    /**
     * This is a long here, while RecordShowTicketModel and RetrieveTicketModel keep track as a
     * String.
     */
    @a_2("track")
    private long track;
    @a_2("updated_at")
    private String updatedAt;
    @a_2("user_id")
    private String userId;
    /**
     * These three are declared as Object, so callers must check the runtime type before casting.
     */
    @a_2("activity_type")
    private Object activityType;
    @a_2("actioner")
    private Object actioner;
    @a_2("activity_type_id")
    private Object activityTypeId;


    /**
     * Primitive boolean, so an unset value reads as false.
     */
    @a_2("read")
    private boolean read;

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
     * Builds a message locally. author is always "USER", and ticketId, title, track, the counters
     * and messages are left unset. The argument order (id, read, createdAt, images, message,
     * messageStatus) differs from the field order.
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
