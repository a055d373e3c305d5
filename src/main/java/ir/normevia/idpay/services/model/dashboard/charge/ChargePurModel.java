package ir.normevia.idpay.services.model.dashboard.charge;

/**
 * The charge block of a city service purchase; the app reads none of its keys.
 */
public class ChargePurModel {
}
