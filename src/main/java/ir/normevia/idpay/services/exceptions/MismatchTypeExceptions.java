/*
 * Unchecked exception that mirrors every public and protected RuntimeException constructor, so it
 * may carry a message, a cause, or both.
 */
package ir.normevia.idpay.services.exceptions;

public class MismatchTypeExceptions extends RuntimeException {
    public MismatchTypeExceptions() {
    }

    public MismatchTypeExceptions(String message) {
        super(message);
    }

    public MismatchTypeExceptions(String message, Throwable cause) {
        super(message, cause);
    }

    public MismatchTypeExceptions(Throwable cause) {
        super(cause);
    }

    /**
     * Exposes the protected superclass form, letting a thrower switch off suppressed-exception
     * recording or skip filling in the stack trace.
     */
    public MismatchTypeExceptions(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
