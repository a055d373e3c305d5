/*
 * Wraps one page of ticket messages: Gson fills "data" with Message objects from the
 * receiveMesaages package and "meta" with this package's Meta. Callers read both to show the items
 * and the page position.
 */
package ir.normevia.idpay.services.model.profile.ticket.messages;

import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TicketMessages {
    /**
     * Stays null when the key is absent, so callers iterating it must check for null before
     * looping.
     */
    @SerializedName(value = "data")
    private List<Message> data;
    @SerializedName(value = "meta")
    private Meta meta;

    public List<Message> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
