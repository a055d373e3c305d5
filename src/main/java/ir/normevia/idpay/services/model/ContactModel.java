/*
 * Contact entry with id, name, mobile and avatar strings, an optional color, and two flags, expand
 * and sendMoney, that Android can pass through a Parcel. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order. equals and hashCode both cover all seven fields,
 * flags included, so toggling expand or sendMoney changes equality. equalsMobile is the narrower
 * test that compares the mobile string alone. The overloaded constructors differ only in which of
 * color, expand and sendMoney they set; whatever they skip stays null or false.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ContactModel implements Parcelable {
    private String id;
    private String name;
    private String mobile;
    private String avatar;
    /**
     * Boxed so that no color can be null; writeValue and readValue carry that null through a
     * parcel.
     */
    private Integer color;
    /**
     * Both flags are part of equals and hashCode, so changing either makes the object unequal to
     * its former copy.
     */
    private boolean expand;
    private boolean sendMoney;

    public ContactModel(String id, String name, String mobile, String avatar) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
    }

    /**
     * The read order must match writeToParcel: id, name, mobile, avatar, color, expand, then sendMoney.
     */
    public ContactModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        avatar = in.readString();
        // readValue returns null when null was written, otherwise an Integer, so the cast is valid
        // in both cases.
        color = (Integer) in.readValue(Integer.class.getClassLoader());
        // Flags travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        expand = in.readByte() != 0;
        sendMoney = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field by reflection to rebuild ContactModel instances and
     * arrays.
     */
    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactModel)) return false;
        ContactModel that = (ContactModel) o;
        // Each clause tests one field for inequality, and the negated OR is true only when no
        // field differs. Objects.equals treats two nulls as equal, so contacts that both have a
        // null avatar still match.
        return !(this.isExpand() != that.isExpand() ||
                this.isSendMoney() != that.isSendMoney() ||
                !Objects.equals(this.getId(), that.getId()) ||
                !Objects.equals(this.getName(), that.getName()) ||
                !Objects.equals(this.getMobile(), that.getMobile()) ||
                !Objects.equals(this.getAvatar(), that.getAvatar()) ||
                !Objects.equals(this.getColor(), that.getColor()));
    }

    /**
     * Plain string comparison with no normalizing: "12 34" against "1234" gives false, while a
     * null number matches a contact whose mobile is null.
     */
    public boolean equalsMobile(String number) {
        return Objects.equals(getMobile(), number);
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal objects' hashes equal.
        // Changing any of them after the contact is stored in a HashSet or used as a HashMap key
        // leaves it under the wrong hash.
        return Objects.hash(getId(), getName(), getMobile(), getAvatar(), getColor(), isExpand(), isSendMoney());
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isSendMoney() {
        return sendMoney;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendMoney(boolean sendMoney) {
        this.sendMoney = sendMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(avatar);
        // writeValue writes a type tag before the value, which lets a null color pass through; the
        // reader must use readValue, not readInt.
        dest.writeValue(color);
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (sendMoney ? 1 : 0));
    }

    /**
     * Sets color; expand and sendMoney stay false.
     */
    public ContactModel(String id, String name, String mobile, String avatar, Integer color) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.color = color;
    }

    /**
     * Sets color and sendMoney; expand stays false.
     */
    public ContactModel(String id, String name, String mobile, String avatar, Integer color, boolean sendMoney) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.color = color;
        this.sendMoney = sendMoney;
    }

    /**
     * Sets both flags; color stays null. An int fifth argument selects the color overload above,
     * and a boolean fifth argument selects this one.
     */
    public ContactModel(String id, String name, String mobile, String avatar, boolean expand, boolean sendMoney) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.expand = expand;
        this.sendMoney = sendMoney;
    }

    /**
     * Sets expand only; color stays null and sendMoney false.
     */
    public ContactModel(String id, String name, String mobile, String avatar, boolean expand) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.expand = expand;
    }
}
