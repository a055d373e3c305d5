package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.profile.ticket.messages.MessageStatus;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.TicketType;

import p9.a_2;

/**
 * Summary of one ticket as a list item. Every field starts null except remove, which starts false,
 * and the two counters, which start at 0.
 */
public class RecordShowTicketModel{
    @a_2("created")
    private String created;
    @a_2("created_at")
    private String createdAt;
    @a_2("current_status")
    private MessageStatus currentStatus;
    @a_2("description")
    private String description;
    @a_2("id")
    private String id;
    /**
     * newCount is a String, unlike the long counters further down, so it must be parsed before
     * doing arithmetic with it.
     */
    @a_2("new_count")
    private String newCount;
    @a_2("resource")
    private String resource;
    @a_2("response")
    private ResponseTicketModel response;
    @a_2("ticket_type")
    private TicketType ticketType;
    @a_2("title")
    private String title;
    @a_2("track")
    private String track;
    @a_2("type")
    private ModelListX type;
    @a_2("updated_at")
    private String updatedAt;
    @a_2("user_id")
    private String userId;

    /**
     * idDB and remove have no annotation, unlike the other fields. They get values only through
     * the constructor or their setters.
     */
    private String idDB;

    /**
     * This is a boxed Boolean with a default of false. setRemove(null) makes getRemove() return
     * null, and unboxing that null throws a NullPointerException.
     */
    private Boolean remove=false;

    /**
     * The counters are primitive longs, so they read 0 when not set and never null. Their
     * annotation keys are camelCase, while the other keys use snake_case.
     */
    @a_2("totalUnreadMessage")
    private long totalUnreadMessage=0;

    @a_2("totalMessages")
    private long totalMessages=0;



    /**
     * Leaves remove false and both counters 0.
     */
    public RecordShowTicketModel() {
    }

    public String getCreated() {
        return created;
    }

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

    public String getIdDB() {
        return idDB;
    }

    public String getNewCount() {
        return newCount;
    }

    public Boolean getRemove() {
        return remove;
    }

    public String getResource() {
        return resource;
    }

    public ResponseTicketModel getResponse() {
        return response;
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

    public String getTrack() {
        return track;
    }

    public ModelListX getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public void setIdDB(String idDB) {
        this.idDB = idDB;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setResponse(ResponseTicketModel response) {
        this.response = response;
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

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets only remove. For example, new RecordShowTicketModel(true) has a null id and title, and
     * both counters are 0.
     */
    public RecordShowTicketModel(Boolean remove) {
        this.remove = remove;
    }


}
