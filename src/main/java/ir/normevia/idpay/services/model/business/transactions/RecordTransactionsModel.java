/*
 * Describes one transaction record with payer, status, reference, payment, amount, gateway,
 * transfer, wage and type details, filled by Gson from the JSON keys in the SerializedName
 * annotations. Unlike the deposit record it has a resource string and no payee or statistics
 * fields, and getId returns the field as it is, null included. For Parcelable transport it writes
 * the filter model, id, resource and track in that order and reads them back the same way. The
 * nested JSON objects are left out, so they are null after unparcelling.
 */
package ir.normevia.idpay.services.model.business.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.wallet.WageWalletDocModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

import com.google.gson.annotations.SerializedName;

public class RecordTransactionsModel implements Parcelable {

    @SerializedName("wage")
    private WageWalletDocModel wage;
    @SerializedName("payer")
    private PayerModel payer;
    @SerializedName("status")
    private ModelListX status;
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
    @SerializedName("resource")
    private String resource;
    @SerializedName("track")
    private String track;

    /**
     * Has no SerializedName annotation, so only setFiltersTransactionModel assigns it. It is still the first
     * value written to the Parcel.
     */
    private FiltersTransactionModel filtersTransactionModel;

    /**
     * Android looks up this field by name. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RecordTransactionsModel> CREATOR = new Creator() {
        public RecordTransactionsModel createFromParcel(Parcel parcel) {
            return new RecordTransactionsModel(parcel);
        }

        public RecordTransactionsModel[] newArray(int size) {
            return new RecordTransactionsModel[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this empty constructor
     * restores it. It leaves every field null until Gson or the setters fill it.
     */
    public RecordTransactionsModel() {}

    public AmountModel getAmount() {
        return amount;
    }

    public FiltersTransactionModel getFiltersTransactionModel() {
        return filtersTransactionModel;
    }

    public GatewayModel getGateway() {
        return gateway;
    }

    public String getId() {
        return id;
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

    public String getResource() {
        return resource;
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

    public void setPayer(PayerModel payer) {
        this.payer = payer;
    }

    public void setPaymentInfo(PaymentInfoModel paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setReference(ReferenceModel reference) {
        this.reference = reference;
    }

    public void setResource(String resource) {
        this.resource = resource;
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
     * The order is filtersTransactionModel, id, resource, track. writeParcelable records the
     * nested object's class, or a null marker, so the reader can rebuild it. Any value added here
     * must be read at the same position in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.filtersTransactionModel, i);
        parcel.writeString(this.id);
        parcel.writeString(this.resource);
        parcel.writeString(this.track);
    }

    /**
     * Reads back in the written order. It passes the class loader of FiltersTransactionModel so
     * the nested class can be resolved when another component unpacks the Parcel.
     */
    public RecordTransactionsModel(Parcel parcel) {
        this.filtersTransactionModel = parcel.readParcelable(FiltersTransactionModel.class.getClassLoader());
        this.id = parcel.readString();
        this.resource = parcel.readString();
        this.track = parcel.readString();
    }
}
