package events;

/**
 * Hands an event to its receiver.
 */
public final class EventDispatcher {

    /**
     * One event, run against the receiver it is dispatched to.
     */
    public interface Event {
        void invoke(EventReceiver receiver);
    }
}
