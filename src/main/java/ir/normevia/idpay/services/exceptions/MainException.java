/*
 * Unchecked exception with RuntimeException's four usual constructors, so it needs no throws
 * clause and can wrap a cause.
 */
package ir.normevia.idpay.services.exceptions;

public class MainException extends RuntimeException {
    public MainException() {
    }

    public MainException(String message) {
        super(message);
    }

    public MainException(String message, Throwable cause) {
        super(message, cause);
    }

    public MainException(Throwable cause) {
        super(cause);
    }
}
