package ir.normevia.idpay.services.model.settings;

/**
 * The wage of a cash out; the app reads none of its keys.
 */
public class Wage {
}
