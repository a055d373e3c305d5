/*
 * Holds a key reply with a transaction id, a status, key data, a key spec and a list of
 * ErrorKyeIdModel entries, mapped by Gson from camelCase JSON keys and passed between Android
 * components as a Parcelable. Parceling writes transactionId, status, keyData and keySpec in that
 * order, each nullable Integer behind a presence byte; the errors list is not written, so it is
 * null after a rebuild from a Parcel.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KeyIdModel implements Parcelable {

    /**
     * Unlike the snake_case card models, this class reads camelCase JSON keys.
     */
    @SerializedName(value = "transactionId")
    private String transactionId;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "keyData")
    private String keyData;
    @SerializedName(value = "keySpec")
    private Integer keySpec;
    /**
     * Starts as null and stays null when the JSON has no "errors" key; callers must check for null
     * before iterating.
     */
    @SerializedName(value = "errors")
    private List<ErrorKyeIdModel> errors = null;

    public KeyIdModel() {
    }

    public List<ErrorKyeIdModel> getErrors() {
        return errors;
    }

    public String getKeyData() {
        return keyData;
    }

    public Integer getKeySpec() {
        return keySpec;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setErrors(List<ErrorKyeIdModel> errors) {
        this.errors = errors;
    }

    public void setKeyData(String keyData) {
        this.keyData = keyData;
    }

    public void setKeySpec(Integer keySpec) {
        this.keySpec = keySpec;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Writes in the order the Parcel constructor reads: transactionId, status flag and value,
     * keyData, keySpec flag and value. For example keySpec null writes only the byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(keyData);
        if (keySpec == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(keySpec);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an instance holding only keyData, with every other field null.
     */
    public KeyIdModel(String keyData) {
        this.keyData = keyData;
    }

    /**
     * Reads back in write order; each flag of 0 sets the Integer to null without calling readInt,
     * so the next field starts at the correct position.
     */
    public KeyIdModel(Parcel in) {
        transactionId = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        keyData = in.readString();
        if (in.readByte() == 0) {
            keySpec = null;
        } else {
            keySpec = in.readInt();
        }
    }

    public static final Creator<KeyIdModel> CREATOR = new Creator<KeyIdModel>() {
        @Override
        public KeyIdModel createFromParcel(Parcel in) {
            return new KeyIdModel(in);
        }

        @Override
        public KeyIdModel[] newArray(int size) {
            return new KeyIdModel[size];
        }
    };
}
