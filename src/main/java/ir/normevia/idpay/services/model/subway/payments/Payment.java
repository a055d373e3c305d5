package ir.normevia.idpay.services.model.subway.payments;

/**
 * The payment of a subway charge; the app reads none of its keys.
 */
public class Payment {
}
