package ir.normevia.idpay.services.model;

/**
 * An attachment entry of a ticket; the app reads none of its keys.
 */
public class AttachModel {
}
