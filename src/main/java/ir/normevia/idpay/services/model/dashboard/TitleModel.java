package ir.normevia.idpay.services.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.view.util.Optional2;

import com.google.gson.annotations.SerializedName;

/**
 * An id and title pair mapped from JSON. The getters wrap the raw value in a new Optional2 on each
 * call, so callers get a wrapper even when the value is null.
 */
public class TitleModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public TitleModel() {
    }

    public TitleModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    protected TitleModel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<TitleModel> CREATOR = new Creator<TitleModel>() {
        @Override
        public TitleModel createFromParcel(Parcel in) {
            return new TitleModel(in);
        }

        @Override
        public TitleModel[] newArray(int size) {
            return new TitleModel[size];
        }
    };

    public Optional2<String> getId() {
        return new Optional2<>(id);
    }

    public Optional2<String> getTitle() {
        return new Optional2<>(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
