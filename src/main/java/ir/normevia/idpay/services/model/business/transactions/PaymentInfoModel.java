/*
 * Holds a payment's card numbers and date as Gson reads them.
 */
package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

public class PaymentInfoModel {
    @SerializedName("hashed_card_no")
    private String hashedCardNo;
    @SerializedName("card_no")
    private String cardNo;
    /**
     * A boxed Integer, so a missing date is null, and unboxing it without a check throws
     * NullPointerException. A JSON number outside the int range fails to parse.
     */
    @SerializedName("date")
    private Integer date;

    public PaymentInfoModel() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getDate() {
        return date;
    }

    public String getHashedCardNo() {
        return hashedCardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setHashedCardNo(String hashedCardNo) {
        this.hashedCardNo = hashedCardNo;
    }

}
