/*
 * Wraps a single "ip" string read from JSON; it is null if the key is absent.
 */
package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

import com.google.gson.annotations.SerializedName;

public class Ip {
    @SerializedName("ip")
    private String ip;

    public String getIp() {
        return ip;
    }
}
