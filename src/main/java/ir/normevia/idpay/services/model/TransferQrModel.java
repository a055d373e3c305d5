/*
 * Record of a transfer read from JSON; the keys track_id and merchant_name land in the fields
 * track and merchant, and status and transfer are nested ModelValue and RunModel objects. It moves
 * between components as a Parcelable. writeToParcel and the Parcel constructor share the order id,
 * track, amount, createdAt, status, merchant, transfer, which differs from the declaration order.
 * The nullable amount is written with a presence byte ahead of the int.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferQrModel implements Parcelable {

	@SerializedName("id")
	private String id;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("track_id")
	private String track;

	@SerializedName("status")
	private ModelValue status;

	@SerializedName("merchant_name")
	private String merchant;

	@SerializedName("amount")
	private Integer amount;

	@SerializedName("transfer")
	private RunModel transfer;

	public TransferQrModel(Parcel in) {
		id = in.readString();
		track = in.readString();
		// A 0 byte means amount was null and no int follows; any other byte means the next int is
		// the amount. For an amount of 5000 the parcel holds byte 1 then int 5000; for null it
		// holds only byte 0, so reading an int there would shift every later field.
		if (in.readByte() == 0) {
			amount = null;
		} else {
			amount = in.readInt();
		}
		createdAt = in.readString();
		// Each nested object is read with its own class's loader so that its CREATOR can be found.
		status = in.readParcelable(ModelValue.class.getClassLoader());
		merchant = in.readString();
		transfer = in.readParcelable(RunModel.class.getClassLoader());
	}

	public static final Creator<TransferQrModel> CREATOR = new Creator<TransferQrModel>() {
		@Override
		public TransferQrModel createFromParcel(Parcel in) {
			return new TransferQrModel(in);
		}

		@Override
		public TransferQrModel[] newArray(int size) {
			return new TransferQrModel[size];
		}
	};

	public TransferQrModel() {
	}

	public Integer getAmount() {
		return amount;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getId() {
		return id;
	}

	public String getMerchant() {
		return merchant;
	}

	public ModelValue getStatus() {
		return status;
	}

	public String getTrack() {
		return track;
	}

	public RunModel getTransfer() {
		return transfer;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMerchant(String merchant) {
		this.merchant = merchant;
	}

	public void setStatus(ModelValue status) {
		this.status = status;
	}

	public void setTrack(String track) {
		this.track = track;
	}

	public void setTransfer(RunModel transfer) {
		this.transfer = transfer;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(track);
		// Must mirror the presence-byte check in the Parcel constructor.
		if (amount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(amount);
		}
		dest.writeString(createdAt);
		dest.writeParcelable(status, flags);
		dest.writeString(merchant);
		dest.writeParcelable(transfer, flags);
	}
}
