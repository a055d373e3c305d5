/*
 * Holds one taxi QR record that Gson fills from the JSON keys code, type, municipality and
 * metadata, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the four fields in the same order: code, then type, municipality and
 * metadata. That order is the whole Parcel format, so adding or reordering a field means changing
 * both methods together.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrTaxiData implements Parcelable{

    @SerializedName("code")
    private String code;

    @SerializedName("type")
    private Type type;

    @SerializedName("municipality")
    private Type municipality;

    @SerializedName("metadata")
    private QrTaxiMetadata metadata;

    public QrTaxiData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A nested object that was
     * written as null comes back as null, because readParcelable returns null for the null marker
     * that writeParcelable leaves.
     */
    public QrTaxiData(Parcel in) {
        code = in.readString();
        type = in.readParcelable(Type.class.getClassLoader());
        municipality = in.readParcelable(Type.class.getClassLoader());
        metadata = in.readParcelable(QrTaxiMetadata.class.getClassLoader());
    }

    /**
     * The Android framework finds this static field by its name CREATOR when it rebuilds instances
     * from a Parcel, so the field must stay public, static and named CREATOR.
     */
    public static final Creator<QrTaxiData> CREATOR = new Creator<QrTaxiData>() {
        @Override
        public QrTaxiData createFromParcel(Parcel in) {
            return new QrTaxiData(in);
        }

        @Override
        public QrTaxiData[] newArray(int size) {
            return new QrTaxiData[size];
        }
    };

    public String getCode() {
        return code;
    }

    public QrTaxiMetadata getMetadata() {
        return metadata;
    }

    public Type getMunicipality() {
        return municipality;
    }

    public Type getType() {
        return type;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setMetadata(QrTaxiMetadata metadata) {
        this.metadata = metadata;
    }

    public void setMunicipality(Type municipality) {
        this.municipality = municipality;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        // The flags value i is passed on unchanged, so the nested Parcelables are written under
        // the same flags as this object.
        parcel.writeParcelable(type, i);
        parcel.writeParcelable(municipality, i);
        parcel.writeParcelable(metadata, i);
    }
}
