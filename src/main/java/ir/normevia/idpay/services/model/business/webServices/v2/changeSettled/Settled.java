package ir.normevia.idpay.services.model.business.webServices.v2.changeSettled;

/**
 * The settlement target after a change; the app reads none of its keys.
 */
public class Settled {
}
