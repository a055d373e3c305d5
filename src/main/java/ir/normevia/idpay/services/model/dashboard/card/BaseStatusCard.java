/*
 * Carries the status, code and detail fields that card responses share; CardInfoModel,
 * EnrollmentModel and, through BaseTransferCard, CardTransferModel extend it, so all of them get
 * these four Gson-mapped keys.
 */
package ir.normevia.idpay.services.model.dashboard.card;

import com.google.gson.annotations.SerializedName;

public class BaseStatusCard {

    /**
     * Status and code are Integer wrappers, so a key missing from the JSON leaves them null rather
     * than 0; callers must check for null before unboxing.
     */
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "code")
    private Integer code;
    @SerializedName(value = "detail")
    private String detail;
    @SerializedName(value = "detail_locale")
    private String detailLocale;

    public Integer getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetailLocale() {
        return detailLocale;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetailLocale(String detailLocale) {
        this.detailLocale = detailLocale;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
