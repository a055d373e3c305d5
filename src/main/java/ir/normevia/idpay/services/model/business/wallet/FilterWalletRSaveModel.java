/*
 * Stores a wallet record filter so it can be carried in a Bundle or Intent as a Parcelable. It
 * holds a relation, subject and type, a start and end date each with a separate title string, and
 * an amount. Unlike the JSON models beside it, it has no @SerializedName annotations. Every value,
 * the amount included, is a plain String with no parsing or checking.
 */
package ir.normevia.idpay.services.model.business.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterWalletRSaveModel implements Parcelable {
    private String relation;
    private String subject;
    private String type;
    /**
     * Each date is stored twice, as a value and as a title. The two are set independently, so
     * nothing keeps them in step.
     */
    private String dateStart;
    private String dateStartTitle;
    private String dateEnd;
    private String dateEndTitle;
    /**
     * The amount is held as text. Converting it to a number, and handling an empty or null value,
     * is up to whoever reads it.
     */
    private String amount;

    public FilterWalletRSaveModel() {
    }

    public String getAmount() {
        return amount;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateEndTitle() {
        return dateEndTitle;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateStartTitle() {
        return dateStartTitle;
    }

    public String getRelation() {
        return relation;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateEndTitle(String dateEndTitle) {
        this.dateEndTitle = dateEndTitle;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateStartTitle(String dateStartTitle) {
        this.dateStartTitle = dateStartTitle;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The eight strings are written in field order, and the Parcel constructor reads them back in
     * that same order. Swapping two lines in one method without the other would, for example, put
     * the subject into relation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relation);
        dest.writeString(this.subject);
        dest.writeString(this.type);
        dest.writeString(this.dateStart);
        dest.writeString(this.dateStartTitle);
        dest.writeString(this.dateEnd);
        dest.writeString(this.dateEndTitle);
        dest.writeString(this.amount);
    }

    public FilterWalletRSaveModel(Parcel in) {
        this.relation = in.readString();
        this.subject = in.readString();
        this.type = in.readString();
        this.dateStart = in.readString();
        this.dateStartTitle = in.readString();
        this.dateEnd = in.readString();
        this.dateEndTitle = in.readString();
        this.amount = in.readString();
    }

    public static final Creator<FilterWalletRSaveModel> CREATOR = new Creator<FilterWalletRSaveModel>() {
        @Override
        public FilterWalletRSaveModel createFromParcel(Parcel source) {
            return new FilterWalletRSaveModel(source);
        }

        @Override
        public FilterWalletRSaveModel[] newArray(int size) {
            return new FilterWalletRSaveModel[size];
        }
    };
}
