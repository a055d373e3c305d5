package events;

/**
 * The side an EventDispatcher.Event is run against.
 */
public interface EventReceiver {
}
