package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

/**
 * One option of the payment type filter; the app reads none of its keys.
 */
public class Option__1 {
}
