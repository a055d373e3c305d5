package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

/**
 * The type of a wallet security entry; the app reads none of its keys.
 */
public class Type__1 {
}
