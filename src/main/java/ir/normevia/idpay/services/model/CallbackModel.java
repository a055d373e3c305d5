/*
 * Holds one Refreshable callback in an object that implements Parcelable, so it can be passed
 * where an Android API asks for a Parcelable, such as a Bundle argument.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks4.Refreshable;

public class CallbackModel implements Parcelable {
    private Refreshable callbackM1;

    /**
     * Keeps the given callback reference as is; it may be null.
     */
    public CallbackModel(Refreshable callbackM1) {
        this.callbackM1 = callbackM1;
    }

    public Refreshable getCallbackM1() {
        return callbackM1;
    }

    public void setCallbackM1(Refreshable callbackM1) {
        this.callbackM1 = callbackM1;
    }

    public CallbackModel(Parcel in) {
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<CallbackModel> CREATOR = new Creator<CallbackModel>() {
        @Override
        public CallbackModel createFromParcel(Parcel in) {
            return new CallbackModel(in);
        }

        @Override
        public CallbackModel[] newArray(int size) {
            return new CallbackModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are part of the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
