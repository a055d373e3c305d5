/*
 * Carries security-token details that Gson reads from a response and lets them travel in an
 * Android Parcel. writeToParcel and the Parcel constructor move the same five strings in the same
 * order: method, recipient, the two token ids, then the expiry. That order is the only thing that
 * ties a written parcel to its reading.
 */
package ir.normevia.idpay.services.model.business.otp.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SecurityTokenDataV3 implements Parcelable {

    @SerializedName("expired_at")
    private String expiredAt;
    @SerializedName("method")
    private String method;
    @SerializedName("recipient")
    private String recipient;
    /**
     * "token_id" and "tokenId" bind to separate fields, so a response that uses one spelling
     * leaves the other field null.
     */
    @SerializedName("token_id")
    private String tokenId;
    @SerializedName("tokenId")
    private String tokenIdV3;

    /**
     * Reads the strings by position, so it must mirror writeToParcel exactly; swapping two reads
     * would put, say, the recipient into method with no error.
     */
    public SecurityTokenDataV3(Parcel in) {
        method = in.readString();
        recipient = in.readString();
        tokenId = in.readString();
        tokenIdV3 = in.readString();
        expiredAt = in.readString();
    }

    /**
     * Android uses this field to rebuild instances and arrays from a Parcel. It only delegates to
     * the Parcel constructor or allocates an array of nulls.
     */
    public static final Creator<SecurityTokenDataV3> CREATOR = new Creator<SecurityTokenDataV3>() {
        @Override
        public SecurityTokenDataV3 createFromParcel(Parcel in) {
            return new SecurityTokenDataV3(in);
        }

        @Override
        public SecurityTokenDataV3[] newArray(int size) {
            return new SecurityTokenDataV3[size];
        }
    };

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getMethod() {
        return method;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenIdV3() {
        return tokenIdV3;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTokenIdV3(String tokenIdV3) {
        this.tokenIdV3 = tokenIdV3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
        dest.writeString(recipient);
        dest.writeString(tokenId);
        dest.writeString(tokenIdV3);
        dest.writeString(expiredAt);

    }
}
