/*
 * Pairs a title with a value, read from JSON under "title" and "value" and parcelable for Android.
 * Getters hand the strings back wrapped in Optional2, while the setters, constructors, equals,
 * hashCode and toString all work on the raw strings.
 */
package ir.normevia.idpay.services.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.view.util.Optional2;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class TitleValueModel implements Parcelable {

    @SerializedName("value")
    private String value;

    @SerializedName("title")
    private String title;

    public TitleValueModel() {
    }

    /**
     * Reads value before title, matching writeToParcel; swapping either side would swap the two
     * strings.
     */
    public TitleValueModel(Parcel in) {
        value = in.readString();
        title = in.readString();
    }

    public static final Creator<TitleValueModel> CREATOR = new Creator<TitleValueModel>() {
        @Override
        public TitleValueModel createFromParcel(Parcel in) {
            return new TitleValueModel(in);
        }

        @Override
        public TitleValueModel[] newArray(int size) {
            return new TitleValueModel[size];
        }
    };

    /**
     * TitleValueModel instantiating method
     *
     * @param value value of TitleValueModel
     * @param title Title of TitleValueModel
     */
    public TitleValueModel(String value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Builds a new Optional2 around the stored string on every call, so the getter itself never
     * returns null, even when value is null.
     */
    public Optional2<String> getValue() {
        return new Optional2<>(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Same wrapping as getValue; each call creates a fresh wrapper around title.
     */
    public Optional2<String> getTitle() {

        return new Optional2<>(title);

    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(title);
    }

    /**
     * Two models are equal when both raw strings match, with nulls counted as equal; the Optional2
     * wrappers play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TitleValueModel that = (TitleValueModel) o;
        return Objects.equals(value, that.value) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, title);
    }

    @Override
    public String toString() {
        return "TitleValueModel{" +
                "value='" + value + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
