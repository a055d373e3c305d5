/*
 * Holds the boolean "success" key of a reply; a missing key leaves it false.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ModelSuccess {
    @SerializedName("success")
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
