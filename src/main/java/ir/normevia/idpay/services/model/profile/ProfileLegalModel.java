/*
 * Holds one profile record with registration, commercial and tax codes, contact and address data,
 * a list of owners, a province list and images. Gson fills it from JSON through the
 * @SerializedName keys, and it is Parcelable for passing between Android components. writeToParcel
 * writes twelve strings and then the verified byte, and CREATOR hands a parcel to the Parcel
 * constructor, which reads that sequence back in the same order. Values stay mutable through the
 * setters after either path.
 */
package ir.normevia.idpay.services.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.OwnerProfile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileLegalModel implements Parcelable {

  @SerializedName("id")
  private String id;

  @SerializedName("resource")
  private String resource;

  @SerializedName("updated")
  private String updated;

  @SerializedName("name")
  private String name;

  @SerializedName("national_code")
  private String nationalCode;

  @SerializedName("register_code")
  private String registerCode;

  @SerializedName("register_date")
  private String registerDate;

  @SerializedName("commercial_code")
  private String commercialCode;

  @SerializedName("tax_code")
  private String taxCode;

  @SerializedName("postcode")
  private String postcode;

  @SerializedName("address")
  private String address;

  @SerializedName("phone")
  private String phone;

  /**
   * A primitive, so false when the JSON lacks the key; the Boolean accessors below box and unbox
   * it.
   */
  @SerializedName("verified")
  private boolean verified;

  /**
   * Explicitly null, the same as the default, so a record whose JSON has no owners or image key
   * returns null rather than an empty list.
   */
  @SerializedName("owners")
  private List<OwnerProfile> owners = null;

  @SerializedName("province")
  private List<ModelListX> province;

  @SerializedName("image")
  private List<LogoDetail> image = null;

  /**
   * Reads twelve strings and then one byte in the same order writeToParcel writes them; Parcel
   * entries have no names, so any change must be mirrored there.
   */
  public ProfileLegalModel(Parcel parcel) {
    id = parcel.readString();
    resource = parcel.readString();
    updated = parcel.readString();
    name = parcel.readString();
    nationalCode = parcel.readString();
    registerCode = parcel.readString();
    registerDate = parcel.readString();
    commercialCode = parcel.readString();
    taxCode = parcel.readString();
    postcode = parcel.readString();
    address = parcel.readString();
    phone = parcel.readString();
    byte tmpVerified = parcel.readByte();
    // Only a byte of exactly 1 becomes true; writeToParcel only ever writes 1 or 0.
    verified = tmpVerified == 1;
  }

  /**
   * Android finds this public static field by name to rebuild instances; createFromParcel
   * delegates to the Parcel constructor and newArray returns an array of nulls.
   */
  public static final Creator<ProfileLegalModel> CREATOR = new Creator<ProfileLegalModel>() {
    @Override
    public ProfileLegalModel createFromParcel(Parcel in) {
      return new ProfileLegalModel(in);
    }

    @Override
    public ProfileLegalModel[] newArray(int size) {
      return new ProfileLegalModel[size];
    }
  };

  public String getAddress() {
    return address;
  }

  public String getCommercialCode() {
    return commercialCode;
  }

  public String getId() {
    return id;
  }

  public List<LogoDetail> getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public String getNationalCode() {
    return nationalCode;
  }

  public List<OwnerProfile> getOwners() {
    return owners;
  }

  public String getPhone() {
    return phone;
  }

  public String getPostcode() {
    return postcode;
  }

  public List<ModelListX> getProvince() {
    return province;
  }

  public String getRegisterCode() {
    return registerCode;
  }

  public String getRegisterDate() {
    return registerDate;
  }

  public String getResource() {
    return resource;
  }

  public String getTaxCode() {
    return taxCode;
  }

  public String getUpdated() {
    return updated;
  }

  /**
   * Autoboxes the primitive field, so the result is never null.
   */
  public Boolean getVerified() {
    return verified;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCommercialCode(String commercialCode) {
    this.commercialCode = commercialCode;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(List<LogoDetail> image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNationalCode(String nationalCode) {
    this.nationalCode = nationalCode;
  }

  public void setOwners(List<OwnerProfile> owners) {
    this.owners = owners;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }

  public void setProvince(List<ModelListX> province) {
    this.province = province;
  }

  public void setRegisterCode(String registerCode) {
    this.registerCode = registerCode;
  }

  public void setRegisterDate(String registerDate) {
    this.registerDate = registerDate;
  }

  public void setResource(String resource) {
    this.resource = resource;
  }

  public void setTaxCode(String taxCode) {
    this.taxCode = taxCode;
  }

  public void setUpdated(String updated) {
    this.updated = updated;
  }

  /**
   * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
   */
  public void setVerified(Boolean verified) {
    this.verified = verified;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the parcel format the Parcel constructor reads back; add, remove or
    // reorder writes only together with the matching reads.
    dest.writeString(id);
    dest.writeString(resource);
    dest.writeString(updated);
    dest.writeString(name);
    dest.writeString(nationalCode);
    dest.writeString(registerCode);
    dest.writeString(registerDate);
    dest.writeString(commercialCode);
    dest.writeString(taxCode);
    dest.writeString(postcode);
    dest.writeString(address);
    dest.writeString(phone);
    dest.writeByte((byte) (verified ? 1 : 0));
  }
}
