/*
 * Carries one profile record with identity, contact, tax and address fields, image details and a
 * province list. Gson fills it from JSON through the @SerializedName keys, and it is Parcelable so
 * Android can pass it between components. writeToParcel writes ten strings and then a verified
 * byte, and CREATOR hands the parcel to the Parcel constructor, which reads that sequence back in
 * the same order, so the two methods must change together. equals and hashCode cover all seventeen
 * fields, while toString prints fifteen of them.
 */
package ir.normevia.idpay.services.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ModelRecordShowInfo implements Parcelable {
  /**
   * The JSON key id is stored in the field idp, so the getter and setter use that name.
   */
  @SerializedName("id")
  private String idp ;
  @SerializedName("resource")
  private String resource;
  @SerializedName("updated")
  private String updated;
  @SerializedName("name")
  private String name;
  @SerializedName("national_code")
  private String nationalCode;
  @SerializedName("phone")
  private String phone;
  @SerializedName("identification_number")
  private String identification_number;
  @SerializedName("tel")
  private String tel;
  @SerializedName("postcode")
  private String postcode;
  @SerializedName("address")
  private String address;
  @SerializedName("tax_code")
  private String taxCode;
  @SerializedName("birthday")
  private String birthday;
  /**
   * A primitive, so it reads false when the JSON lacks the key or holds null there.
   */
  @SerializedName("verified")
  private boolean verified;
  @SerializedName("national_code_image")
  private LogoDetail nationalCodeImage;
  @SerializedName("identification_image")
  private LogoDetail identificationImage;
  /**
   * Both lists are left null, not empty, when the JSON has no such key.
   */
  @SerializedName("image")
  private List<LogoDetail> image;
  @SerializedName("province")
  private List<ModelListX> province;

  /**
   * Gson can build instances through this no-argument constructor before setting fields from JSON.
   */
  public ModelRecordShowInfo() {
  }

  /**
   * Reads values in exactly the order writeToParcel wrote them; Parcel entries have no names, so a
   * changed order would put each value into the wrong field.
   */
  public ModelRecordShowInfo(Parcel in) {
    idp = in.readString();
    resource = in.readString();
    updated = in.readString();
    name = in.readString();
    nationalCode = in.readString();
    tel = in.readString();
    postcode = in.readString();
    address = in.readString();
    taxCode = in.readString();
    birthday = in.readString();
    // writeToParcel stores 1 or 0, and any nonzero byte is taken as true.
    verified = in.readByte() != 0;

  }

  public String getAddress() {
    return address;
  }

  public String getBirthday() {
    return birthday;
  }

  public LogoDetail getIdentificationImage() {
    return identificationImage;
  }

  public String getIdentification_number() {
    return identification_number;
  }

  public String getIdp() {
    return idp;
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

  public LogoDetail getNationalCodeImage() {
    return nationalCodeImage;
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

  public String getResource() {
    return resource;
  }

  public String getTaxCode() {
    return taxCode;
  }

  public String getTel() {
    return tel;
  }

  public String getUpdated() {
    return updated;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }


  public void setIdentificationImage(LogoDetail identificationImage) {
    this.identificationImage = identificationImage;
  }

  public void setIdentification_number(String identification_number) {
    this.identification_number = identification_number;
  }

  public void setIdp(String idp) {
    this.idp = idp;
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

  public void setNationalCodeImage(LogoDetail nationalCodeImage) {
    this.nationalCodeImage = nationalCodeImage;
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

  public void setResource(String resource) {
    this.resource = resource;
  }

  public void setTaxCode(String taxCode) {
    this.taxCode = taxCode;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }

  public void setUpdated(String updated) {
    this.updated = updated;
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
  }

  public boolean isVerified() {
    return verified;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This sequence of writes is the parcel format the Parcel constructor relies on; reorder, add
    // or remove a write only together with the matching read there.
    dest.writeString(idp);
    dest.writeString(resource);
    dest.writeString(updated);
    dest.writeString(name);
    dest.writeString(nationalCode);
    dest.writeString(tel);
    dest.writeString(postcode);
    dest.writeString(address);
    dest.writeString(taxCode);
    dest.writeString(birthday);
    // The boolean is stored as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (verified ? 1 : 0));
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut first, then an exact class match, so a subclass instance is never equal
    // to this one.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ModelRecordShowInfo that = (ModelRecordShowInfo) o;
    // Objects.equals treats two null fields as equal and lists compare element by element, so two
    // records match only when every field matches; nested LogoDetail and ModelListX values compare
    // through their own equals.
    return verified == that.verified && Objects.equals(idp, that.idp) && Objects.equals(resource, that.resource) && Objects.equals(updated, that.updated) && Objects.equals(name, that.name) && Objects.equals(nationalCode, that.nationalCode) && Objects.equals(phone, that.phone) && Objects.equals(identification_number, that.identification_number) && Objects.equals(tel, that.tel) && Objects.equals(postcode, that.postcode) && Objects.equals(address, that.address) && Objects.equals(taxCode, that.taxCode) && Objects.equals(birthday, that.birthday) && Objects.equals(nationalCodeImage, that.nationalCodeImage) && Objects.equals(identificationImage, that.identificationImage) && Objects.equals(image, that.image) && Objects.equals(province, that.province);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal records give equal hash
    // codes; changing either method means changing both.
    return Objects.hash(idp, resource, updated, name, nationalCode, phone, identification_number, tel, postcode, address, taxCode, birthday, verified, nationalCodeImage, identificationImage, image, province);
  }

  @Override
  public String toString() {
    // phone and identification_number are not printed.
    return "ModelRecordShowInfo{" +
        "idp='" + idp + '\'' +
        ", resource='" + resource + '\'' +
        ", updated='" + updated + '\'' +
        ", name='" + name + '\'' +
        ", nationalCode='" + nationalCode + '\'' +
        ", tel='" + tel + '\'' +
        ", postcode='" + postcode + '\'' +
        ", address='" + address + '\'' +
        ", taxCode='" + taxCode + '\'' +
        ", birthday='" + birthday + '\'' +
        ", verified=" + verified +
        ", nationalCodeImage=" + nationalCodeImage +
        ", identificationImage=" + identificationImage +
        ", image=" + image +
        ", province=" + province +
        '}';
  }

  /**
   * Android looks up this public static field by name to rebuild instances from a parcel; newArray
   * returns an array of nulls of the requested size.
   */
  public static final Creator<ModelRecordShowInfo> CREATOR = new Creator<ModelRecordShowInfo>() {
    @Override
    public ModelRecordShowInfo createFromParcel(Parcel in) {
      return new ModelRecordShowInfo(in);
    }

    @Override
    public ModelRecordShowInfo[] newArray(int size) {
      return new ModelRecordShowInfo[size];
    }
  };
}
