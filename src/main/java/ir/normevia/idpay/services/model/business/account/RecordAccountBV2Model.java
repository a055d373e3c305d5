/*
 * Describes a second account record shape that Gson reads from JSON: ids, a status string, the
 * bank as a plain string, deposit and IBAN, business parent and child ids, a verification time and
 * three boolean flags. It is Parcelable. writeToParcel writes every one of its 16 fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. It has no
 * nullable Boolean fields, so each flag needs only a 0 or 1 byte, unlike the three-state bytes in
 * RecordAccountBModel.
 */
package ir.normevia.idpay.services.model.business.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RecordAccountBV2Model implements Parcelable {

    /**
     * Android finds this field by name; createFromParcel hands the parcel to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<RecordAccountBV2Model> CREATOR = new Creator<RecordAccountBV2Model>() {
        @Override
        public RecordAccountBV2Model createFromParcel(Parcel in) {
            return new RecordAccountBV2Model(in);
        }

        @Override
        public RecordAccountBV2Model[] newArray(int size) {
            return new RecordAccountBV2Model[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    /**
     * The three boolean flags stay false when is_active, is_owner or is_subset is missing, because
     * Gson runs the no-argument constructor before it sets fields.
     */
    @SerializedName("is_active")
    private boolean isActive = false;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    /**
     * Bank is a plain string here, whereas RecordAccountBModel keeps it as a parcelable BankModel
     * object.
     */
    @SerializedName("bank")
    private String bank;
    @SerializedName("deposit")
    private String deposit;
    @SerializedName("iban")
    private String iban;
    @SerializedName("business_child_id")
    private String businessChildId;
    @SerializedName("business_parent_id")
    private String businessParentId;
    @SerializedName("is_owner")
    private boolean isOwner = false;
    @SerializedName("is_subset")
    private boolean isSubset = false;
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("verified_at")
    private String verifiedAt;
    @SerializedName("payment_terminal_applicant")
    private String paymentTerminalApplicant;

    /**
     * Gson builds instances through this constructor; callers can also use it and then fill fields
     * with the setters.
     */
    public RecordAccountBV2Model() {
    }

    public String getBank() {
        return bank;
    }

    public String getBusinessChildId() {
        return businessChildId;
    }

    public String getBusinessParentId() {
        return businessParentId;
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

    public String getPaymentTerminalApplicant() {
        return paymentTerminalApplicant;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isSubset() {
        return isSubset;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBusinessChildId(String businessChildId) {
        this.businessChildId = businessChildId;
    }

    public void setBusinessParentId(String businessParentId) {
        this.businessParentId = businessParentId;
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

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public void setPaymentTerminalApplicant(String paymentTerminalApplicant) {
        this.paymentTerminalApplicant = paymentTerminalApplicant;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubset(boolean subset) {
        isSubset = subset;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the parcel format, and the constructor below must read the same values
     * in the same order. businessChildId and businessParentId come last here although they are
     * declared before isOwner, so the order to keep is this one, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        // Each flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(bank);
        dest.writeString(deposit);
        dest.writeString(iban);
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isSubset ? 1 : 0));
        dest.writeString(profileId);
        dest.writeString(verifiedAt);
        dest.writeString(paymentTerminalApplicant);
        dest.writeString(businessChildId);
        dest.writeString(businessParentId);
    }

    /**
     * Reads the 16 values back exactly as writeToParcel laid them out; a mismatch in count or
     * order shifts every later value into the wrong field.
     */
    public RecordAccountBV2Model(Parcel in) {
        id = in.readString();
        userId = in.readString();
        // Any nonzero byte restores true, so the 1 written for a true flag comes back as true.
        isActive = in.readByte() != 0;
        status = in.readString();
        title = in.readString();
        name = in.readString();
        bank = in.readString();
        deposit = in.readString();
        iban = in.readString();
        isOwner = in.readByte() != 0;
        isSubset = in.readByte() != 0;
        profileId = in.readString();
        verifiedAt = in.readString();
        paymentTerminalApplicant = in.readString();
        // Read last to match their place at the end of writeToParcel.
        businessChildId = in.readString();
        businessParentId = in.readString();
    }
}
