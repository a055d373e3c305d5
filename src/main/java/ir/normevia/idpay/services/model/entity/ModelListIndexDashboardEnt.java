/*
 * Holds dashboard list data as JSON strings: records, an attachment and a filter set, tagged by
 * class name. Only records can be stored through EnumCallback.encrypt, chosen by the constructor
 * flag, and getRecordsConverted must be given the same flag so that it decrypts before
 * TextBindingAdapter.fromJson parses them. Filters and attachment stay plain and are parsed
 * directly into a caller-supplied Type, or into ModelAttachment for the attachment.
 */
package ir.normevia.idpay.services.model.entity;

import adapters.TextBindingAdapter;

import crypto.EnumCallback;

import ir.normevia.idpay.services.model.ModelAttachment;

import java.lang.reflect.Type;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexDashboardEnt {
    private int id;
    private String className;
    /**
     * Bound to the singular JSON key filter, not filters; the constructors without a filters
     * argument leave it null.
     */
    @SerializedName("filter")
    private String filters = null;
    @SerializedName("attachment")
    private String attachment;
    /**
     * Starts as an empty string rather than null, so getRecordsConverted on a no-arg instance
     * hands decrypt or fromJson an empty string.
     */
    @SerializedName("records")
    private String records = "";


    public ModelListIndexDashboardEnt() {
    }

    public String getAttachment() {
        return attachment;
    }

    public <GenericClass> GenericClass getAttachmentConverted(Type type) {

        return (GenericClass) TextBindingAdapter.fromJson(attachment, type);
    }

    public String getClassName() {
        return className;
    }

    public String getFilters() {
        return filters;
    }

    /**
     * Filters are never encrypted, so they are parsed as stored; the cast to the caller's type is
     * unchecked.
     */
    public <GenericClass> GenericClass getFiltersConverted(Type type) {
        return (GenericClass) TextBindingAdapter.fromJson(filters, type);
    }

    public int getId() {
        return id;
    }

    public String getRecords() {
        return records;
    }

    /**
     * Passing true for an entry built with false decrypts text that was never encrypted, and the
     * reverse skips needed decryption, so the flag has to match the one given to the constructor.
     */
    public <GenericClass> GenericClass getRecordsConverted(Type type, boolean isEncTrue) {
        String json = records;
        if (isEncTrue) {
            json = EnumCallback.decrypt(json);
        }
        return (GenericClass) TextBindingAdapter.fromJson(json, type);
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value unencoded, bypassing EnumCallback even where other entries of this type are
     * encrypted.
     */
    public void setRecords(String records) {
        this.records = records;
    }

    public ModelAttachment getAttachmentConverted() {
        return (ModelAttachment) TextBindingAdapter.fromJson(attachment, ModelAttachment.class);
    }

    public ModelListIndexDashboardEnt(int id, String className, String attachment, String records, boolean isEncTrue) {
        this.id = id;
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;

    }

    public ModelListIndexDashboardEnt(String className, String attachment, String records, boolean isEncTrue) {
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;
    }

    /**
     * Same as the five-argument form plus filters, which are kept as plain text whatever isEncTrue
     * says.
     */
    public ModelListIndexDashboardEnt(int id, String className, String attachment, String records, String filters, boolean isEncTrue) {
        this.id = id;
        this.filters = filters;
        this.className = className;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;

    }

    /**
     * Same as the previous form without id, which stays 0.
     */
    public ModelListIndexDashboardEnt(String className, String attachment, String records, String filters, boolean isEncTrue) {
        this.className = className;
        this.filters = filters;
        this.attachment = attachment;
        if (isEncTrue)
            this.records = EnumCallback.encrypt(records);
        else
            this.records = records;
    }
}
