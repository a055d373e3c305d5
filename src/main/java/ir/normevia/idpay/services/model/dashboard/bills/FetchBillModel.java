/*
 * Result of fetching a bill: the single bill info, last-term and middle-term bills, subscription
 * name and a type-parameterized fields object, all filled by Gson. The generic T lets one class
 * carry different field shapes. Gson can build T as a concrete class only when it is given the
 * full parameterized type, for example through a TypeToken.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.NameModel;

import com.google.gson.annotations.SerializedName;

public class FetchBillModel<T> implements Parcelable {

    @SerializedName("bill")
    private BillInfoModel bill;

    @SerializedName("bills")
    private BillsTeModel bills;

    /**
     * Null when the response has no "subscription" object.
     */
    @SerializedName("subscription")
    private NameModel subscription;

    @SerializedName("fields")
    private T fields;


    public FetchBillModel() {
    }

    public FetchBillModel(Parcel in) {
    }

    public static final Creator<FetchBillModel> CREATOR = new Creator<FetchBillModel>() {
        @Override
        public FetchBillModel createFromParcel(Parcel in) {
            return new FetchBillModel(in);
        }

        @Override
        public FetchBillModel[] newArray(int size) {
            return new FetchBillModel[size];
        }
    };

    public BillInfoModel getBill() {
        return bill;
    }

    public BillsTeModel getBills() {
        return bills;
    }

    public NameModel getSubscription() {
        return subscription;
    }

    public T getFields() {
        return fields;
    }

    public void setBill(BillInfoModel bill) {
        this.bill = bill;
    }

    public void setBills(BillsTeModel bills) {
        this.bills = bills;
    }

    public void setSubscription(NameModel subscription) {
        this.subscription = subscription;
    }

    public void setFields(T fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
