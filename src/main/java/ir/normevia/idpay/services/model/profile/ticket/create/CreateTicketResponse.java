/*
 * Gson reads a JSON object's "data" member into the single CreateTicketData held here, which
 * callers reach through the plain getter and setter.
 */
package ir.normevia.idpay.services.model.profile.ticket.create;

import com.google.gson.annotations.SerializedName;

public class CreateTicketResponse {
    @SerializedName(value = "data")
    private CreateTicketData data;

    public CreateTicketData getData() {
        return data;
    }

    public void setData(CreateTicketData data) {
        this.data = data;
    }
}
