package ir.normevia.idpay.services.model.business.webServices;

/**
 * The wage block of a web service; the app reads none of its keys.
 */
public class WageWebServiceModel {
}
