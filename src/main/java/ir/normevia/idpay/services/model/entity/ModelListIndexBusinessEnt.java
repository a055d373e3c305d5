/*
 * Keeps a list's records and attachment as JSON strings tagged by class name, with the records
 * optionally stored through EnumCallback.encrypt. Constructors encode records on the way in, and
 * getRecordsConverted decodes them with the matching flag before binding them through
 * TextBindingAdapter.fromJson. The attachment is always stored and parsed as plain text, into
 * either a caller-given Type or ModelAttachment.
 */
package ir.normevia.idpay.services.model.entity;

import adapters.TextBindingAdapter;

import crypto.EnumCallback;

import ir.normevia.idpay.services.model.ModelAttachment;

import java.lang.reflect.Type;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexBusinessEnt {
    private int id;
    private String className;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("records")
    private String records = null;


    public ModelListIndexBusinessEnt() {
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * The attachment never passes through EnumCallback, so no flag is needed; the cast to the
     * caller's type is unchecked.
     */
    public <GenericClass> GenericClass getAttachmentConverted(Type type) {

        return (GenericClass) TextBindingAdapter.fromJson(attachment, type);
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
     * isEncTrue must match the flag the records were stored with: true sends them through
     * EnumCallback.decrypt before parsing.
     */
    public <GenericClass> GenericClass getRecordsConverted(Type type, boolean isEncTrue) {

        String resp=records;
        if (isEncTrue)
            resp=EnumCallback.decrypt(resp);
        return (GenericClass) TextBindingAdapter.fromJson(resp, type);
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
     * Stores the text as given; a caller that wants it encrypted must encode it first.
     */
    public void setRecords(String records) {
        this.records = records;
    }

    public ModelAttachment getAttachmentConverted() {
        return (ModelAttachment) TextBindingAdapter.fromJson(attachment, ModelAttachment.class);
    }

    public ModelListIndexBusinessEnt(int id, String className, String attachment, String records,boolean isEncTrue) {
        this.id = id;
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;
    }

    /**
     * Leaves id at 0.
     */
    public ModelListIndexBusinessEnt(String className, String attachment, String records,boolean isEncTrue) {
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;
    }
}
