package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.payment;

/**
 * The metadata entry of a scanned payment; the app reads none of its keys.
 */
public class OptionTitleValue {
}
