package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

/**
 * One value of the "und" list sent with a push token.
 */
public class UndFireBase {
    @SerializedName("value")
    private String value;

    public UndFireBase() {
    }

    public UndFireBase(String value) {
        this.value = value;
    }
}
