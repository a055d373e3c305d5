/*
 * Holds an id, a title and a subscription id read from JSON by the serialized names, and is passed
 * between components as a Parcelable. The only declared constructor reads from a Parcel, and the
 * setters can change the fields afterward.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionModel implements Parcelable {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("subscription_id")
	private String subscription_id;

	public static final Creator<SubscriptionModel> CREATOR = new Creator<SubscriptionModel>() {
		@Override
		public SubscriptionModel createFromParcel(Parcel in) {
			return new SubscriptionModel(in);
		}

		@Override
		public SubscriptionModel[] newArray(int size) {
			return new SubscriptionModel[size];
		}
	};

	/**
	 * Reads id, title and subscription_id in the same order writeToParcel writes them, so the two
	 * methods must change together.
	 */
	public SubscriptionModel(Parcel in) {
		id = in.readString();
		title = in.readString();
		subscription_id = in.readString();
	}

	public String getId() {
		return id;
	}

	public String getSubscription_id() {
		return subscription_id;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSubscription_id(String subscription_id) {
		this.subscription_id = subscription_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract that the Parcel constructor reads back.
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(subscription_id);
	}
}
