package ir.normevia.idpay.services.model.profile.ticket.create;

/**
 * The ticket a create call returns; the app reads none of its keys.
 */
public class CreateTicketData {
}
