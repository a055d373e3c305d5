/*
 * Wraps the "data" member of a response in a TicketMessagesData object taken from the parent
 * ticket package; it adds no pagination block.
 */
package ir.normevia.idpay.services.model.profile.ticket.receiveMesaages;

import ir.normevia.idpay.services.model.profile.ticket.TicketMessagesData;

import com.google.gson.annotations.SerializedName;

public class TicketSendMessages {
    @SerializedName(value = "data")
    private TicketMessagesData data;

    public TicketMessagesData getData() {
        return data;
    }

    public void setData(TicketMessagesData data) {
        this.data = data;
    }
}
