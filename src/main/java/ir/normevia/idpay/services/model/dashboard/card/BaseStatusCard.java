package ir.normevia.idpay.services.model.dashboard.card;

import json.JsonName;

/**
 * Status fields shared by the card responses that extend this class: status, code, detail and its
 * localized text. Boxed Integers let a missing value stay null rather than 0.
 */
public class BaseStatusCard {

    @JsonName(value = "status")
    private Integer status;
    @JsonName(value = "code")
    private Integer code;
    @JsonName(value = "detail")
    private String detail;
    @JsonName(value = "detail_locale")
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
