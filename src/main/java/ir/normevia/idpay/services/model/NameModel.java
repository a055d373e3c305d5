package ir.normevia.idpay.services.model;

/**
 * The subscription block of a fetched bill; the app reads none of its keys.
 */
public class NameModel {
}
