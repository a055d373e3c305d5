package ir.normevia.idpay.services.model;

/**
 * An owner of a business profile; the app reads none of its keys.
 */
public class OwnerProfileBus {
}
