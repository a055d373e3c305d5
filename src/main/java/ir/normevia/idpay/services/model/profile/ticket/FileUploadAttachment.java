package ir.normevia.idpay.services.model.profile.ticket;

import com.google.gson.annotations.SerializedName;

/**
 * A file already uploaded, as it is attached to a new ticket.
 */
public class FileUploadAttachment {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("size")
    private String size;
    @SerializedName("mime")
    private String mime;

    public FileUploadAttachment(String id, String name, String size, String mime) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.mime = mime;
    }
}
