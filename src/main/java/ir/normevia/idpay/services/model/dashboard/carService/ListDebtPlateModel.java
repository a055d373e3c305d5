/*
 * Holds one bill from a plate's debt list, keeping bill id, amount, issue date and traverse date
 * all as strings. Gson fills it from JSON, and it moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair that reads and writes the four
 * strings in one fixed order.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * save data for List Debt Plate
 *
 */
public class ListDebtPlateModel implements Parcelable {

    public static final Creator<ListDebtPlateModel> CREATOR = new Creator<ListDebtPlateModel>() {
        @Override
        public ListDebtPlateModel createFromParcel(Parcel in) {
            return new ListDebtPlateModel(in);
        }

        @Override
        public ListDebtPlateModel[] newArray(int size) {
            return new ListDebtPlateModel[size];
        }
    };
    @SerializedName("bill_id")
    private String billId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("issue_date")
    private String issueDate;
    @SerializedName("traverse_date")
    private String traverseDate;

    public ListDebtPlateModel() {
    }

    /**
     * Reads billId, issueDate, traverseDate and amount in the order writeToParcel writes them,
     * which is not the order the fields are declared in. If one side changes without the other,
     * values shift into the wrong fields, for example the amount would be read back as the bill
     * id.
     */
    public ListDebtPlateModel(Parcel in) {
        billId = in.readString();
        issueDate = in.readString();
        traverseDate = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billId);
        dest.writeString(issueDate);
        dest.writeString(traverseDate);
        dest.writeString(amount);
    }

    /**
     * The amount stays the string that was received, with no number parsing here, and a missing
     * key gives null.
     */
    public String getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getTraverseDate() {
        return traverseDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setTraverseDate(String traverseDate) {
        this.traverseDate = traverseDate;
    }
}
