/*
 * Holds the filter block attached to WalletDocModelV3. Each JSON key maps to its own small model
 * type, and Gson fills the fields through @SerializedName. The class also implements Parcelable so
 * it can travel in an Android Bundle or Intent, with CREATOR as the entry point Android uses to
 * rebuild instances from a Parcel. The getters and setters only expose the fields.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DocFiltersV3 implements Parcelable {
    @SerializedName("id")
    private DocIdV3 id;
    @SerializedName("wallet_id")
    private DocWalletIdV3 walletId;
    @SerializedName("type")
    private DocTypeV3 type;
    @SerializedName("amount")
    private DocAmountV3 amount;
    @SerializedName("operation_id")
    private DocOperationIdV3 operationId;
    /**
     * Gson matches the dotted key "operation.type" literally as one flat key and does not descend
     * into a nested "operation" object. The same holds for the other operation.* keys below.
     */
    @SerializedName("operation.type")
    private DocOperationTypeV3 operationType;
    @SerializedName("operation.project")
    private DocOperationProjectV3 operationProject;
    @SerializedName("operation.service")
    private DocOperationServiceV3 operationService;
    @SerializedName("operation.reference")
    private DocOperationReferenceV3 operationReference;
    @SerializedName("operation.reverse")
    private DocOperationReverseV3 operationReverse;
    /**
     * created_after and created_before are separate keys, each with its own model type, so either
     * one can be present without the other.
     */
    @SerializedName("created_after")
    private DocCreatedAfterV3 createdAfter;
    @SerializedName("created_before")
    private DocCreatedBeforeV3 createdBefore;


    public DocFiltersV3(Parcel in) {
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<DocFiltersV3> CREATOR = new Creator<DocFiltersV3>() {
        @Override
        public DocFiltersV3 createFromParcel(Parcel in) {
            return new DocFiltersV3(in);
        }

        @Override
        public DocFiltersV3[] newArray(int size) {
            return new DocFiltersV3[size];
        }
    };

    public DocAmountV3 getAmount() {
        return amount;
    }

    public DocCreatedAfterV3 getCreatedAfter() {
        return createdAfter;
    }

    public DocCreatedBeforeV3 getCreatedBefore() {
        return createdBefore;
    }

    public DocIdV3 getId() {
        return id;
    }

    public DocOperationIdV3 getOperationId() {
        return operationId;
    }

    public DocOperationProjectV3 getOperationProject() {
        return operationProject;
    }

    public DocOperationReferenceV3 getOperationReference() {
        return operationReference;
    }

    public DocOperationReverseV3 getOperationReverse() {
        return operationReverse;
    }

    public DocOperationServiceV3 getOperationService() {
        return operationService;
    }

    public DocOperationTypeV3 getOperationType() {
        return operationType;
    }

    public DocTypeV3 getType() {
        return type;
    }

    public DocWalletIdV3 getWalletId() {
        return walletId;
    }

    public void setAmount(DocAmountV3 amount) {
        this.amount = amount;
    }

    public void setCreatedAfter(DocCreatedAfterV3 createdAfter) {
        this.createdAfter = createdAfter;
    }

    public void setCreatedBefore(DocCreatedBeforeV3 createdBefore) {
        this.createdBefore = createdBefore;
    }

    public void setId(DocIdV3 id) {
        this.id = id;
    }

    public void setOperationId(DocOperationIdV3 operationId) {
        this.operationId = operationId;
    }

    public void setOperationProject(DocOperationProjectV3 operationProject) {
        this.operationProject = operationProject;
    }

    public void setOperationReference(DocOperationReferenceV3 operationReference) {
        this.operationReference = operationReference;
    }

    public void setOperationReverse(DocOperationReverseV3 operationReverse) {
        this.operationReverse = operationReverse;
    }

    public void setOperationService(DocOperationServiceV3 operationService) {
        this.operationService = operationService;
    }

    public void setOperationType(DocOperationTypeV3 operationType) {
        this.operationType = operationType;
    }

    public void setType(DocTypeV3 type) {
        this.type = type;
    }

    public void setWalletId(DocWalletIdV3 walletId) {
        this.walletId = walletId;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
