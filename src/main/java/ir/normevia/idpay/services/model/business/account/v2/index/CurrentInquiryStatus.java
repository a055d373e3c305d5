package ir.normevia.idpay.services.model.business.account.v2.index;

/**
 * The current inquiry state of an account; the app reads none of its keys.
 */
public class CurrentInquiryStatus {
}
