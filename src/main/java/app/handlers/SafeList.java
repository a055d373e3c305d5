/*
 * Keeps its own copy of a list, with null treated as an empty list.
 */
package app.handlers;

import java.util.ArrayList;
import java.util.List;

public final class SafeList<T> {

    public final List<T> items;

    public SafeList(List<T> items) {
        List<T> base = items == null ? new ArrayList<>(0) : items;
        this.items = new ArrayList<>(base);
    }
}
