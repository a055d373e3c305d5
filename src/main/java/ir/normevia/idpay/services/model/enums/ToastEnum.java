/*
 * Four constants naming message kinds; declaration order fixes each ordinal() value.
 */
package ir.normevia.idpay.services.model.enums;

public enum ToastEnum {
    CHARGE_SUCCESS,
    ERROR,
    SUCCESS,
    NEWS,
}
