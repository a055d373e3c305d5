package ir.normevia.idpay.util.callbacks;

/** A screen that a list adapter hands its rows' actions to. */
public interface Screen<T> {
}
