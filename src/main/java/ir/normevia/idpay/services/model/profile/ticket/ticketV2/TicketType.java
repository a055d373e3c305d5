/*
 * Holds one ticket type, an id and a title, as Gson reads it; Types wraps a list of them.
 */
package ir.normevia.idpay.services.model.profile.ticket.ticketV2;

import com.google.gson.annotations.SerializedName;

public class TicketType {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
