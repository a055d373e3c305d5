package ir.normevia.idpay.services.model;

/**
 * Reply of a call that returns only a message; the app reads none of its keys.
 */
public class MessageModel {
}
