/*
 * Holds the error body of a store-card response: a numeric status, a detail message, the
 * detail_locale string and a nested Fields object, all mapped by Gson from the annotated keys.
 */
package ir.normevia.idpay.services.model.subway.storeCard;

import com.google.gson.annotations.SerializedName;

public class Errors {

    /**
     * Boxed Long, so a missing status reads as null rather than zero.
     */
    @SerializedName("status")
    private Long status;

    @SerializedName("detail")
    private String detail;

    @SerializedName("detail_locale")
    private String detailLocale;

    @SerializedName("fields")
    private Fields fields;

    public Long getStatus() {
        return status;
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

    public void setStatus(Long status) {
        this.status = status;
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
}
