package ir.normevia.idpay.services.model.business.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * The "challenge" sent with a wallet cash-out or transfer: the wallet's security type (upper case)
 * and the token the user entered for it.
 */
public class ChallengeModel {
    @SerializedName("type")
    private String type;

    @SerializedName("token")
    private String token;

    public ChallengeModel(String type, String token) {
        this.type = type;
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
