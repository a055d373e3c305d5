/*
 * Holds the fields of an OTP response body as Gson fills them from JSON. The expiry and the token
 * id each have two fields, one for each key spelling, and every value stays a raw string with no
 * parsing or validation.
 */
package ir.normevia.idpay.services.model.business.otp;

import com.google.gson.annotations.SerializedName;

public class OtpData {

    @SerializedName("expiredAt")
    private String expiredAt;
    /**
     * Bound to the snake_case key. Gson fills this field or expiredAt, depending on which key the
     * JSON carries, and leaves the other null, so readers must check both.
     */
    @SerializedName("expired_at")
    private String expiredAtV2;
    /**
     * Kept as text, so callers must parse it themselves before using it as a number.
     */
    @SerializedName("length")
    private String length;
    @SerializedName("method")
    private String method;
    @SerializedName("recipient")
    private String recipient;
    @SerializedName("tokenId")
    private String tokenId;
    /**
     * Paired like the expiry fields: a body with "token_id" sets only this field, and one with
     * "tokenId" sets only tokenId.
     */
    @SerializedName("token_id")
    private String tokenIdV2;

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getExpiredAtV2() {
        return expiredAtV2;
    }

    public String getLength() {
        return length;
    }

    public String getMethod() {
        return method;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenIdV2() {
        return tokenIdV2;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setExpiredAtV2(String expiredAtV2) {
        this.expiredAtV2 = expiredAtV2;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTokenIdV2(String tokenIdV2) {
        this.tokenIdV2 = tokenIdV2;
    }
}
