package ir.normevia.idpay.services.model.dashboard.qr.v2.bill;

/**
 * The status of a scanned bill; the app reads none of its keys.
 */
public class Status {
}
