package constants;

/**
 * The texts shown when a request fails without an error list of its own: titles[0] heads an
 * error, messages[0] is the general failure and messages[1] a request that got no reply.
 */
public final class ErrorMessages {

    public static final String[] titles = {"Error"};

    public static final String[] messages = {
            "Something went wrong. Please try again.",
            "No connection to the server. Check your internet connection and try again."
    };

    private ErrorMessages() {
    }
}
