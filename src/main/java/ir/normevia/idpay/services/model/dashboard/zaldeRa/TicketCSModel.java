/*
 * Gson-mapped ticket with a serial, a QR code string and an expire value. Expire is a boxed
 * Integer, so an absent or null JSON value stays null rather than 0, and any caller that unboxes
 * it has to check for null first.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

public class TicketCSModel {

    @SerializedName("serial")
    private String serial;
    @SerializedName("qrcode")
    private String qrcode;
    @SerializedName("expire")
    private Integer expire;

    public Integer getExpire() {
        return expire;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getSerial() {
        return serial;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
