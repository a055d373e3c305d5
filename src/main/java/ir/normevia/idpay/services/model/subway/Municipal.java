package ir.normevia.idpay.services.model.subway;

/**
 * The municipality of a subway card; the app reads none of its keys.
 */
public class Municipal {
}
