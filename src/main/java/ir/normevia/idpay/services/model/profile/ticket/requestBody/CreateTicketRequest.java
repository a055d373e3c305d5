/*
 * When Gson serializes this object, the four fields go out under id, name, size and mime. Because
 * size is a long here, it is sent as a JSON number.
 */
package ir.normevia.idpay.services.model.profile.ticket.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded file as it is attached to a new ticket.
 */
public class CreateTicketRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("size")
    private long size;
    @SerializedName("mime")
    private String mime;

    public CreateTicketRequest(String id, String name, long size, String mime) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.mime = mime;
    }
}
