/*
 * Holds several lists of labelled values that one JSON response returns together: plate statuses
 * and codes, user plate statuses and payment types, bill and order statuses, order types,
 * suppliers, log and entity types, actions, workflow statuses, sync log module types and highway
 * names. Gson fills each list from the key in its SerializedName. Every list holds TitleModel
 * entries except plate codes, which holds PlateEnumDetailModel. Each list is read and replaced
 * through its own getter and setter.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EnumPlateModel implements Parcelable {

    /**
     * Each list starts as null and stays null when its key is missing from the JSON, so a getter
     * can return null rather than an empty list.
     */
    @SerializedName("plate_statuses")
    private List<TitleModel> plateStatuses = null;
    /**
     * The only list whose entries are PlateEnumDetailModel rather than TitleModel, so code that
     * reads plate codes needs that type's accessors.
     */
    @SerializedName("plate_codes")
    private List<PlateEnumDetailModel> plateCodes = null;
    @SerializedName("user_plate_statuses")
    private List<TitleModel> userPlateStatuses = null;
    @SerializedName("user_plate_payment_types")
    private List<TitleModel> userPlatePaymentTypes = null;
    @SerializedName("bill_statuses")
    private List<TitleModel> billStatuses = null;
    @SerializedName("suppliers")
    private List<TitleModel> suppliers = null;
    @SerializedName("order_types")
    private List<TitleModel> orderTypes = null;
    @SerializedName("order_statuses")
    private List<TitleModel> orderStatuses = null;
    @SerializedName("log_types")
    private List<TitleModel> logTypes = null;
    @SerializedName("actions")
    private List<TitleModel> actions = null;
    @SerializedName("action_workflow_statuses")
    private List<TitleModel> actionWorkflowStatuses = null;
    @SerializedName("sync_log_module_type")
    private List<TitleModel> syncLogModuleType = null;
    @SerializedName("entity_types")
    private List<TitleModel> entityTypes = null;
    @SerializedName("highway_names")
    private List<TitleModel> highwayNames = null;


    /**
     * Gson builds instances through this no-argument constructor and then sets the fields directly
     * by reflection, so the setters below play no part in parsing.
     */
    public EnumPlateModel() {
    }

    /**
     * Getters return the stored list itself, not a copy, so any change a caller makes to it also
     * changes this object.
     */
    public List<TitleModel> getActionWorkflowStatuses() {
        return actionWorkflowStatuses;
    }

    public List<TitleModel> getActions() {
        return actions;
    }

    public List<TitleModel> getBillStatuses() {
        return billStatuses;
    }

    public List<TitleModel> getEntityTypes() {
        return entityTypes;
    }

    public List<TitleModel> getHighwayNames() {
        return highwayNames;
    }

    public List<TitleModel> getLogTypes() {
        return logTypes;
    }

    public List<TitleModel> getOrderStatuses() {
        return orderStatuses;
    }

    public List<TitleModel> getOrderTypes() {
        return orderTypes;
    }

    public List<PlateEnumDetailModel> getPlateCodes() {
        return plateCodes;
    }

    public List<TitleModel> getPlateStatuses() {
        return plateStatuses;
    }

    public List<TitleModel> getSuppliers() {
        return suppliers;
    }

    public List<TitleModel> getSyncLogModuleType() {
        return syncLogModuleType;
    }

    public List<TitleModel> getUserPlatePaymentTypes() {
        return userPlatePaymentTypes;
    }

    public List<TitleModel> getUserPlateStatuses() {
        return userPlateStatuses;
    }

    /**
     * Setters keep the list reference they are given, null included.
     */
    public void setActionWorkflowStatuses(List<TitleModel> actionWorkflowStatuses) {
        this.actionWorkflowStatuses = actionWorkflowStatuses;
    }

    public void setActions(List<TitleModel> actions) {
        this.actions = actions;
    }

    public void setBillStatuses(List<TitleModel> billStatuses) {
        this.billStatuses = billStatuses;
    }

    public void setEntityTypes(List<TitleModel> entityTypes) {
        this.entityTypes = entityTypes;
    }

    public void setHighwayNames(List<TitleModel> highwayNames) {
        this.highwayNames = highwayNames;
    }

    public void setLogTypes(List<TitleModel> logTypes) {
        this.logTypes = logTypes;
    }

    public void setOrderStatuses(List<TitleModel> orderStatuses) {
        this.orderStatuses = orderStatuses;
    }

    public void setOrderTypes(List<TitleModel> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setPlateCodes(List<PlateEnumDetailModel> plateCodes) {
        this.plateCodes = plateCodes;
    }

    public void setPlateStatuses(List<TitleModel> plateStatuses) {
        this.plateStatuses = plateStatuses;
    }

    public void setSuppliers(List<TitleModel> suppliers) {
        this.suppliers = suppliers;
    }

    public void setSyncLogModuleType(List<TitleModel> syncLogModuleType) {
        this.syncLogModuleType = syncLogModuleType;
    }

    public void setUserPlatePaymentTypes(List<TitleModel> userPlatePaymentTypes) {
        this.userPlatePaymentTypes = userPlatePaymentTypes;
    }

    public void setUserPlateStatuses(List<TitleModel> userPlateStatuses) {
        this.userPlateStatuses = userPlateStatuses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public EnumPlateModel(Parcel in) {
    }

    public static final Parcelable.Creator<EnumPlateModel> CREATOR = new Parcelable.Creator<EnumPlateModel>() {
        @Override
        public EnumPlateModel createFromParcel(Parcel source) {
            return new EnumPlateModel(source);
        }

        @Override
        public EnumPlateModel[] newArray(int size) {
            return new EnumPlateModel[size];
        }
    };
}
