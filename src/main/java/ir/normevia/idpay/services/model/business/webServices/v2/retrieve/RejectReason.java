package ir.normevia.idpay.services.model.business.webServices.v2.retrieve;

/**
 * A reason a web service was rejected; the app reads none of its keys.
 */
public class RejectReason {
}
