package state;

/**
 * A value shared by the command listeners.
 */
public final class SharedState {
    public static int value;
}
