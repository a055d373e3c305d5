package ir.normevia.idpay.services.model.business.wallet.docv3.details;

/**
 * The other side of a wallet document; the app reads none of its keys.
 */
public class Opponent {
}
