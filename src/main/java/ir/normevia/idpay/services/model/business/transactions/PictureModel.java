package ir.normevia.idpay.services.model.business.transactions;

/**
 * The picture block of a user; the app reads none of its keys.
 */
public class PictureModel {
}
