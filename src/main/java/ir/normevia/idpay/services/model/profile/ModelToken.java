package ir.normevia.idpay.services.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth token pair, as the token endpoint returns it and as the app stores it.
 */
public class ModelToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
