/*
 * Holds one file's content together with its mime type and extension, as three strings parsed by
 * Gson from the keys content, mime and extension. The class can be parceled so it can travel
 * inside other Parcelable models; the Parcel constructor reads the three strings back in the order
 * writeToParcel writes them.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentFileModel implements Parcelable {

    @SerializedName("content")
    private String content;
    @SerializedName("mime")
    private String mime;
    @SerializedName("extension")
    private String extension;

    @Override
    public int describeContents() {
        return 0;
    }

    public ContentFileModel() {
    }

    public String getContent() {
        return content;
    }

    public String getExtension() {
        return extension;
    }

    public String getMime() {
        return mime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    /**
     * Prints all three fields in quotes, including the full content string. A null field appears
     * as the text null.
     */
    @Override
    public String toString() {
        return "ContentFileModel{" +
                "content='" + content + '\'' +
                ", mime='" + mime + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }

    /**
     * The order content, mime, extension must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.mime);
        dest.writeString(this.extension);
    }

    public ContentFileModel(Parcel in) {
        this.content = in.readString();
        this.mime = in.readString();
        this.extension = in.readString();
    }

    /**
     * A typed Creator, so a parent model can rebuild this class through readParcelable or
     * typed-list reads.
     */
    public static final Creator<ContentFileModel> CREATOR = new Creator<ContentFileModel>() {
        @Override
        public ContentFileModel createFromParcel(Parcel source) {
            return new ContentFileModel(source);
        }

        @Override
        public ContentFileModel[] newArray(int size) {
            return new ContentFileModel[size];
        }
    };

}
