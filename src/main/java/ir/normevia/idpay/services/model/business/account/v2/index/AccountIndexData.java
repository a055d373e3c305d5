/*
 * Account record shared by the list, single-retrieve and profile responses: Gson fills it from
 * snake_case keys, and Parcelable lets Android pass it between components as a Parcel. Gson builds
 * it through the no-argument constructor, so the defaults set there and in the field initializers
 * remain for any key the JSON omits. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel stores values by position, not by name. bank,
 * currentStatus and currentInquiryStatus are not part of that sequence, so a copy rebuilt from a
 * Parcel has them null.
 */
package ir.normevia.idpay.services.model.business.account.v2.index;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.business.account.v2.Bank;

import com.google.gson.annotations.SerializedName;

public class AccountIndexData implements Parcelable
{

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    /**
     * The strings from profileId to ownerName start as empty text, so an omitted key reads as ""
     * instead of null. An explicit JSON null still overwrites the default with null.
     */
    @SerializedName("profile_id")
    private String profileId="";
    @SerializedName("title")
    private String title="";
    @SerializedName("deposit")
    private String deposit="";
    @SerializedName("iban")
    private String iban="";
    @SerializedName("business_child_id")
    private String businessChildId="";
    @SerializedName("business_parent_id")
    private String businessParentId="";
    @SerializedName("owner_name")
    private String ownerName="";
    /**
     * The three flags are primitives, so a missing key keeps the constructor's value: isOwner
     * true, isInQuery and isBeneficiary false.
     */
    @SerializedName("is_owner")
    private boolean isOwner;
    @SerializedName("is_inquiry")
    private boolean isInQuery;
    @SerializedName("is_beneficiary")
    private boolean isBeneficiary;
    /**
     * balance is kept as text. The constructor sets it to "0", so an omitted key reads as zero
     * rather than null.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("bank")
    private Bank bank;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("current_status")
    private CurrentStatus currentStatus;
    @SerializedName("current_inquiry_status")
    private CurrentInquiryStatus currentInquiryStatus;


    /**
     * Used by Gson and by callers: a new record starts as owned, with isInQuery and isBeneficiary
     * false and balance "0".
     */
    public AccountIndexData() {

        this.isOwner = true;
        this.isInQuery=false;
        this.isBeneficiary=false;
        this.balance="0";
    }

    public String getBalance() {
        return balance;
    }

    public Bank getBank() {
        return bank;
    }

    public String getBusinessChildId() {
        return businessChildId;
    }

    public String getBusinessParentId() {
        return businessParentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CurrentInquiryStatus getCurrentInquiryStatus() {
        return currentInquiryStatus;
    }

    public CurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getDeletedAt() {
        return deletedAt;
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

    public String getOwnerName() {
        return ownerName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBeneficiary() {
        return isBeneficiary;
    }

    public boolean isInQuery() {
        return isInQuery;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setBeneficiary(boolean beneficiary) {
        isBeneficiary = beneficiary;
    }

    public void setBusinessChildId(String businessChildId) {
        this.businessChildId = businessChildId;
    }

    public void setBusinessParentId(String businessParentId) {
        this.businessParentId = businessParentId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentInquiryStatus(CurrentInquiryStatus currentInquiryStatus) {
        this.currentInquiryStatus = currentInquiryStatus;
    }

    public void setCurrentStatus(CurrentStatus currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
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

    public void setInQuery(boolean inQuery) {
        isInQuery = inQuery;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values: nine strings, three flag bytes, then four strings. The Parcel
     * constructor reads back this exact sequence, so a new field must be added at the same
     * position in both methods, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.profileId);
        dest.writeString(this.title);
        dest.writeString(this.deposit);
        dest.writeString(this.iban);
        dest.writeString(this.businessChildId);
        dest.writeString(this.businessParentId);
        dest.writeString(this.ownerName);
        // Each flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isOwner ? 1 : 0));
        dest.writeByte((byte) (this.isInQuery ? 1 : 0));
        dest.writeByte((byte) (this.isBeneficiary ? 1 : 0));
        dest.writeString(this.balance);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.deletedAt);
    }

    /**
     * Rebuilds a record from a Parcel written by writeToParcel. A string written as null comes
     * back null, so the "" field defaults do not reappear on this path.
     */
    public AccountIndexData(Parcel in)
    {
        this.isOwner = true;
        this.isInQuery=false;
        this.isBeneficiary=false;
        this.balance="0";
        this.id = in.readString();
        this.userId = in.readString();
        this.profileId = in.readString();
        this.title = in.readString();
        this.deposit = in.readString();
        this.iban = in.readString();
        this.businessChildId = in.readString();
        this.businessParentId = in.readString();
        this.ownerName = in.readString();
        // Any nonzero byte decodes as true; with the 1 or 0 written above, the flag round-trips
        // unchanged.
        this.isOwner = in.readByte() != 0;
        this.isInQuery = in.readByte() != 0;
        this.isBeneficiary = in.readByte() != 0;
        this.balance = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.deletedAt = in.readString();
    }

    /**
     * Android locates this public static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Parcelable.Creator<AccountIndexData> CREATOR = new Parcelable.Creator<AccountIndexData>()
    {
        @Override
        public AccountIndexData createFromParcel(Parcel source)
        {
            return new AccountIndexData(source);
        }

        @Override
        public AccountIndexData[] newArray(int size) {
            return new AccountIndexData[size];
        }
    };
}
