/*
 * Holds one attached file as Gson reads it from ticket JSON: its own id, the stored file's id,
 * name, mime type and size. The size is kept as a string and is never parsed here.
 */
package ir.normevia.idpay.services.model.profile.ticket;

import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("id")
    private String id;
    @SerializedName("file_id")
    private String fileId;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("file_mime")
    private String fileMime;
    @SerializedName("file_size")
    private String fileSize;

    public String getId() {
        return id;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileMime() {
        return fileMime;
    }

    public String getFileSize() {
        return fileSize;
    }
}
