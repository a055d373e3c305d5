/*
 * Holds one wallet transaction as read from or written to JSON by Gson, with each field bound to a
 * fixed JSON key through @SerializedName. The @Expose marks matter only if the Gson instance is
 * built to exclude fields without that annotation; here every field carries it, so all ten take
 * part both ways. A key missing from the JSON leaves its field null, and nothing here fills in
 * defaults or checks values.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.PaymentInfoModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;

public class TransactionMWalletV2Model {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private TitleModel type;

    /**
     * The JSON key uses snake_case, so renaming the Java field is safe but changing this string
     * breaks the mapping.
     */
    @SerializedName("payment_info")
    @Expose
    private PaymentInfoModel paymentInfo;

    @SerializedName("gateway")
    @Expose
    private GatewayModel gateway;

    @SerializedName("reference")
    @Expose
    private ReferenceWalletModel reference;

    @SerializedName("amount")
    @Expose
    private AmountModel amount;

    @SerializedName("payer")
    @Expose
    private PayerModel payer;

    /**
     * The "wage" key is read into a ByModel, so the JSON object under it must match that type's
     * fields.
     */
    @SerializedName("wage")
    @Expose
    private ByModel wage;

    /**
     * Kept as the raw string from JSON, with no parsing or format check.
     */
    @SerializedName("track")
    @Expose
    private String track;

    @SerializedName("resource")
    @Expose
    private String resource;

    /**
     * Getters return the stored object itself, so a caller that changes it also changes this
     * transaction.
     */
    public AmountModel getAmount() {
        return amount;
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

    public ReferenceWalletModel getReference() {
        return reference;
    }

    public String getResource() {
        return resource;
    }

    public String getTrack() {
        return track;
    }

    public TitleModel getType() {
        return type;
    }

    public ByModel getWage() {
        return wage;
    }

    /**
     * Setters store the given reference as is, null included, with no validation.
     */
    public void setAmount(AmountModel amount) {
        this.amount = amount;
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

    public void setReference(ReferenceWalletModel reference) {
        this.reference = reference;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    public void setWage(ByModel wage) {
        this.wage = wage;
    }
}
