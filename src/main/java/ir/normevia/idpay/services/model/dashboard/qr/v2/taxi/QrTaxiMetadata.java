/*
 * Groups ten TitleValue entries that Gson fills from JSON keys such as name, plate, line_code,
 * three and four, and carries them through Parcels. Each field is one nested Parcelable.
 * writeToParcel emits them as name, image, plate, type, color, lineCode, source, destination,
 * three and four, and the Parcel constructor reads them back in that same sequence. Nothing is
 * derived or checked: every getter returns the stored reference, and any key missing from the JSON
 * leaves its field null.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrTaxiMetadata implements Parcelable {

    @SerializedName("name")
    private TitleValue name;

    @SerializedName("image")
    private TitleValue image;

    @SerializedName("plate")
    private TitleValue plate;

    @SerializedName("type")
    private TitleValue type;

    @SerializedName("color")
    private TitleValue color;

    /**
     * The JSON key uses an underscore, and the SerializedName maps it onto the camel-case field
     * name.
     */
    @SerializedName("line_code")
    private TitleValue lineCode;

    @SerializedName("source")
    private TitleValue source;

    @SerializedName("destination")
    private TitleValue destination;

    @SerializedName("three")
    private TitleValue three;

    @SerializedName("four")
    private TitleValue four;


    /**
     * Each readParcelable call consumes one nested object. If the order shifted by one position,
     * the plate entry would land in the type field, for example. The ten reads must match the ten
     * writes in writeToParcel, position for position.
     */
    public QrTaxiMetadata(Parcel in) {
        name = in.readParcelable(TitleValue.class.getClassLoader());
        image = in.readParcelable(TitleValue.class.getClassLoader());
        plate = in.readParcelable(TitleValue.class.getClassLoader());
        type = in.readParcelable(TitleValue.class.getClassLoader());
        color = in.readParcelable(TitleValue.class.getClassLoader());
        lineCode = in.readParcelable(TitleValue.class.getClassLoader());
        source = in.readParcelable(TitleValue.class.getClassLoader());
        destination = in.readParcelable(TitleValue.class.getClassLoader());
        three = in.readParcelable(TitleValue.class.getClassLoader());
        four = in.readParcelable(TitleValue.class.getClassLoader());
    }

    /**
     * Lets Gson and callers create an instance without a Parcel; all ten fields start as null.
     */
    public QrTaxiMetadata() {

    }

    public static final Creator<QrTaxiMetadata> CREATOR = new Creator<QrTaxiMetadata>() {
        @Override
        public QrTaxiMetadata createFromParcel(Parcel in) {
            return new QrTaxiMetadata(in);
        }

        @Override
        public QrTaxiMetadata[] newArray(int size) {
            return new QrTaxiMetadata[size];
        }
    };

    public TitleValue getColor() {
        return color;
    }

    public TitleValue getDestination() {
        return destination;
    }

    public TitleValue getFour() {
        return four;
    }

    public TitleValue getImage() {
        return image;
    }

    public TitleValue getLineCode() {
        return lineCode;
    }

    public TitleValue getName() {
        return name;
    }

    public TitleValue getPlate() {
        return plate;
    }

    public TitleValue getSource() {
        return source;
    }

    public TitleValue getThree() {
        return three;
    }

    public TitleValue getType() {
        return type;
    }


    public void setColor(TitleValue color) {
        this.color = color;
    }

    public void setDestination(TitleValue destination) {
        this.destination = destination;
    }

    public void setFour(TitleValue four) {
        this.four = four;
    }

    public void setImage(TitleValue image) {
        this.image = image;
    }

    public void setLineCode(TitleValue lineCode) {
        this.lineCode = lineCode;
    }

    public void setName(TitleValue name) {
        this.name = name;
    }

    public void setPlate(TitleValue plate) {
        this.plate = plate;
    }

    public void setSource(TitleValue source) {
        this.source = source;
    }

    public void setThree(TitleValue three) {
        this.three = three;
    }

    public void setType(TitleValue type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(name, i);
        parcel.writeParcelable(image, i);
        parcel.writeParcelable(plate, i);
        parcel.writeParcelable(type, i);
        parcel.writeParcelable(color, i);
        parcel.writeParcelable(lineCode, i);
        parcel.writeParcelable(source, i);
        parcel.writeParcelable(destination, i);
        parcel.writeParcelable(three, i);
        parcel.writeParcelable(four, i);
    }
}
