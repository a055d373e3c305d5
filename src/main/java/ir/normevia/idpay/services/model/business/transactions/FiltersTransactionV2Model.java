/*
 * Describes filter descriptors for a transaction list as Gson reads them, with before and after
 * keys for the settled amount and the paid-at value. Each key maps to a TypeModel, except
 * current_status and account.bank, which use GatewayFilterModel with its type and option list. The
 * class implements Parcelable through a CREATOR that delegates to the Parcel constructor.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FiltersTransactionV2Model implements Parcelable {

    /**
     * Android finds CREATOR by name. createFromParcel calls the Parcel constructor, and newArray
     * allocates an array of nulls.
     */
    public final static Parcelable.Creator<FiltersTransactionV2Model> CREATOR = new Parcelable.Creator<FiltersTransactionV2Model>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FiltersTransactionV2Model createFromParcel(Parcel in) {
            return new FiltersTransactionV2Model(in);
        }

        public FiltersTransactionV2Model[] newArray(int size) {
            return (new FiltersTransactionV2Model[size]);
        }

    };
    @SerializedName("id")
    private TypeModel id;
    /**
     * Range bounds come as separate before and after keys, each read into its own TypeModel,
     * rather than as one object holding both bounds.
     */
    @SerializedName("amount_settle_before")
    private TypeModel amountSettleBefore;
    @SerializedName("amount_settle_after")
    private TypeModel amountSettleAfter;
    @SerializedName("result_paid_at_before")
    private TypeModel resultPaidAtBefore;
    @SerializedName("result_paid_at_after")
    private TypeModel resultPaidAtAfter;
    @SerializedName("current_status")
    private GatewayFilterModel currentStatus;
    @SerializedName("type")
    private TypeModel type;
    /**
     * Gson treats a dotted SerializedName as a literal key. This field therefore matches a
     * top-level key spelled account.bank, not a bank field nested inside an account object, and
     * the same holds for account.iban.
     */
    @SerializedName("account.bank")
    private GatewayFilterModel accountBank;
    @SerializedName("account.iban")
    private TypeModel accountIban;

    /**
     * The class declares no no-arg constructor, so Gson cannot call one and allocates instances
     * without running any constructor.
     */
    public FiltersTransactionV2Model(Parcel in) {

    }

    public GatewayFilterModel getAccountBank() {
        return accountBank;
    }

    public TypeModel getAccountIban() {
        return accountIban;
    }

    public TypeModel getAmountSettleAfter() {
        return amountSettleAfter;
    }

    public TypeModel getAmountSettleBefore() {
        return amountSettleBefore;
    }

    public GatewayFilterModel getCurrentStatus() {
        return currentStatus;
    }

    public TypeModel getId() {
        return id;
    }

    public TypeModel getResultPaidAtAfter() {
        return resultPaidAtAfter;
    }

    public TypeModel getResultPaidAtBefore() {
        return resultPaidAtBefore;
    }

    public TypeModel getType() {
        return type;
    }

    public void setAccountBank(GatewayFilterModel accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountIban(TypeModel accountIban) {
        this.accountIban = accountIban;
    }

    public void setAmountSettleAfter(TypeModel amountSettleAfter) {
        this.amountSettleAfter = amountSettleAfter;
    }

    public void setAmountSettleBefore(TypeModel amountSettleBefore) {
        this.amountSettleBefore = amountSettleBefore;
    }

    public void setCurrentStatus(GatewayFilterModel currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setId(TypeModel id) {
        this.id = id;
    }

    public void setResultPaidAtAfter(TypeModel resultPaidAtAfter) {
        this.resultPaidAtAfter = resultPaidAtAfter;
    }

    public void setResultPaidAtBefore(TypeModel resultPaidAtBefore) {
        this.resultPaidAtBefore = resultPaidAtBefore;
    }

    public void setType(TypeModel type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
