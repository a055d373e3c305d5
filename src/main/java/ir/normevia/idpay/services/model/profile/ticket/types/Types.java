/*
 * Wraps the list of ticket types that Gson reads from the data key; if the key is absent, getData
 * returns null.
 */
package ir.normevia.idpay.services.model.profile.ticket.types;

import ir.normevia.idpay.services.model.profile.ticket.ticketV2.TicketType;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Types {
    @SerializedName("data")
    private List<TicketType> data;

    public List<TicketType> getData() {
        return data;
    }
}
