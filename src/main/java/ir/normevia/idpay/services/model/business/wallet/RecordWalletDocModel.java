/*
 * Holds one wallet document record read from JSON by Gson through the @SerializedName keys, and
 * passes it between Android components as a Parcelable. Gson fills all ten fields. writeToParcel
 * and the Parcel constructor move only the five string fields, in one fixed order, and CREATOR
 * rebuilds an instance through that constructor.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.OpponentModel;

import com.google.gson.annotations.SerializedName;

public class RecordWalletDocModel implements Parcelable {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "resource")
    private String resource;

    /**
     * Amount and balance are kept as the raw JSON strings, so any arithmetic or formatting has to
     * parse them first.
     */
    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "balance")
    private String balance;

    @SerializedName(value = "date")
    private String date;

    /**
     * Gson sets this field and the nested objects below it, but writeToParcel does not write them.
     * After a parcel round trip, subject, relation, type, wage and opponent are null.
     */
    @SerializedName(value = "subject")
    private ModelListX subject;

    @SerializedName(value = "relation")
    private ModelListX relation;

    @SerializedName(value = "type")
    private ModelListX type;

    @SerializedName(value = "wage")
    private WageWalletDocModel wage;

    @SerializedName(value = "opponent")
    private OpponentModel opponent;

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public OpponentModel getOpponent() {
        return opponent;
    }

    public ModelListX getRelation() {
        return relation;
    }

    public String getResource() {
        return resource;
    }

    public ModelListX getSubject() {
        return subject;
    }

    public ModelListX getType() {
        return type;
    }

    public WageWalletDocModel getWage() {
        return wage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpponent(OpponentModel opponent) {
        this.opponent = opponent;
    }

    public void setRelation(ModelListX relation) {
        this.relation = relation;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSubject(ModelListX subject) {
        this.subject = subject;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setWage(WageWalletDocModel wage) {
        this.wage = wage;
    }


    /**
     * Gson can call this no-arg constructor to build the object. Every field is null until the
     * JSON values are assigned.
     */
    public RecordWalletDocModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, resource, amount, balance and date in that order, and the Parcel constructor
     * reads them back in the same order. Any write added or moved here needs the matching read
     * there, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.id);
        dest.writeString(this.resource);
        dest.writeString(this.amount);
        dest.writeString(this.balance);
        dest.writeString(this.date);

    }

    /**
     * Restores the five strings in write order. A null written with writeString comes back as
     * null.
     */
    public RecordWalletDocModel(Parcel in) {

        this.id = in.readString();
        this.resource = in.readString();
        this.amount = in.readString();
        this.balance = in.readString();
        this.date = in.readString();

    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparceling. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<RecordWalletDocModel> CREATOR = new Creator() {
        @Override
        public RecordWalletDocModel createFromParcel(Parcel source) {
            return new RecordWalletDocModel(source);
        }

        @Override
        public RecordWalletDocModel[] newArray(int size) {
            return new RecordWalletDocModel[size];
        }
    };


}
