/*
 * Holds a record of seven strings and a nested BankModel, filled by Gson from the @SerializedName
 * keys and sent between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, seven strings then bank. A Parcel carries
 * no field names, so values are read back purely by position.
 */
package ir.normevia.idpay.services.model.business.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.BankModel;

import com.google.gson.annotations.SerializedName;

public class Settled implements Parcelable {

    @SerializedName("bank")
    private BankModel bank;

    @SerializedName("deposit")
    private String deposit;

    @SerializedName("iban")
    private String iban;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("resource")
    private String resource;

    @SerializedName("title")
    private String title;

    @SerializedName("wallet_no")
    private String walletNo;

    /**
     * Leaves all fields null, for Gson or the setters to fill when no Parcel is involved.
     */
    public Settled() {
    }

    public BankModel getBank() {
        return bank;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getIban() {
        return iban;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResource() {
        return resource;
    }

    public String getTitle() {
        return title;
    }

    public String getWalletNo() {
        return walletNo;
    }

    public void setBank(BankModel bank) {
        this.bank = bank;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWalletNo(String walletNo) {
        this.walletNo = walletNo;
    }

    /**
     * IndexAggregatorAccount's createTypedArrayList uses this to rebuild each list entry; newArray
     * only allocates empty slots.
     */
    public static final Parcelable.Creator<Settled> CREATOR = new Parcelable.Creator<Settled>() {
        @Override
        public Settled createFromParcel(Parcel in) {
            return new Settled(in);
        }

        @Override
        public Settled[] newArray(int size) {
            return new Settled[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is id, resource, title, deposit, iban, name, walletNo, bank. A new field must
        // be written at the same position the constructor reads it.
        parcel.writeString(id);
        parcel.writeString(resource);
        parcel.writeString(title);
        parcel.writeString(deposit);
        parcel.writeString(iban);
        parcel.writeString(name);
        parcel.writeString(walletNo);
        // writeParcelable records the bank's class name before its contents, so a null bank is
        // written as a null marker and comes back null.
        parcel.writeParcelable(bank, i);
    }

    public Settled(Parcel parcel) {
        id = parcel.readString();
        resource = parcel.readString();
        title = parcel.readString();
        deposit = parcel.readString();
        iban = parcel.readString();
        name = parcel.readString();
        walletNo = parcel.readString();
        // The BankModel class loader lets readParcelable resolve the class name that
        // writeParcelable wrote.
        bank = parcel.readParcelable(BankModel.class.getClassLoader());
    }
}
