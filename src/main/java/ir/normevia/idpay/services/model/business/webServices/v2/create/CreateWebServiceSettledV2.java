package ir.normevia.idpay.services.model.business.webServices.v2.create;

/**
 * The settlement target of a created web service; the app reads none of its keys.
 */
public class CreateWebServiceSettledV2 {
}
