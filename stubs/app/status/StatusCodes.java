package app.status;

/**
 * Stand-in for the event-transport SDK's reasons for dropping a stored event, as named by the
 * app's R8-merged dispatchers.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public enum StatusCode { MESSAGE_TOO_OLD, MAX_RETRIES_REACHED }
}
