/*
 * Holds one recommended bill entry that Gson fills from the keys in the SerializedName
 * annotations, and carries it across Android components as a Parcelable. The write and read
 * methods move ten values in one fixed order: id, userId, org, inquiryId, title and description
 * first, then the two flags as single bytes, then the two timestamps. A field added later must go
 * in at the same position on both sides, or every later read picks up the wrong value.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import com.google.gson.annotations.SerializedName;

public class RecommendationBillModel implements Parcelable {
    @SerializedName("id") private String id;
    @SerializedName("user_id") private String userId;
    @SerializedName("org") private TitleModel org;
    @SerializedName("inquiry_id") private String inquiryId;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("is_pin") private boolean isPin;
    @SerializedName("is_default") private boolean isDefault;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("updated_at") private String updatedAt;


    /**
     * Gson uses this no-argument constructor, so any field whose key is missing from the JSON
     * keeps its Java default: null for the strings and org, and false for isPin and isDefault.
     */
    public RecommendationBillModel() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public TitleModel getOrg() {
        return org;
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

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isPin() {
        return isPin;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setOrg(TitleModel org) {
        this.org = org;
    }

    public void setPin(boolean pin) {
        isPin = pin;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeParcelable(this.org, flags);
        dest.writeString(this.inquiryId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Each flag is stored as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isPin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }

    /**
     * Reads in the exact order writeToParcel wrote; if title and description were swapped on one
     * side only, a title of Water would come back as the description.
     */
    public RecommendationBillModel(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.org = in.readParcelable(TitleModel.class.getClassLoader());
        this.inquiryId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.isPin = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray to make a typed array when
     * a list of these is unparceled.
     */
    public static final Parcelable.Creator<RecommendationBillModel> CREATOR = new Parcelable.Creator<RecommendationBillModel>() {
        @Override
        public RecommendationBillModel createFromParcel(Parcel source) {
            return new RecommendationBillModel(source);
        }

        @Override
        public RecommendationBillModel[] newArray(int size) {
            return new RecommendationBillModel[size];
        }
    };
}
