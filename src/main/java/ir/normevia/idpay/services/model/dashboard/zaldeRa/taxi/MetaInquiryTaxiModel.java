/*
 * Carries the descriptive details of a taxi, such as plate, color, line code and route endpoints,
 * each as a TitleValueModel, and adds Parcel support on top of ParentMetaTaxi. InquiryTaxiModel
 * and PaymentTaxiModel both nest it as their metadata. ParentMetaTaxi is not Parcelable and keeps
 * name and barcodeType private, so this class carries those two inherited fields through their
 * getters and setters, after its own nine fields. The constructor and writeToParcel must use the
 * same order.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleValueModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills both the fields declared here and the inherited name and barcode_type keys, because
 * it also reads annotated fields declared in superclasses.
 */
public class MetaInquiryTaxiModel extends ParentMetaTaxi implements Parcelable {

    @SerializedName("image")
    private TitleValueModel image;

    @SerializedName("plate")
    private TitleValueModel plate;

    @SerializedName("type")
    private TitleValueModel type;

    @SerializedName("color")
    private TitleValueModel color;

    @SerializedName("line_code")
    private TitleValueModel lineCode;

    @SerializedName("source")
    private TitleValueModel source;

    @SerializedName("destination")
    private TitleValueModel destination;

    @SerializedName("three")
    private TitleValueModel three;

    @SerializedName("four")
    private TitleValueModel four;

    /**
     * Reads eleven nested values in the order writeToParcel writes them. The nine fields of this
     * class come first, then name, then barcodeType, which go through the inherited setters
     * because the parent's fields are private.
     */
    public MetaInquiryTaxiModel(Parcel in) {
        image = in.readParcelable(TitleValueModel.class.getClassLoader());
        plate = in.readParcelable(TitleValueModel.class.getClassLoader());
        type = in.readParcelable(TitleValueModel.class.getClassLoader());
        color = in.readParcelable(TitleValueModel.class.getClassLoader());
        lineCode = in.readParcelable(TitleValueModel.class.getClassLoader());
        source = in.readParcelable(TitleValueModel.class.getClassLoader());
        destination = in.readParcelable(TitleValueModel.class.getClassLoader());
        three = in.readParcelable(TitleValueModel.class.getClassLoader());
        four = in.readParcelable(TitleValueModel.class.getClassLoader());
        // A field that was null when written was stored as a null marker, so readParcelable
        // returns null here and the setter stores null.
        setName(in.readParcelable(TitleValueModel.class.getClassLoader()));
        setBarcodeType(in.readParcelable(TitleValueModel.class.getClassLoader()));
    }

    /**
     * Android looks up this factory by this exact field name to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<MetaInquiryTaxiModel> CREATOR = new Creator<MetaInquiryTaxiModel>() {
        @Override
        public MetaInquiryTaxiModel createFromParcel(Parcel in) {
            return new MetaInquiryTaxiModel(in);
        }

        @Override
        public MetaInquiryTaxiModel[] newArray(int size) {
            return new MetaInquiryTaxiModel[size];
        }
    };

    public TitleValueModel getColor() {
        return color;
    }

    public TitleValueModel getDestination() {
        return destination;
    }

    public TitleValueModel getFour() {
        return four;
    }

    public TitleValueModel getImage() {
        return image;
    }

    public TitleValueModel getLineCode() {
        return lineCode;
    }

    public TitleValueModel getPlate() {
        return plate;
    }

    public TitleValueModel getSource() {
        return source;
    }

    public TitleValueModel getThree() {
        return three;
    }

    public TitleValueModel getType() {
        return type;
    }

    public void setColor(TitleValueModel color) {
        this.color = color;
    }

    public void setDestination(TitleValueModel destination) {
        this.destination = destination;
    }

    public void setFour(TitleValueModel four) {
        this.four = four;
    }

    public void setImage(TitleValueModel image) {
        this.image = image;
    }

    public void setLineCode(TitleValueModel lineCode) {
        this.lineCode = lineCode;
    }

    public void setPlate(TitleValueModel plate) {
        this.plate = plate;
    }

    public void setSource(TitleValueModel source) {
        this.source = source;
    }

    public void setThree(TitleValueModel three) {
        this.three = three;
    }

    public void setType(TitleValueModel type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MetaInquiryTaxiModel{" +
                "image=" + image +
                ", plate=" + plate +
                ", type=" + type +
                ", color=" + color +
                ", lineCode=" + lineCode +
                ", source=" + source +
                ", destination=" + destination +
                ", three=" + three +
                ", four=" + four +
                ", name=" + getName() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nested value writes its class name and contents, or a null marker when it is null, so a
     * null in any field survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
        dest.writeParcelable(plate, flags);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(color, flags);
        dest.writeParcelable(lineCode, flags);
        dest.writeParcelable(source, flags);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(three, flags);
        dest.writeParcelable(four, flags);
        // Inherited fields come last; a field added to ParentMetaTaxi has to be added here and in
        // the Parcel constructor at the same position.
        dest.writeParcelable(getName(), flags);
        dest.writeParcelable(getBarcodeType(), flags);
    }
}
