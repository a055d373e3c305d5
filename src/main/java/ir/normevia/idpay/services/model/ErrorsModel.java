/*
 * Gson holder for an error body with the keys status, detail, detail_locale and nested fields.
 * Neither constructor takes no arguments, so Gson allocates the object without running a
 * constructor, and keys missing from the JSON stay null. In code, the three-argument constructor
 * builds an error without field details and the four-argument one adds them.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ErrorsModel {
    @SerializedName("status")
    private Integer status;

    @SerializedName("detail")
    private String detail;

    /**
     * Bound to the JSON key detail_locale, which differs from the Java field name.
     */
    @SerializedName("detail_locale")
    private String detailLocale;

    @SerializedName("fields")
    private Fields fields;

    /**
     * Leaves fields null; use the four-argument constructor when per-field details exist.
     */
    public ErrorsModel(Integer status, String detail, String detailLocale) {
        this.status = status;
        this.detail = detail;
        this.detailLocale = detailLocale;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetailLocale() {
        return detailLocale;
    }

    public Fields getFields() {
        return fields;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetailLocale(String detailLocale) {
        this.detailLocale = detailLocale;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ErrorsModel(Integer status, String detail, String detailLocale, Fields fields) {
        this.status = status;
        this.detail = detail;
        this.detailLocale = detailLocale;
        this.fields = fields;
    }
}
