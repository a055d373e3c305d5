package ir.normevia.idpay.services.model.dashboard.wallet;

/**
 * The amount block of a wallet transaction; the app reads none of its keys.
 */
public class AmountModel {
}
