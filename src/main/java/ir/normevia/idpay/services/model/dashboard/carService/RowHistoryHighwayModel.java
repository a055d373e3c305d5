/*
 * Holds one row of a highway payment history list as Gson fills it from JSON. Scalar values such
 * as amount, creation time, tracking code and wallet id are strings, and the labelled attributes
 * are TitleModel objects. The plate is a PlateModel and the paid bills are a list of
 * ListDebtPlateModel. The class is not Parcelable, so rows come only from Gson or from the
 * setters. Getters return the stored references directly, and any key missing from the JSON leaves
 * its field null.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * save data for Row History Highway
 *
 */
public class RowHistoryHighwayModel {
    @SerializedName("amount")
    private String amount;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("rrn")
    private String rrn;
    @SerializedName("track")
    private String track;
    @SerializedName("wallet_id")
    private String walletId;
    /**
     * These explicit null initializers match the Java default. Gson runs the implicit no-argument
     * constructor, so every field whose key is absent stays null.
     */
    @SerializedName("entity")
    private TitleModel entity = null;
    @SerializedName("type")
    private TitleModel type = null;
    @SerializedName("payment_type")
    private TitleModel paymentType = null;
    @SerializedName("supplier")
    private TitleModel supplier = null;
    @SerializedName("status")
    private TitleModel status = null;
    @SerializedName("plate")
    private PlateModel plate = null;
    /**
     * Each element is read with ListDebtPlateModel's own key mapping. An empty JSON array gives an
     * empty list while a missing key leaves null, so callers need to check for both.
     */
    @SerializedName("bills")
    private List<ListDebtPlateModel> bills = null;

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the same list object that Gson or setBills stored, not a copy, so changes made by
     * the caller alter this row's list.
     */
    public List<ListDebtPlateModel> getBills() {
        return bills;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public TitleModel getEntity() {
        return entity;
    }

    public String getId() {
        return id;
    }

    public TitleModel getPaymentType() {
        return paymentType;
    }

    /**
     * Returns null when the row had no plate key, so callers must check before using PlateModel's
     * getters.
     */
    public PlateModel getPlate() {
        return plate;
    }

    public String getRrn() {
        return rrn;
    }

    public TitleModel getStatus() {
        return status;
    }

    public TitleModel getSupplier() {
        return supplier;
    }

    public String getTrack() {
        return track;
    }

    public TitleModel getType() {
        return type;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stores the given list reference as it is, so passing null clears the bills.
     */
    public void setBills(List<ListDebtPlateModel> bills) {
        this.bills = bills;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntity(TitleModel entity) {
        this.entity = entity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentType(TitleModel paymentType) {
        this.paymentType = paymentType;
    }

    public void setPlate(PlateModel plate) {
        this.plate = plate;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setStatus(TitleModel status) {
        this.status = status;
    }

    public void setSupplier(TitleModel supplier) {
        this.supplier = supplier;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(TitleModel type) {
        this.type = type;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
