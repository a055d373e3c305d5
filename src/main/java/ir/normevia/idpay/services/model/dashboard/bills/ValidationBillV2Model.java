/*
 * Makes the bill fields inherited from BaseRowBillV2 Parcelable, without adding fields of its own.
 * writeToParcel reads each value through a base getter, and the Parcel constructor sets it back
 * through the matching setter in the same order: bill id, pay id, description, org, metadata,
 * amount, id and creation time. This layout matches the first eight values that RowBillV2Model
 * writes.
 */
package ir.normevia.idpay.services.model.dashboard.bills;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

public class ValidationBillV2Model extends BaseRowBillV2 implements Parcelable {
    public ValidationBillV2Model() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getBillId());
        dest.writeString(this.getPayId());
        dest.writeString(this.getDescription());
        dest.writeParcelable(this.getOrg(), flags);
        dest.writeParcelable(this.getMetadata(), flags);
        dest.writeString(this.getAmount());
        dest.writeString(this.getId());
        dest.writeString(this.getCreatedAt());
    }

    public ValidationBillV2Model(Parcel in) {
        this.setBillId(in.readString());
        this.setPayId(in.readString());
        this.setDescription(in.readString());
        // readParcelable returns null when null was written, so an absent org or metadata stays
        // absent after the round trip.
        this.setOrg(in.readParcelable(TitleModel.class.getClassLoader()));
        this.setMetadata(in.readParcelable(MetadataBillV2Model.class.getClassLoader()));
        this.setAmount(in.readString());
        this.setId(in.readString());
        this.setCreatedAt(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ValidationBillV2Model> CREATOR = new Parcelable.Creator<ValidationBillV2Model>() {
        @Override
        public ValidationBillV2Model createFromParcel(Parcel source) {
            return new ValidationBillV2Model(source);
        }

        @Override
        public ValidationBillV2Model[] newArray(int size) {
            return new ValidationBillV2Model[size];
        }
    };
}
