package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

/**
 * The type of a first party payment; the app reads none of its keys.
 */
public class Type {
}
