package ir.normevia.idpay.services.model;

/**
 * The cash-in block of a destination wallet; the app reads none of its keys.
 */
public class BlockedModel {
}
