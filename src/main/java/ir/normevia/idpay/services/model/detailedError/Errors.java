/*
 * Holds one error entry as read by Gson: the four fields bind to the JSON keys detail,
 * detail_locale, fields and status, and the getters and setters only read and write them.
 */
package ir.normevia.idpay.services.model.detailedError;

import ir.normevia.idpay.services.model.Fields;

import com.google.gson.annotations.SerializedName;

public class Errors {
    @SerializedName("detail")
    private String detail;
    @SerializedName("detail_locale")
    private String detailLocale;
    @SerializedName("fields")
    private Fields fields;
    /**
     * A key missing from the JSON leaves status at 0 and the string and Fields members at null, so
     * a status of 0 cannot be told apart from an absent one.
     */
    @SerializedName("status")
    private long status;

    public String getDetail() {
        return detail;
    }

    public String getDetailLocale() {
        return detailLocale;
    }

    public Fields getFields() {
        return fields;
    }

    public long getStatus() {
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

    public void setStatus(long status) {
        this.status = status;
    }

}
