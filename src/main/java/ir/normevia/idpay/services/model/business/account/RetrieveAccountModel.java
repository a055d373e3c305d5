package ir.normevia.idpay.services.model.business.account;

/**
 * Reply of an account update; the app reads none of its keys.
 */
public class RetrieveAccountModel {
}
