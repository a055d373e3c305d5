package ir.normevia.idpay.services.model.profile.ticket.show;

import p9.FieldKey;

/**
 * Wrapper holding one ShowTicketData under the "data" key.
 */
public class ShowTicketModel {
    @FieldKey(value = "data")
    private ShowTicketData data;

    public ShowTicketData getData() {
        return data;
    }

    public void setData(ShowTicketData data) {
        this.data = data;
    }
}
