package ir.normevia.idpay.services.model.business.account;

/**
 * The owner block of an account record; the app reads none of its keys.
 */
public class OwnerAccountModel {
}
