/*
 * Stores profile list records and an attachment as JSON strings under a class name, with the
 * records optionally passed through EnumCallback.encrypt. Constructors encode on the way in, and
 * getRecordsConverted decodes with the same flag before TextBindingAdapter.fromJson binds them to
 * the requested Type. The attachment is always plain text and parses only into ModelAttachment.
 */
package ir.normevia.idpay.services.model.entity;

import adapters.TextBindingAdapter;

import crypto.EnumCallback;

import ir.normevia.idpay.services.model.ModelAttachment;

import java.lang.reflect.Type;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexProfileEnt {
    private int id;
    private String className;
    @SerializedName("attachment")
    private String attachment;
    /**
     * Defaults to null, so a no-arg instance whose records were never set passes null to
     * EnumCallback.decrypt or fromJson.
     */
    @SerializedName("records")
    private String records = null;


    public ModelListIndexProfileEnt() {
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * Takes no Type parameter: the attachment is always read as ModelAttachment.
     */
    public ModelAttachment getAttachmentConverted() {
        return (ModelAttachment) TextBindingAdapter.fromJson(attachment, ModelAttachment.class);
    }

    public String getClassName() {
        return className;
    }

    public int getId() {
        return id;
    }

    public String getRecords() {
        return records;
    }

    /**
     * The cast to the caller's type is unchecked; a mismatched Type surfaces as ClassCastException
     * at the assignment.
     */
    public <GenericClass> GenericClass getRecordsConverted(Type type, boolean isEncTrue) {
        String enc=records;
        if (isEncTrue)
            enc=EnumCallback.decrypt(enc);
        return (GenericClass) TextBindingAdapter.fromJson(enc, type);
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value raw; read it back with isEncTrue false unless it was encrypted before being
     * passed in.
     */
    public void setRecords(String records) {
        this.records = records;
    }

    public ModelListIndexProfileEnt(int id, String className, String attachment, String records, boolean isEncTrue) {
        this.id = id;
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;
    }

    /**
     * id is left at 0.
     */
    public ModelListIndexProfileEnt(String className, String attachment, String records, boolean isEncTrue) {
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;
    }
}
