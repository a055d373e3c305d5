/*
 * Groups one Card with its list of Order entries, as mapped by Gson from the card and orders keys;
 * orders is null, not empty, when that key is absent.
 */
package ir.normevia.idpay.services.model.subway.voucher;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoucherData {

    @SerializedName("card")
    private Card card;

    @SerializedName("orders")
    private List<Order> orders = null;

    public Card getCard() {
        return card;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
