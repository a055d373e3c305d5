/*
 * Gson holder for a card reply with the keys balance, code, messageFa and status. The numbers are
 * boxed Integers, so a key missing from the JSON leaves null rather than 0, and unboxing such a
 * value throws NullPointerException. Gson throws JsonSyntaxException if messageFa arrives as
 * non-numeric text.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class CardModel {
    @SerializedName("balance")
    private Integer balance;

    @SerializedName("code")
    private String code;

    @SerializedName("messageFa")
    private Integer messageFa;

    @SerializedName("status")
    private String status;

    public CardModel() {
    }

    public Integer getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public Integer getMessageFa() {
        return messageFa;
    }

    public String getStatus() {
        return status;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessageFa(Integer messageFa) {
        this.messageFa = messageFa;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
