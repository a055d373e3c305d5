package handlers;

/**
 * Something that hands out the value it holds.
 */
public interface DataSource {
    Object obtain();
}
