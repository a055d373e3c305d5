package ir.normevia.idpay.services.model.business.wallet.securityUpdate;

/**
 * The type of a wallet; the app reads none of its keys.
 */
public class Type {
}
