/*
 * Holds a set of social link strings, filled from JSON by Gson through the serialized names and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay in step: both use the order twitter, facebook, instagram, telegram, soroush, website, which
 * differs from the declaration order. A new field has to be added at the same position in both.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialsModel implements Parcelable {

	@SerializedName("facebook")
	private String facebook;

	@SerializedName("instagram")
	private String instagram;

	@SerializedName("soroush")
	private String soroush;

	@SerializedName("telegram")
	private String telegram;

	@SerializedName("twitter")
	private String twitter;

	@SerializedName("website")
	private String website;

	public SocialsModel() {
	}

	/**
	 * Reads the six strings in exactly the order writeToParcel wrote them; because every field is
	 * a String, swapping two reads would silently put one link in the other's field.
	 */
	public SocialsModel(Parcel in) {
		twitter = in.readString();
		facebook = in.readString();
		instagram = in.readString();
		telegram = in.readString();
		soroush = in.readString();
		website = in.readString();
	}

	/**
	 * Used by the Parcelable machinery to rebuild instances from a Parcel; newArray only allocates
	 * an empty array of the requested size.
	 */
	public static final Creator<SocialsModel> CREATOR = new Creator<SocialsModel>() {
		@Override
		public SocialsModel createFromParcel(Parcel in) {
			return new SocialsModel(in);
		}

		@Override
		public SocialsModel[] newArray(int size) {
			return new SocialsModel[size];
		}
	};

	public String getFacebook() {
		return facebook;
	}

	public String getInstagram() {
		return instagram;
	}

	public String getSoroush() {
		return soroush;
	}

	public String getTelegram() {
		return telegram;
	}

	public String getTwitter() {
		return twitter;
	}

	public String getWebsite() {
		return website;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public void setInstagram(String instagram) {
		this.instagram = instagram;
	}

	public void setSoroush(String soroush) {
		this.soroush = soroush;
	}

	public void setTelegram(String telegram) {
		this.telegram = telegram;
	}

	public void setTwitter(String twitter) {
		this.twitter = twitter;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract that the Parcel constructor reads back.
		dest.writeString(twitter);
		dest.writeString(facebook);
		dest.writeString(instagram);
		dest.writeString(telegram);
		dest.writeString(soroush);
		dest.writeString(website);
	}
}
