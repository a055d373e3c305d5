package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

/**
 * The supplier of a direct payment; the app reads none of its keys.
 */
public class Supplier {
}
