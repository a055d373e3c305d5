package ir.normevia.idpay.services.model.dashboard.carService;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.List;

import p9.a_2;

/**
 * save data for Row History Highway
 *
 */
public class RowHistoryHighwayModel {
    /**
     * Amount, creation time, rrn and the other scalar values are plain strings; nothing here
     * converts or checks them.
     */
    @a_2("amount")
    private String amount;
    @a_2("created_at")
    private String createdAt;
    @a_2("description")
    private String description;
    @a_2("id")
    private String id;
    @a_2("rrn")
    private String rrn;
    @a_2("track")
    private String track;
    @a_2("wallet_id")
    private String walletId;
    /**
     * The explicit nulls equal the default Java gives object fields; every nested value is absent
     * until set.
     */
    @a_2("entity")
    private TitleModel entity = null;
    @a_2("type")
    private TitleModel type = null;
    @a_2("payment_type")
    private TitleModel paymentType = null;
    @a_2("supplier")
    private TitleModel supplier = null;
    @a_2("status")
    private TitleModel status = null;
    /**
     * PlateModel and ListDebtPlateModel are Parcelable, but this class is not, so a row itself
     * cannot be put in a Bundle.
     */
    @a_2("plate")
    private PlateModel plate = null;
    @a_2("bills")
    private List<ListDebtPlateModel> bills = null;

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, not a copy, and null when no bills were set; check before
     * iterating.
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
     * Null when no plate was set.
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
     * Keeps the caller's list reference, so later changes to that list show through getBills.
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
