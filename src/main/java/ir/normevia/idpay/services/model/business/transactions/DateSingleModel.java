package ir.normevia.idpay.services.model.business.transactions;

/**
 * The payment date of a related settlement; the app reads none of its keys.
 */
public class DateSingleModel {
}
