/*
 * Describes one account record that Gson reads from JSON: ids for profile, user and business
 * links, bank and IBAN data, verification flags, status objects, balance and timestamps. The same
 * object can pass between Android components as a Parcelable. writeToParcel flattens part of the
 * fields in a fixed order, and CREATOR hands the parcel to the Parcel constructor, which must read
 * the values back in exactly that order. Nullable Boolean fields are packed into one byte with
 * three states, while the primitive flags use a byte of 0 or 1.
 */
package ir.normevia.idpay.services.model.business.account;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.BankModel;
import ir.normevia.idpay.services.model.business.account.v2.index.CurrentInquiryStatus;
import ir.normevia.idpay.services.model.business.account.v2.index.CurrentStatus;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecordAccountBModel implements Parcelable {

    /**
     * Android finds this field by name when it unparcels; createFromParcel leaves all reading to
     * the Parcel constructor below.
     */
    public static final Creator<RecordAccountBModel> CREATOR = new Creator<RecordAccountBModel>() {
        @Override
        public RecordAccountBModel createFromParcel(Parcel in) {
            return new RecordAccountBModel(in);
        }

        @Override
        public RecordAccountBModel[] newArray(int size) {
            return new RecordAccountBModel[size];
        }
    };
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("iban")
    private String iban;
    @SerializedName("deposit")
    private String deposit;
    @SerializedName("cash")
    private String cash;
    /**
     * These are boxed Booleans, so an absent or JSON-null value stays null and differs from false;
     * the parcel code keeps that third state.
     */
    @SerializedName("verified_info")
    private Boolean verifiedInfo;
    @SerializedName("verified")
    private Boolean verified;
    @SerializedName("id")
    private String id;
    @SerializedName("bank")
    private BankModel bank = null;
    @SerializedName("current_status")
    private CurrentStatus currentStatus = null;
    @SerializedName("updated")
    private String updated;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("terminal_provider")
    private List<Object> terminalProvider = null;
    /**
     * Stays 0 when "balance" is missing, since Gson starts from the no-argument constructor and
     * overwrites only the keys it finds.
     */
    @SerializedName("balance")
    private long balance = 0;
    @SerializedName("current_inquiry_status")
    private CurrentInquiryStatus currentInquiryStatus = null;
    @SerializedName("owner")
    private OwnerAccountModel owner = null;
    @SerializedName("resource")
    private String resource;
    @SerializedName("not_owner")
    private Boolean notOwner;

    @SerializedName("business_child_id")
    private String businessChildId;
    @SerializedName("business_parent_id")
    private String businessParentId;
    @SerializedName("deleted_at")
    private Object deletedAt;
    @SerializedName("number")
    private String number;

    /**
     * Primitive flags cannot hold null, so a missing "is_owner" or "is_beneficiary" key reads as
     * false.
     */
    @SerializedName("is_owner")
    private boolean isOwner = false;
    @SerializedName("is_beneficiary")
    private boolean isBeneficiary = false;

    @SerializedName("owner_name")
    private String ownerName;

    /**
     * Gson creates instances through this constructor; callers can also use it and then fill the
     * record with setters.
     */
    public RecordAccountBModel() {
    }

    public long getBalance() {
        return balance;
    }

    public BankModel getBank() {
        return bank;
    }

    public String getBusinessChildId() {
        return businessChildId;
    }

    public String getBusinessParentId() {
        return businessParentId;
    }

    public String getCash() {
        return cash;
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

    public Object getDeletedAt() {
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

    public String getName() {
        return name;
    }

    public Boolean getNotOwner() {
        return notOwner;
    }

    public String getNumber() {
        return number;
    }

    public OwnerAccountModel getOwner() {
        return owner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getResource() {
        return resource;
    }

    public List<Object> getTerminalProvider() {
        return terminalProvider;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getVerified() {
        return verified;
    }

    public Boolean getVerifiedInfo() {
        return verifiedInfo;
    }

    public boolean isBeneficiary() {
        return isBeneficiary;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBank(BankModel bank) {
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

    public void setCash(String cash) {
        this.cash = cash;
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

    public void setDeletedAt(Object deletedAt) {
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNotOwner(Boolean notOwner) {
        this.notOwner = notOwner;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwner(OwnerAccountModel owner) {
        this.owner = owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTerminalProvider(List<Object> terminalProvider) {
        this.terminalProvider = terminalProvider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setVerifiedInfo(Boolean verifiedInfo) {
        this.verifiedInfo = verifiedInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format. The Parcel constructor reads the same 23
     * values in the same sequence, so adding, removing or moving a value here needs the identical
     * change there, or every later value lands in the wrong field. currentStatus,
     * currentInquiryStatus, owner, terminalProvider and deletedAt are not written, so a record
     * rebuilt from a parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(resource);
        dest.writeString(title);
        dest.writeString(updated);
        dest.writeString(name);
        // writeParcelable records the bank's class name before its data, and a null bank is
        // written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(bank, flags);
        dest.writeString(iban);
        dest.writeString(number);
        // Three-state encoding: null becomes 0, true 1 and false 2; for example verified = false
        // writes 2, and the reader turns 2 into false because only 1 maps to true.
        dest.writeByte((byte) (notOwner == null ? 0 : notOwner ? 1 : 2));
        dest.writeString(cash);
        dest.writeByte((byte) (verified == null ? 0 : verified ? 1 : 2));
        dest.writeByte((byte) (verifiedInfo == null ? 0 : verifiedInfo ? 1 : 2));
        dest.writeString(userId);
        dest.writeString(profileId);
        dest.writeString(deposit);
        dest.writeString(businessChildId);
        dest.writeString(businessParentId);
        dest.writeString(ownerName);
        // The primitive flags need just two states, so they are written as 1 or 0.
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isBeneficiary ? 1 : 0));
        // The balance goes out as a full 64-bit long, matching readLong in the constructor.
        dest.writeLong(balance);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

    /**
     * This overload sets the isOwner flag, while setOwner(OwnerAccountModel) sets the owner
     * object; a call with a literal null resolves to the object version, because a primitive
     * boolean cannot take null.
     */
    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    /**
     * Rebuilds a record from a parcel in the sequence writeToParcel used; the five fields that are
     * not written keep their declared null defaults.
     */
    public RecordAccountBModel(Parcel in) {
        id = in.readString();
        resource = in.readString();
        title = in.readString();
        updated = in.readString();
        name = in.readString();
        // BankModel's class loader is passed so the parcelled bank can be recreated as its own
        // class.
        bank = in.readParcelable(BankModel.class.getClassLoader());
        iban = in.readString();
        number = in.readString();
        byte tmpNotOwner = in.readByte();
        // A byte of 0 restores null; any other byte is true only when it equals 1, so the 2
        // written for false reads back as false.
        notOwner = tmpNotOwner == 0 ? null : tmpNotOwner == 1;
        cash = in.readString();
        byte tmpVerified = in.readByte();
        verified = tmpVerified == 0 ? null : tmpVerified == 1;
        byte tmpVerifiedInfo = in.readByte();
        verifiedInfo = tmpVerifiedInfo == 0 ? null : tmpVerifiedInfo == 1;
        userId = in.readString();
        profileId = in.readString();
        deposit = in.readString();

        businessChildId = in.readString();
        businessParentId = in.readString();

        ownerName = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written for these flags.
        isOwner = in.readByte() != 0;
        isBeneficiary = in.readByte() != 0;
        balance = in.readLong();
        createdAt = in.readString();
        updatedAt = in.readString();
    }
}
