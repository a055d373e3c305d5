/*
 * Unchecked exception offering RuntimeException's four common constructors: none, message, message
 * with cause, or cause alone.
 */
package ir.normevia.idpay.services.exceptions;

public class UxCamExceptions extends RuntimeException {
    public UxCamExceptions() {
    }

    public UxCamExceptions(String message) {
        super(message);
    }

    public UxCamExceptions(String message, Throwable cause) {
        super(message, cause);
    }

    public UxCamExceptions(Throwable cause) {
        super(cause);
    }
}
