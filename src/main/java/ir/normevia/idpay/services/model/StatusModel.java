/*
 * Result carrier holding a message, a code, a boolean state, a tag and an optional
 * OtpResponseModel payload. Each constructor sets only the fields it takes, so the rest stay null
 * or false. It travels between components as a Parcelable, and writeToParcel and the Parcel
 * constructor share one field order: msg, code, state, tag, data.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;

public class StatusModel implements Parcelable{

	private String msg;

	private String code;

	private boolean state;

	private String tag;

	private OtpResponseModel data;

	public StatusModel(String msg, String code, boolean state, String tag, OtpResponseModel data)
	{
		this.msg = msg;
		this.code = code;
		this.state = state;
		this.tag = tag;
		this.data = data;
	}

	public StatusModel(boolean state) {
		this.state = state;
	}

	public StatusModel(String msg, boolean state) {
		this.msg = msg;
		this.state = state;
	}

	public StatusModel(String msg, String code, boolean state, String tag) {
		this.msg = msg;
		this.code = code;
		this.state = state;
		this.tag = tag;
	}

	public StatusModel(Parcel in) {
		msg = in.readString();
		code = in.readString();
		// The flag is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
		// as true.
		state = in.readByte() != 0;
		tag = in.readString();
		// Passing OtpResponseModel's class loader lets the nested object's CREATOR be found; a
		// null data written by writeParcelable reads back as null.
		data = in.readParcelable(OtpResponseModel.class.getClassLoader());
	}

	public static final Creator<StatusModel> CREATOR = new Creator<StatusModel>() {
		@Override
		public StatusModel createFromParcel(Parcel in) {
			return new StatusModel(in);
		}

		@Override
		public StatusModel[] newArray(int size) {
			return new StatusModel[size];
		}
	};

	public String getCode() {
		return code;
	}

	public OtpResponseModel getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public String getTag() {
		return tag;
	}

	public boolean isState() {
		return state;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setData(OtpResponseModel data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public StatusModel() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msg);
		dest.writeString(code);
		// Packed into a byte so that it matches the readByte check in the Parcel constructor.
		dest.writeByte((byte) (state ? 1 : 0));
		dest.writeString(tag);
		dest.writeParcelable(data, flags);
	}
}
