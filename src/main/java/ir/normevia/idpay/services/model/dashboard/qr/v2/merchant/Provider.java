/*
 * Parcelable model with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so its own part of a Parcel is empty and an unparcelled copy is just a new empty
 * instance.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2.merchant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The provider of a scanned merchant; the app reads none of its keys.
 */
public class Provider implements Parcelable {
    public Provider() {
    }

    protected Provider(Parcel in) {
    }

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
