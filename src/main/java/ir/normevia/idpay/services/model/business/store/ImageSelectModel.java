/*
 * Holds one image entry: a local File, a LogoDetail, a logo flag, and upload fields (a done flag,
 * a URL, an id, a type and a status). It can be built from a LogoDetail, a File or both, and it
 * moves through an Android Parcel. Only the two flags, the three strings and the status are
 * parcelled; filesList and logoDetail are not, so they are null on a rebuilt copy.
 */
package ir.normevia.idpay.services.model.business.store;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.LogoDetail;

import java.io.File;

public class ImageSelectModel implements Parcelable {


    private File filesList;
    private LogoDetail logoDetail;
    private boolean stateLogo;
    /**
     * These initialisers run before any constructor body, so every new instance starts with
     * uploadDone false and status 0. The Parcel constructor then overwrites them with the
     * parcelled values.
     */
    private boolean uploadDone = false;
    private String fileUrl = "";
    private String fileId = "";
    private String type = "";
    private Integer status = 0;

    public ImageSelectModel() {
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public File getFilesList() {
        return filesList;
    }

    public LogoDetail getLogoDetail() {
        return logoDetail;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isStateLogo() {
        return stateLogo;
    }

    public boolean isUploadDone() {
        return uploadDone;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFilesList(File filesList) {
        this.filesList = filesList;
    }

    public void setLogoDetail(LogoDetail logoDetail) {
        this.logoDetail = logoDetail;
    }

    public void setStateLogo(boolean stateLogo) {
        this.stateLogo = stateLogo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadDone(boolean uploadDone) {
        this.uploadDone = uploadDone;
    }


    /**
     * Each boolean comes back from one byte, and any nonzero byte means true. Three strings
     * follow, then a presence byte for status: 0 means the sender had null, so status becomes null
     * rather than 0; otherwise the next int is the value.
     */
    public ImageSelectModel(Parcel in) {
        stateLogo = in.readByte() != 0;
        uploadDone = in.readByte() != 0;
        fileUrl = in.readString();
        fileId = in.readString();
        type = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
    }

    public static final Creator<ImageSelectModel> CREATOR = new Creator<ImageSelectModel>() {
        @Override
        public ImageSelectModel createFromParcel(Parcel in) {
            return new ImageSelectModel(in);
        }

        @Override
        public ImageSelectModel[] newArray(int size) {
            return new ImageSelectModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag goes out as a single byte, 1 for true and 0 for false, which matches the != 0
        // test on reading.
        dest.writeByte((byte) (stateLogo ? 1 : 0));
        dest.writeByte((byte) (uploadDone ? 1 : 0));
        dest.writeString(fileUrl);
        dest.writeString(fileId);
        dest.writeString(type);
        // Integer can be null, so a marker byte comes first. A status of 5 writes 1 then 5, and a
        // null status writes only 0; the reader restores both cases exactly.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
    }

    /**
     * Leaves filesList null; uploadDone, status and the strings keep their initialiser values.
     */
    public ImageSelectModel(LogoDetail logoDetail, boolean stateLogo) {
        this.logoDetail = logoDetail;
        this.stateLogo = stateLogo;
    }

    /**
     * Leaves logoDetail null; the other fields keep their initialiser values, as in the LogoDetail
     * constructor.
     */
    public ImageSelectModel(File filesList, boolean stateLogo) {
        this.filesList = filesList;
        this.stateLogo = stateLogo;
    }

    public ImageSelectModel(LogoDetail logoDetail, File filesList, boolean stateLogo) {
        this.logoDetail = logoDetail;
        this.filesList = filesList;
        this.stateLogo = stateLogo;
    }

}
