package ir.normevia.idpay.services.model.business.wallet.docv3;

/**
 * One option of the operation type filter; the app reads none of its keys.
 */
public class DocOption__1V3 {
}
