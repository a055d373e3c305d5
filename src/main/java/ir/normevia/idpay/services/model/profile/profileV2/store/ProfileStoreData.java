/*
 * The profile record returned by the profile store call. It nests Personal and Contact details, a
 * ProfileIdOption type, the signature owners and the LastStatus review entry, next to the ids and
 * timestamps. Gson fills every field from its snake_case key. The getters return the stored
 * references as they are, so changes made to a returned list or nested object show up in this
 * record.
 */
package ir.normevia.idpay.services.model.profile.profileV2.store;

import ir.normevia.idpay.services.model.business.account.SignatureModelV2;
import ir.normevia.idpay.services.model.profile.profileV2.Contact;
import ir.normevia.idpay.services.model.profile.profileV2.Personal;
import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileStoreData {
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName(value = "personal")
    private Personal personal;

    @SerializedName("type")
    private ProfileIdOption type;
    /**
     * A primitive boolean, so a missing or null accepted key reads as false.
     */
    @SerializedName("accepted")
    private boolean accepted;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("contact")
    private Contact contact;

    /**
     * Null when signature_owners is missing. The elements are SignatureModelV2 objects decoded in
     * array order.
     */
    @SerializedName("signature_owners")
    private List<SignatureModelV2> signatureOwners = null;
    /**
     * Stored as a primitive boolean. A JSON null or a missing key leaves it false, so only a true
     * value sets it.
     */
    @SerializedName("deleted_at")
    private boolean deletedAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * The nested review status object. It is null when last_status is missing, so check it before
     * calling getStatus on it.
     */
    @SerializedName("last_status")
    private LastStatus lastStatus;

    public Contact getContact() {
        return contact;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public LastStatus getLastStatus() {
        return lastStatus;
    }

    public Personal getPersonal() {
        return personal;
    }

    public List<SignatureModelV2> getSignatureOwners() {
        return signatureOwners;
    }

    public ProfileIdOption getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAccepted() {
        return accepted;
    }

    /**
     * Returns the deleted_at flag described above.
     */
    public boolean isDeletedAt() {
        return deletedAt;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(boolean deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastStatus(LastStatus lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setPersonal(Personal personal) {
        this.personal = personal;
    }

    public void setSignatureOwners(List<SignatureModelV2> signatureOwners) {
        this.signatureOwners = signatureOwners;
    }

    public void setType(ProfileIdOption type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
