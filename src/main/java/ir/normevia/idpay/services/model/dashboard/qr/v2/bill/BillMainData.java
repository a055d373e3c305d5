package ir.normevia.idpay.services.model.dashboard.qr.v2.bill;

/**
 * One main row of a scanned bill; the app reads none of its keys.
 */
public class BillMainData {
}
