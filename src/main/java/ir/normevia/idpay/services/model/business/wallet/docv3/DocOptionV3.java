package ir.normevia.idpay.services.model.business.wallet.docv3;

/**
 * One option of the document type filter; the app reads none of its keys.
 */
public class DocOptionV3 {
}
