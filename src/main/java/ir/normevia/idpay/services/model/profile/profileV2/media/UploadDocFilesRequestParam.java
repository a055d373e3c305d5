/*
 * A plain holder for a file id and a type value, which callers fill through the setters or the
 * two-argument constructor and then pass on as a request parameter.
 */
package ir.normevia.idpay.services.model.profile.profileV2.media;

import androidx.annotation.Keep;

@Keep
public class UploadDocFilesRequestParam {
    public String file_id;
    public String type;

    public UploadDocFilesRequestParam() {
    }

    public String getFile_id() {
        return file_id;
    }

    public String getType() {
        return type;
    }
    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UploadDocFilesRequestParam(String file_id,String type) {
        this.file_id = file_id;
        this.type = type;
    }
}
