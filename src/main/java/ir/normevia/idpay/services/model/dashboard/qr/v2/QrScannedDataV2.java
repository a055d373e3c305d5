/*
 * Carries a scanned QR result that Gson parses from the type, service and metadata keys, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle type, service and metadata in the same order, with the metadata nested as its own
 * Parcelable.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrScannedDataV2 implements Parcelable {
    @SerializedName("type")
    private String type;
    @SerializedName("service")
    private String service;
    @SerializedName("metadata")
    private QrScannedMetadata metadata;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The class loader of
     * QrScannedMetadata is passed so the nested object can be rebuilt, and a null metadata that
     * was written comes back as null.
     */
    public QrScannedDataV2(Parcel in) {
        type = in.readString();
        service = in.readString();
        metadata = in.readParcelable(QrScannedMetadata.class.getClassLoader());
    }

    public QrScannedMetadata getMetadata() {
        return metadata;
    }

    public String getService() {
        return service;
    }

    public String getType() {
        return type;
    }

    public void setMetadata(QrScannedMetadata metadata) {
        this.metadata = metadata;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<QrScannedDataV2> CREATOR = new Creator<QrScannedDataV2>() {
        @Override
        public QrScannedDataV2 createFromParcel(Parcel in) {
            return new QrScannedDataV2(in);
        }

        @Override
        public QrScannedDataV2[] newArray(int size) {
            return new QrScannedDataV2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(service);
        dest.writeParcelable(metadata, flags);
    }
}
