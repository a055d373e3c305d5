/*
 * Holds the settlement result of a wallet document as three strings and parcels them in the order
 * referenceId, trackId, settledAt. RecordDocumentWalletMobileV3Model writes it as a nested
 * Parcelable, so this CREATOR is what rebuilds the nested object there.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SettlementResultMobile implements Parcelable {
    @SerializedName("reference_id")
    public String referenceId;
    @SerializedName("track_id")
    public String trackId;
    /**
     * Kept as the raw JSON string with no parsing into a date type.
     */
    @SerializedName("settled_at")
    public String settledAt;

    /**
     * The only constructor takes a Parcel, so Java code cannot build an empty instance directly;
     * the three reads must stay in the order writeToParcel writes them.
     */
    public SettlementResultMobile(Parcel in) {
        referenceId = in.readString();
        trackId = in.readString();
        settledAt = in.readString();
    }

    public static final Creator<SettlementResultMobile> CREATOR = new Creator<SettlementResultMobile>() {
        @Override
        public SettlementResultMobile createFromParcel(Parcel in) {
            return new SettlementResultMobile(in);
        }

        @Override
        public SettlementResultMobile[] newArray(int size) {
            return new SettlementResultMobile[size];
        }
    };

    public String getReferenceId() {
        return referenceId;
    }

    public String getSettledAt() {
        return settledAt;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setSettledAt(String settledAt) {
        this.settledAt = settledAt;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceId);
        dest.writeString(trackId);
        dest.writeString(settledAt);
    }
}
