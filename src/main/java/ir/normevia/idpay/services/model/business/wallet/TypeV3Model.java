/*
 * Parcelable shell with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance comes back from a Parcel as a fresh empty object.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type block of a wallet; the app reads none of its keys.
 */
public class TypeV3Model implements Parcelable {
    public TypeV3Model() {
    }

    protected TypeV3Model(Parcel in) {
    }

    public static final Creator<TypeV3Model> CREATOR = new Creator<TypeV3Model>() {
        @Override
        public TypeV3Model createFromParcel(Parcel in) {
            return new TypeV3Model(in);
        }

        @Override
        public TypeV3Model[] newArray(int size) {
            return new TypeV3Model[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read back in the same order in the Parcel
     * constructor, or later data in the Parcel is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
