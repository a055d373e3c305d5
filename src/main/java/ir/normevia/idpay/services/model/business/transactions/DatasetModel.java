package ir.normevia.idpay.services.model.business.transactions;

/**
 * One data set of a chart; the app reads none of its keys.
 */
public class DatasetModel {
}
