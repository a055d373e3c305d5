/*
 * Holds an operation record read from JSON: a numeric id, the strings track, project, service,
 * reference and type, a reverse flag and two timestamps kept as strings. It also passes this
 * record through Parcels. writeToParcel and the Parcel constructor both follow the declaration
 * order: the long, then five strings, the reverse byte and the two timestamps. A new field has to
 * go into both methods at the same position.
 */
package ir.normevia.idpay.services.model.dashboard.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OperationV2Model implements Parcelable {

    /**
     * This is a primitive long, so a reply without an id key leaves it 0. Here the id is numeric,
     * whereas OperationModel keeps its id as a String.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("track")
    public String track;

    @SerializedName("project")
    public String project;

    @SerializedName("service")
    public String service;

    @SerializedName("reference")
    public String reference;

    @SerializedName("type")
    public String type;

    /**
     * This is a primitive boolean, so an absent reverse key yields false; in OperationModel the
     * same key yields null.
     */
    @SerializedName("reverse")
    public boolean reverse;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * Reads in the same order writeToParcel writes. The boolean is rebuilt from one byte, where
     * any nonzero value means true.
     */
    public OperationV2Model(Parcel in) {
        id = in.readLong();
        track = in.readString();
        project = in.readString();
        service = in.readString();
        reference = in.readString();
        type = in.readString();
        reverse = in.readByte() != 0;
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<OperationV2Model> CREATOR = new Creator<OperationV2Model>() {
        @Override
        public OperationV2Model createFromParcel(Parcel in) {
            return new OperationV2Model(in);
        }

        @Override
        public OperationV2Model[] newArray(int size) {
            return new OperationV2Model[size];
        }
    };

    public OperationV2Model() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getProject() {
        return project;
    }

    public String getReference() {
        return reference;
    }

    public String getService() {
        return service;
    }

    public String getTrack() {
        return track;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(track);
        parcel.writeString(project);
        parcel.writeString(service);
        parcel.writeString(reference);
        parcel.writeString(type);
        // Encodes reverse as 1 or 0, so the constructor's nonzero test restores the same value.
        parcel.writeByte((byte) (reverse ? 1 : 0));
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
    }
}
