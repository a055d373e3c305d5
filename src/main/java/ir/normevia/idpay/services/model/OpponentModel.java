package ir.normevia.idpay.services.model;

/**
 * The other side of a wallet document; the app reads none of its keys.
 */
public class OpponentModel {
}
