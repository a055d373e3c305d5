/*
 * Pairs a supplier, held as a TitleModel, with its total debt kept as a string. Gson reads it from
 * JSON, and it moves between components as a Parcelable. The Parcel constructor is the only
 * constructor declared, and it rebuilds both fields from what writeToParcel stored.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

/**
 * save Supplier
 *
 */
public class SupplierModel implements Parcelable {
    public static final Creator<SupplierModel> CREATOR = new Creator<SupplierModel>() {
        @Override
        public SupplierModel createFromParcel(Parcel in) {
            return new SupplierModel(in);
        }

        @Override
        public SupplierModel[] newArray(int size) {
            return new SupplierModel[size];
        }
    };
    @SerializedName("supplier")
    private TitleModel supplier;
    @SerializedName("totalDebt")
    private String totalDebt;

    public SupplierModel(Parcel in) {
        // Reads the supplier and the string written in writeToParcel; both sides must change together.
        supplier = in.readParcelable(TitleModel.class.getClassLoader());
        // totalDebt may come back null, because writeString and readString carry a null string
        // through the Parcel.
        totalDebt = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TitleModel getSupplier() {
        return supplier;
    }

    public String getTotalDebt() {
        return totalDebt;
    }

    public void setSupplier(TitleModel supplier) {
        this.supplier = supplier;
    }

    public void setTotalDebt(String totalDebt) {
        this.totalDebt = totalDebt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name ahead of its data, which lets
        // readParcelable rebuild it with TitleModel's class loader. A null supplier is written as
        // a null marker and read back as null.
        dest.writeParcelable(supplier, flags);
        dest.writeString(totalDebt);
    }
}
