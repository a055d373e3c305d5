/*
 * A plate row with id, number, label, name and a payment type, filled by Gson from JSON or built
 * from the first three values, and passable through a Parcel. The payment type is a nested
 * TitleModel, itself Parcelable, so it is written with writeParcelable and read back with
 * readParcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RowPlateModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("number")
    private String number;
    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String name;
    @SerializedName("payment_type")
    private TitleModel paymentType;

    public RowPlateModel() {
    }

    /**
     * Leaves name and paymentType null; writeString and writeParcelable both accept null, and
     * readParcelable returns null for it, so a locally built row still survives a Parcel.
     */
    public RowPlateModel(String id, String number, String label) {
        this.id = id;
        this.number = number;
        this.label = label;
    }

    protected RowPlateModel(Parcel in) {
        id = in.readString();
        number = in.readString();
        label = in.readString();
        name = in.readString();
        // TitleModel's class loader lets readParcelable find TitleModel.CREATOR from the class
        // name that writeParcelable stored.
        paymentType = in.readParcelable(TitleModel.class.getClassLoader());
    }

    public static final Creator<RowPlateModel> CREATOR = new Creator<RowPlateModel>() {
        @Override
        public RowPlateModel createFromParcel(Parcel in) {
            return new RowPlateModel(in);
        }

        @Override
        public RowPlateModel[] newArray(int size) {
            return new RowPlateModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public TitleModel getPaymentType() {
        return paymentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(label);
        dest.writeString(name);
        // Must stay last to match the read order; flags are passed on to TitleModel.writeToParcel.
        dest.writeParcelable(paymentType, flags);
    }
}
