package ir.normevia.idpay.services.model.profile.ticket.show;

/**
 * The type of a shown ticket; the app reads none of its keys.
 */
public class TicketType {
}
