package ir.normevia.idpay.services.model.subway.storeCard;

/**
 * The per-field errors of a subway card request; the app reads none of its keys.
 */
public class Fields {
}
