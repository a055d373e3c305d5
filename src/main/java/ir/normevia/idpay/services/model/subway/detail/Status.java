package ir.normevia.idpay.services.model.subway.detail;

/**
 * The status of a voucher; the app reads none of its keys.
 */
public class Status {
}
