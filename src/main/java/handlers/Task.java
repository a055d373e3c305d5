package handlers;

/**
 * A unit of work that takes its input from a callback when it runs.
 */
public interface Task {

    /** Supplies the task's input. */
    interface Callback {
        Object getSource();
    }
}
