/*
 * Gson reads a ticket-detail response's "data" member into a ShowTicketData, which callers get
 * through the getter.
 */
package ir.normevia.idpay.services.model.profile.ticket.show;

import com.google.gson.annotations.SerializedName;

public class ShowTicketModel {
    @SerializedName(value = "data")
    private ShowTicketData data;

    public ShowTicketData getData() {
        return data;
    }

    public void setData(ShowTicketData data) {
        this.data = data;
    }
}
