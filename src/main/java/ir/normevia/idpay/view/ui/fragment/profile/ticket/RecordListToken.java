/*
 * Gson type token for List<RecordShowTicketModel>; TicketFrg passes its getType result when it
 * converts ticket records.
 */
package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import ir.normevia.idpay.services.model.profile.ticket.RecordShowTicketModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecordListToken extends TypeToken<List<RecordShowTicketModel>> {
    public RecordListToken(TicketFrg frg) {}
}
