/*
 * Generic Parcelable holder for either a Refreshable or an ItemClickListener of T. Each
 * single-argument constructor fills one of the two and leaves the other null, and the setters can
 * fill or replace either later.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks4.ItemClickListener;
import app.callbacks4.Refreshable;

public class ClickModel<T> implements Parcelable {
    private Refreshable callbackM1;
    /**
     * Click handler typed by T, the item type passed to the listener.
     */
    private ItemClickListener<T> onClick;

    /**
     * There are three single-argument constructors, so a bare null argument does not compile as
     * ambiguous; it needs a cast to pick one.
     */
    public ClickModel(ItemClickListener<T> onClick) {
        this.onClick = onClick;
    }

    public Refreshable getCallbackM1() {
        return callbackM1;
    }

    public ItemClickListener<T> getOnClick() {
        return onClick;
    }

    public void setCallbackM1(Refreshable callbackM1) {
        this.callbackM1 = callbackM1;
    }

    public void setOnClick(ItemClickListener<T> onClick) {
        this.onClick = onClick;
    }

    public ClickModel(Refreshable callbackM1) {
        this.callbackM1 = callbackM1;
    }

    public ClickModel(Parcel in) {
    }

    /**
     * Declared with the raw ClickModel type because a static field cannot refer to the class's
     * type parameter T.
     */
    public static final Creator<ClickModel> CREATOR = new Creator<ClickModel>() {
        @Override
        public ClickModel createFromParcel(Parcel in) {
            return new ClickModel(in);
        }

        @Override
        public ClickModel[] newArray(int size) {
            return new ClickModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
