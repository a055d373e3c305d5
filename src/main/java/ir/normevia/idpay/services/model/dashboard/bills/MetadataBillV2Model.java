/*
 * Holds a bill's metadata as two lists of ModelValue, "main" and "more", read from JSON and
 * parcelable so it can travel with a bill. writeToParcel writes main and then more as typed lists,
 * and the Parcel constructor rebuilds them in that order with ModelValue.CREATOR. equals and
 * hashCode compare the lists element by element.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelValue;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class MetadataBillV2Model implements Parcelable {

    @SerializedName("main")
    private List<ModelValue> main = null;


    @SerializedName("more")
    private List<ModelValue> more = null;

    public MetadataBillV2Model() {
    }

    /**
     * createTypedArrayList returns null for a list that was written as null, so an absent list
     * comes back as null rather than empty.
     */
    public MetadataBillV2Model(Parcel in) {
        main = in.createTypedArrayList(ModelValue.CREATOR);
        more = in.createTypedArrayList(ModelValue.CREATOR);
    }

    public static final Creator<MetadataBillV2Model> CREATOR = new Creator<MetadataBillV2Model>() {
        @Override
        public MetadataBillV2Model createFromParcel(Parcel in) {
            return new MetadataBillV2Model(in);
        }

        @Override
        public MetadataBillV2Model[] newArray(int size) {
            return new MetadataBillV2Model[size];
        }
    };

    public List<ModelValue> getMain() {
        return main;
    }

    public void setMain(List<ModelValue> main) {
        this.main = main;
    }

    public List<ModelValue> getMore() {
        return more;
    }

    public void setMore(List<ModelValue> more) {
        this.more = more;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(main);
        dest.writeTypedList(more);
    }

    /**
     * Lists compare through List.equals, so both order and each element's equals matter; a null
     * list equals only another null list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MetadataBillV2Model that = (MetadataBillV2Model) o;
        return Objects.equals(main, that.main) &&
                Objects.equals(more, that.more);
    }

    @Override
    public int hashCode() {
        return Objects.hash(main, more);
    }

    @Override
    public String toString() {
        return "MetadataBillV2Model{" +
                "main=" + main +
                ", more=" + more +
                '}';
    }
}
