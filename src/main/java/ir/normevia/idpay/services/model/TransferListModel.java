/*
 * Generic holder carrying either a list of T or a single T, chosen by which constructor or setter
 * is used; the other field stays null. The type parameter is erased at runtime, so CREATOR works
 * with the raw type.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransferListModel<T> implements Parcelable {

	private List<T> dataList;

	private T data;

	public TransferListModel(Parcel in) {
	}

	public static final Creator<TransferListModel> CREATOR = new Creator<TransferListModel>() {
		@Override
		public TransferListModel createFromParcel(Parcel in) {
			return new TransferListModel<>(in);
		}

		@Override
		public TransferListModel[] newArray(int size) {
			return new TransferListModel[size];
		}
	};

	public TransferListModel() {
	}

	public T getData() {
		return data;
	}

	public List<T> getDataList() {
		return dataList;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	/**
	 * A bare null argument matches this constructor, the T constructor and the Parcel constructor
	 * alike, so it won't compile without a cast.
	 */
	public TransferListModel(List<T> dataList) {
		this.dataList = dataList;
	}

	public TransferListModel(T data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
