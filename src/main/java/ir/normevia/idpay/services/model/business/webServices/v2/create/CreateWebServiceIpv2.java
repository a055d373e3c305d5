package ir.normevia.idpay.services.model.business.webServices.v2.create;

/**
 * One allowed IP of a created web service; the app reads none of its keys.
 */
public class CreateWebServiceIpv2 {
}
