/*
 * Generic holder for the "main" entry of a bill's fields, letting the same wrapper carry whatever
 * type T the caller picks. The value is set by Gson, the one-argument constructor or setMain.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FieldsBillsModel<T> implements Parcelable {

    @SerializedName("main")
    private T main;

    public FieldsBillsModel() {
    }

    /**
     * Stores main as given; null is accepted.
     */
    public FieldsBillsModel(T main) {
        this.main = main;
    }

    public FieldsBillsModel(Parcel in) {
    }

    public static final Creator<FieldsBillsModel> CREATOR = new Creator<FieldsBillsModel>() {
        @Override
        public FieldsBillsModel createFromParcel(Parcel in) {
            return new FieldsBillsModel(in);
        }

        @Override
        public FieldsBillsModel[] newArray(int size) {
            return new FieldsBillsModel[size];
        }
    };

    public T getMain() {
        return main;
    }

    public void setMain(T main) {
        this.main = main;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
