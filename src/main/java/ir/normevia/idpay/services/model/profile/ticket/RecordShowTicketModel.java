/*
 * Describes one ticket in a listing, mapped from JSON by Gson through each field's SerializedName
 * key, plus two unannotated fields, idDB and remove, that carry extra per-record state. Because a
 * no-argument constructor exists, Gson runs the field initialisers, so remove starts false and
 * both message totals start at 0 when their keys are absent. The one-argument constructor builds a
 * record that carries only the remove flag, with every other field null or zero.
 */
package ir.normevia.idpay.services.model.profile.ticket;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.profile.ticket.messages.MessageStatus;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.TicketType;

import com.google.gson.annotations.SerializedName;

public class RecordShowTicketModel{
    @SerializedName("created")
    private String created;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("current_status")
    private MessageStatus currentStatus;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    /**
     * The new-message count arrives as a String and is kept unparsed, so callers that need a
     * number must convert it themselves.
     */
    @SerializedName("new_count")
    private String newCount;
    @SerializedName("resource")
    private String resource;
    @SerializedName("response")
    private ResponseTicketModel response;
    @SerializedName("ticket_type")
    private TicketType ticketType;
    @SerializedName("title")
    private String title;
    /**
     * This is a String here, while TicketMessagesData maps the same track key to a long.
     */
    @SerializedName("track")
    private String track;
    @SerializedName("type")
    private ModelListX type;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;

    /**
     * This field has no SerializedName, so with default Gson settings it is read and written under
     * its own name idDB. It is separate from id.
     */
    private String idDB;

    /**
     * The field is boxed but starts as false, so getRemove returns null only after setRemove(null)
     * or when the JSON gives null for the key remove.
     */
    private Boolean remove=false;

    /**
     * These two keys are camelCase, unlike the snake_case keys above. If the JSON key changes,
     * matching fails without an error and the value stays at 0.
     */
    @SerializedName("totalUnreadMessage")
    private long totalUnreadMessage=0;

    @SerializedName("totalMessages")
    private long totalMessages=0;



    /**
     * Gson uses this constructor when parsing, which is why the initialisers above take effect.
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
     * Only remove is set here. Everything else keeps its default, so a record built this way has
     * no id, title or status.
     */
    public RecordShowTicketModel(Boolean remove) {
        this.remove = remove;
    }


}
