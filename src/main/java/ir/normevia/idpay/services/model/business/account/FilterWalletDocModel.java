/*
 * Gson maps seven filter entries from the JSON keys on its fields into TypeSModel or TypeModel
 * wrappers, reached through plain getters and setters. It is also Parcelable: CREATOR turns a
 * parcel into an instance through the Parcel constructor, and writeToParcel and that constructor
 * alone decide what a parcel carries.
 */
package ir.normevia.idpay.services.model.business.account;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.TypeSModel;
import ir.normevia.idpay.services.model.business.transactions.TypeModel;

import com.google.gson.annotations.SerializedName;

public class FilterWalletDocModel implements Parcelable {

    /**
     * Four entries use the generic wrapper; transaction_id is typed with Object, so Gson fills it
     * with whatever JSON kind it finds, while subject, type and relation carry ModelListX.
     */
    @SerializedName("transaction_id")
    private TypeSModel<Object> transactionId;
    @SerializedName("subject")
    private TypeSModel<ModelListX> subject;
    @SerializedName("type")
    private TypeSModel<ModelListX> type;
    @SerializedName("relation")
    private TypeSModel<ModelListX> relation;
    /**
     * The other three entries, order_id, date and amount, use the non-generic TypeModel.
     */
    @SerializedName("order_id")
    private TypeModel orderId;
    @SerializedName("date")
    private TypeModel date;

    @SerializedName("amount")
    private TypeModel amount;

    public FilterWalletDocModel(Parcel in) {
    }

    /**
     * Android looks up this static field by name when it rebuilds instances from a parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<FilterWalletDocModel> CREATOR = new Creator<FilterWalletDocModel>() {
        @Override
        public FilterWalletDocModel createFromParcel(Parcel in) {
            return new FilterWalletDocModel(in);
        }

        @Override
        public FilterWalletDocModel[] newArray(int size) {
            return new FilterWalletDocModel[size];
        }
    };

    public TypeModel getAmount() {
        return amount;
    }

    public TypeModel getDate() {
        return date;
    }

    public TypeModel getOrderId() {
        return orderId;
    }

    public TypeSModel<ModelListX> getRelation() {
        return relation;
    }

    public TypeSModel<ModelListX> getSubject() {
        return subject;
    }

    public TypeSModel<Object> getTransactionId() {
        return transactionId;
    }

    public TypeSModel<ModelListX> getType() {
        return type;
    }

    public void setAmount(TypeModel amount) {
        this.amount = amount;
    }

    public void setDate(TypeModel date) {
        this.date = date;
    }

    public void setOrderId(TypeModel orderId) {
        this.orderId = orderId;
    }

    public void setRelation(TypeSModel<ModelListX> relation) {
        this.relation = relation;
    }

    public void setSubject(TypeSModel<ModelListX> subject) {
        this.subject = subject;
    }

    public void setTransactionId(TypeSModel<Object> transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(TypeSModel<ModelListX> type) {
        this.type = type;
    }

    /**
     * Gson uses this no-argument constructor to create the instance before it sets fields from
     * JSON.
     */
    public FilterWalletDocModel() {
    }

    /**
     * Returning 0 tells Parcelable users the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
