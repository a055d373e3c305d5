/*
 * Service entry read from JSON by Gson and carried across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must stay in step: strings go through
 * writeString, the nullable Integer wage gets a presence byte before its int, and each nullable
 * Boolean is folded into a single byte. The two CityOptionId fields, municipal and type, are not
 * parceled and come back null after a round trip.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceModel implements Parcelable {


    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("bundle_id")
    private String bundleId;

    @SerializedName("fee")
    private String fee;

    /**
     * Boxed Integer so a missing or null JSON value stays null instead of becoming 0.
     */
    @SerializedName("wage")
    private Integer wage;

    @SerializedName("fetchable")
    private Boolean fetchable;

    @SerializedName("optional")
    private Boolean optional;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("amount")
    private String amount;

    @SerializedName("municipal")
    private CityOptionId municipal;

    @SerializedName("type")
    private CityOptionId type;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;


    public ServiceModel() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFee() {
        return fee;
    }

    public Boolean getFetchable() {
        return fetchable;
    }

    public String getId() {
        return id;
    }

    public CityOptionId getMunicipal() {
        return municipal;
    }

    public String getName() {
        return name;
    }

    public Boolean getOptional() {
        return optional;
    }

    public String getTitle() {
        return title;
    }

    public CityOptionId getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getWage() {
        return wage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFetchable(Boolean fetchable) {
        this.fetchable = fetchable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMunicipal(CityOptionId municipal) {
        this.municipal = municipal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(CityOptionId type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWage(Integer wage) {
        this.wage = wage;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ServiceModel> CREATOR = new Parcelable.Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel source) {
            return new ServiceModel(source);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.bundleId);
        dest.writeString(this.fee);
        // A Parcel has no null int, so a 0 byte marks a missing wage and a 1 byte is followed by
        // the value; for example wage 5000 writes byte 1 then int 5000, while a null wage writes
        // only byte 0.
        if (this.wage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.wage);
        }
        // Packs three states into one byte: 0 for null, 1 for true, 2 for false; for example a
        // fetchable of false writes 2.
        dest.writeByte((byte) (this.fetchable == null ? 0 : this.fetchable ? 1 : 2));
        dest.writeByte((byte) (this.optional == null ? 0 : this.optional ? 1 : 2));
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.amount);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }


    /**
     * Convenience constructor that sets only id, title, bundle id and amount; wage, fee, both
     * Boolean flags and the rest stay null.
     */
    public ServiceModel(String id, String title, String bundleId, String amount) {
        this.id = id;
        this.title = title;
        this.bundleId = bundleId;
        this.amount = amount;
    }

    public ServiceModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.bundleId = in.readString();
        this.fee = in.readString();
        // The presence byte must be read first, and readInt runs only when it is non-zero; reading
        // an int unconditionally would shift every later read, so name would take bytes meant for
        // something else.
        byte wageNull = in.readByte();
        if (wageNull == 0) {
            this.wage = null;
        } else {
            this.wage = in.readInt();
        }
        byte fetchableNull = in.readByte();
        // Decodes the byte written above: 0 becomes null, 1 becomes true, and any other value,
        // such as the 2 written for false, becomes false.
        this.fetchable = fetchableNull == 0 ? null : fetchableNull == 1 ? true : false;
        byte optionalNull = in.readByte();
        this.optional = optionalNull == 0 ? null : optionalNull == 1 ? true : false;
        this.name = in.readString();
        this.code = in.readString();
        this.amount = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }
}
