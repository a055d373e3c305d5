/*
 * Holds one payment record as Gson maps it from JSON: each field is filled from the snake_case key
 * named in its annotation, and the nested payment and voucher objects are mapped the same way into
 * their own classes. Instances are plain mutable holders with no checks, so any key missing from
 * the JSON leaves its field null.
 */
package ir.normevia.idpay.services.model.subway.payments;

import com.google.gson.annotations.SerializedName;

public class PaymentData {

    @SerializedName("id")
    private String id;

    /**
     * Boxed Long rather than long, so an absent or null amount stays null instead of becoming
     * zero; callers that unbox it must check for null first.
     */
    @SerializedName("amount")
    private Long amount;

    @SerializedName("municipal")
    private String municipal;

    @SerializedName("track")
    private String track;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("wallet_id")
    private String walletId;

    /**
     * Kept as the raw string from the JSON; nothing here parses or checks it as a time.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("card_id")
    private String cardId;

    @SerializedName("payment")
    private Payment payment;

    @SerializedName("voucher")
    private Voucher voucher;

    public String getId() {
        return id;
    }

    public Long getAmount() {
        return amount;
    }

    public String getMunicipal() {
        return municipal;
    }

    public String getTrack() {
        return track;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCardId() {
        return cardId;
    }

    public Payment getPayment() {
        return payment;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setMunicipal(String municipal) {
        this.municipal = municipal;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }
}
