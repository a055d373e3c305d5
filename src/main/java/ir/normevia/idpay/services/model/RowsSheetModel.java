/*
 * Describes one row: display strings, an image string or an optional defImage number, a url,
 * layout flags, two values of the caller's type T (tag and dataV2) and a click listener typed on
 * T. Rows are made through one of several constructors or through the nested Builder, whose build
 * passes the builder to a constructor that copies every builder field. As a Parcelable the row
 * writes only its strings, titlePrice, autoDismissFalse and defImage. As a result, tag, dataV2,
 * rowGone and clickItem come back null or false after unparceling.
 */
package ir.normevia.idpay.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks4.ItemClickListener;

public class RowsSheetModel<T> implements Parcelable {
    /**
     * Raw-typed creator: rows rebuilt from a Parcel carry no type argument, and their T fields are
     * null in any case because they are never written.
     */
    public static final Creator<RowsSheetModel> CREATOR = new Creator<RowsSheetModel>() {
        @Override
        public RowsSheetModel createFromParcel(Parcel in) {
            return new RowsSheetModel(in);
        }

        @Override
        public RowsSheetModel[] newArray(int size) {
            return new RowsSheetModel[size];
        }
    };
    private String title;
    private boolean titlePrice;
    private String subTitle;
    private String code;
    private String date;
    /**
     * tag and dataV2 share the type T. Each constructor that takes values fills at most one of
     * them, while the Builder can set both.
     */
    private T tag;
    private T dataV2;
    private String data;
    private String badge;
    private String image;
    private String url;
    private boolean autoDismissFalse;
    /**
     * Nullable; the parcel form adds a presence byte so that null survives the round trip.
     */
    private Integer defImage;
    /**
     * rowGone lives only in memory: the Builder or setter sets it, and it is never parceled.
     */
    private boolean rowGone;
    /**
     * Not parceled, so a restored row has no listener.
     */
    private ItemClickListener<T> clickItem;

    /**
     * Text-only row: sets title, subTitle, code, date and badge, leaving tag, dataV2 and all flags
     * unset.
     */
    public RowsSheetModel(String title, String subTitle, String code, String date, String badge) {
        this.title = title;
        this.subTitle = subTitle;
        this.code = code;
        this.date = date;
        this.badge = badge;
    }

    public String getBadge() {
        return badge;
    }

