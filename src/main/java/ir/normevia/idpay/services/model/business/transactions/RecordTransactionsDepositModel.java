/*
 * Represents one deposit transaction from JSON, gathering payer, payee, amount, gateway, wage,
 * reference, payment and transfer details, each mapped by Gson from its SerializedName key. getId
 * returns an empty string instead of null on newer Android releases. As a Parcelable it carries
 * only the filter model, id and track, written by writeToParcel and read by the Parcel constructor
 * in that same order. Every other field is null in an instance rebuilt from a Parcel.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.wallet.WageWalletDocModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public class RecordTransactionsDepositModel implements Parcelable {


    @SerializedName("wage")
    private WageWalletDocModel wage;
    @SerializedName("payer")
    private PayerModel payer;
    @SerializedName("status")
    private ModelListX status;
    @SerializedName("payee")
    private UserModel payee;
    @SerializedName("reference")
    private ReferenceModel reference;
    @SerializedName("payment_info")
    private PaymentInfoModel paymentInfo;
    @SerializedName("amount")
    private AmountModel amount;
    @SerializedName("gateway")
    private GatewayModel gateway;
    @SerializedName("transfer_info")
    private TransferInfoModel transferInfo;
    @SerializedName("type")
    private ModelListX type;


    @SerializedName("id")
    private String id;
    @SerializedName("track")
    private String track;
    /**
     * statisticsModel and filtersTransactionModel have no SerializedName annotation and are set only through
     * their setters. statisticsModel is also left out of the Parcel.
     */
    private StatisticsModel statisticsModel;

    private FiltersTransactionModel filtersTransactionModel;

    /**
     * Android uses this field to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<RecordTransactionsDepositModel> CREATOR = new Creator() {
        public RecordTransactionsDepositModel createFromParcel(Parcel parcel) {
            return new RecordTransactionsDepositModel(parcel);
        }

        public RecordTransactionsDepositModel[] newArray(int size) {
            return new RecordTransactionsDepositModel[size];
        }
    };


    public AmountModel getAmount() {
        return amount;
    }

    public FiltersTransactionModel getFiltersTransactionModel() {
        return filtersTransactionModel;
    }

    public GatewayModel getGateway() {
        return gateway;
    }

    /**
     * On API level 24 (N) and above, where java.util.Optional is available, a null id becomes "".
     * For example, JSON with no id key yields "", while an id of "abc" comes back unchanged. Below
     * API 24 the raw field is returned, so callers on older devices can still receive null.
     */
    public String getId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional<String> optionalId = Optional.ofNullable(id);
            return optionalId.orElse("");
        } else {
            return id;

        }
    }

    public UserModel getPayee() {
        return payee;
    }

    public PayerModel getPayer() {
        return payer;
    }

    public PaymentInfoModel getPaymentInfo() {
        return paymentInfo;
    }

    public ReferenceModel getReference() {
        return reference;
    }

    public StatisticsModel getStatisticsModel() {
        return statisticsModel;
    }

    public ModelListX getStatus() {
        return status;
    }

    public String getTrack() {
        return track;
    }

    public TransferInfoModel getTransferInfo() {
        return transferInfo;
    }

    public ModelListX getType() {
        return type;
    }

    public WageWalletDocModel getWage() {
        return wage;
    }

    public void setAmount(AmountModel amount) {
        this.amount = amount;
    }

    public void setFiltersTransactionModel(FiltersTransactionModel filtersTransactionModel) {
        this.filtersTransactionModel = filtersTransactionModel;
    }

    public void setGateway(GatewayModel gateway) {
        this.gateway = gateway;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayee(UserModel payee) {
        this.payee = payee;
    }

    public void setPayer(PayerModel payer) {
        this.payer = payer;
    }

    public void setPaymentInfo(PaymentInfoModel paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setReference(ReferenceModel reference) {
        this.reference = reference;
    }

    public void setStatisticsModel(StatisticsModel statisticsModel) {
        this.statisticsModel = statisticsModel;
    }

    public void setStatus(ModelListX status) {
        this.status = status;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setTransferInfo(TransferInfoModel transferInfo) {
        this.transferInfo = transferInfo;
    }

    public void setType(ModelListX type) {
        this.type = type;
    }

    public void setWage(WageWalletDocModel wage) {
        this.wage = wage;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes three values: the nested filter model through writeParcelable, which also accepts
     * null, then id, then track. The Parcel constructor must read them in this order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.filtersTransactionModel, i);
        parcel.writeString(this.id);
        parcel.writeString(this.track);
    }

    /**
     * Mirrors writeToParcel: the filter model first, using its own class loader, then id, then
     * track. getId still applies its null handling to the id read here.
     */
    public RecordTransactionsDepositModel(Parcel parcel) {
        this.filtersTransactionModel = parcel.readParcelable(FiltersTransactionModel.class.getClassLoader());
        this.id = parcel.readString();
        this.track = parcel.readString();
    }
}
