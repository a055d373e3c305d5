package app.callbacks2;

/**
 * Stand-in for the outside database handle whose lambdas R8 merged into ActionCallback and
 * ValueCallback (their resolve methods close or reset it); that library is not in the tree.
 */
public class Repository {
    public boolean closed;

    public void close() {
        closed = true;
    }

    /** Makes the handle usable again after a close. */
    public void reset() {
        closed = false;
    }
}