    public ItemClickListener<T> getClickItem() {
        return clickItem;
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public T getDataV2() {
        return dataV2;
    }

    public String getDate() {
        return date;
    }

    public Integer getDefImage() {
        return defImage;
    }

    public String getImage() {
        return image;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public T getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAutoDismissFalse() {
        return autoDismissFalse;
    }

    public boolean isRowGone() {
        return rowGone;
    }

    public boolean isTitlePrice() {
        return titlePrice;
    }

    public void setAutoDismissFalse(boolean z) {
        this.autoDismissFalse = z;
    }

    public void setBadge(String str) {
        this.badge = str;
    }

    public void setClickItem(ItemClickListener<T> itemClickListener) {
        this.clickItem = itemClickListener;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setData(String str) {
        this.data = str;
    }

    public void setDataV2(T t) {
        this.dataV2 = t;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setDefImage(Integer num) {
        this.defImage = num;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setRowGone(boolean z) {
        this.rowGone = z;
    }

    public void setSubTitle(String str) {
        this.subTitle = str;
    }

    public void setTag(T t) {
        this.tag = t;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTitlePrice(boolean z) {
        this.titlePrice = z;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back; tag, dataV2, rowGone
     * and clickItem are left out.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeByte(this.titlePrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.subTitle);
        dest.writeString(this.code);
        dest.writeString(this.date);
        dest.writeString(this.data);
        dest.writeString(this.badge);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeByte(this.autoDismissFalse ? (byte) 1 : (byte) 0);
        // A presence byte goes before defImage. For null, only 0 is written and the method returns
        // early, while a value of 7 writes 1 followed by the int 7.
        if (this.defImage == null) {
            dest.writeByte((byte) 0);
            return;
        }
        dest.writeByte((byte) 1);
        dest.writeInt(this.defImage);
    }

    /**
     * Mirrors writeToParcel read for read, so reordering either side shifts every later field.
     */
    public RowsSheetModel(Parcel in) {
        this.title = in.readString();
        this.titlePrice = in.readByte() != (byte) 0;
        this.subTitle = in.readString();
        this.code = in.readString();
        this.date = in.readString();
        this.data = in.readString();
        this.badge = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        this.autoDismissFalse = in.readByte() != (byte) 0;
        // A presence byte of 0 means no int follows, so nothing more is read.
        if (in.readByte() == (byte) 0) {
            this.defImage = null;
        } else {
            this.defImage = in.readInt();
        }
    }

    /**
     * Sets title, code, tag and date. Note that code comes before tag and date comes last.
     */
    public RowsSheetModel(String title, String code, T tag, String date) {
        this.title = title;
        this.code = code;
        this.tag = tag;
        this.date = date;
    }

    /**
     * Works like the four-argument form, but also sets subTitle and data.
     */
    public RowsSheetModel(String title, String code, T tag, String date, String subTitle, String data) {
        this.title = title;
        this.code = code;
        this.tag = tag;
        this.date = date;
        this.subTitle = subTitle;
        this.data = data;
    }

    /**
     * Stores the T value in dataV2 rather than in tag.
     */
    public RowsSheetModel(String title, String code, T dataV2) {
        this.title = title;
        this.code = code;
        this.dataV2 = dataV2;
    }

    public RowsSheetModel() {
    }

    /**
     * Copies every builder field through the static getters. tag and dataV2 come back as Object
     * and are cast to T without a check, which holds because the Builder<T> setters accept only T.
     */
    public RowsSheetModel(Builder<T> builder) {
        this.title = Builder.getTitle2(builder);
        this.subTitle = Builder.getSubTitle2(builder);
        this.code = Builder.getCode2(builder);
        this.tag = (T) Builder.getTag2(builder);
        this.dataV2 = (T) Builder.getDataV22(builder);
        this.date = Builder.getDate2(builder);
        this.data = Builder.getData2(builder);
        this.badge = Builder.getBadge2(builder);
        this.image = Builder.getImage2(builder);
        this.url = Builder.getUrl2(builder);
        this.defImage = Builder.getDefImage2(builder);
        this.titlePrice = Builder.isTitlePrice2(builder);
        this.autoDismissFalse = Builder.getAutoDismissFalse(builder);
        this.rowGone = Builder.isRowGone2(builder);
        this.clickItem = Builder.getClickItem2(builder);
    }

    /**
     * Fluent builder: each setter stores one value and returns the same builder, so calls can
     * chain. Fields that are never set stay null or false in the built row.
     */
    public static class Builder<T> {
        private boolean autoDismissFalse;
        private String badge;
        private ItemClickListener<T> clickItem;
        private String code;
        private String data;
        private T dataV2;
        private String date;
        private Integer defImage;
        private String image;
        private boolean rowGone;
        private String subTitle;
        private T tag;
        private String title;
        private boolean titlePrice;
        private String url;

        public Builder<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder<T> setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder<T> setTag(T t) {
            this.tag = t;
            return this;
        }

        public Builder<T> setDataV2(T t) {
            this.dataV2 = t;
            return this;
        }

        public Builder<T> setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder<T> setData(String data) {
            this.data = data;
            return this;
        }

        public Builder<T> setBadge(String badge) {
            this.badge = badge;
            return this;
        }

        public Builder<T> setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> setDefImage(Integer num) {
            this.defImage = num;
            return this;
        }

        public Builder<T> setTitlePrice(boolean z) {
            this.titlePrice = z;
            return this;
        }

        public Builder<T> setClickItem(ItemClickListener<T> itemClickListener) {
            this.clickItem = itemClickListener;
            return this;
        }

        public Builder<T> setAutoDismissFalse(boolean z) {
            this.autoDismissFalse = z;
            return this;
        }

        public Builder<T> setRowGone(boolean z) {
            this.rowGone = z;
            return this;
        }

        /**
         * Each call creates a new row from the builder's current values, so the builder can be
         * changed and reused. References such as tag, dataV2 and clickItem are shared with the
         * row, not duplicated.
         */
        public RowsSheetModel<T> build() {
            return new RowsSheetModel(this);
        }

        /**
         * The row constructor uses these static accessors to read each builder field. The T-typed
         * ones return Object and the listener accessor returns a raw ItemClickListener.
         */
        public static String getTitle2(Builder builder) {
            return builder.title;
        }

        public static String getSubTitle2(Builder builder) {
            return builder.subTitle;
        }

        public static String getCode2(Builder builder) {
            return builder.code;
        }

        public static Object getTag2(Builder builder) {
            return builder.tag;
        }

        public static Object getDataV22(Builder builder) {
            return builder.dataV2;
        }

        public static String getDate2(Builder builder) {
            return builder.date;
        }

        public static boolean isRowGone2(Builder builder) {
            return builder.rowGone;
        }

        public static String getData2(Builder builder) {
            return builder.data;
        }

        public static String getBadge2(Builder builder) {
            return builder.badge;
        }

        public static String getImage2(Builder builder) {
            return builder.image;
        }

        public static String getUrl2(Builder builder) {
            return builder.url;
        }

        public static boolean isTitlePrice2(Builder builder) {
            return builder.titlePrice;
        }

        public static boolean getAutoDismissFalse(Builder builder) {
            return builder.autoDismissFalse;
        }

        public static Integer getDefImage2(Builder builder) {
            return builder.defImage;
        }

        public static ItemClickListener getClickItem2(Builder builder) {
            return builder.clickItem;
        }
    }
}
