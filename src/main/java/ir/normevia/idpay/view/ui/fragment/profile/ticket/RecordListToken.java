package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import ir.normevia.idpay.services.model.profile.ticket.RecordShowTicketModel;

import java.util.List;

import s9.a_2;

class RecordListToken extends a_2<List<RecordShowTicketModel>> {
    /**
     * The constructor ignores frg. TicketFrg reads the type from field b.
     */
    public RecordListToken(TicketFrg frg) {}
}
