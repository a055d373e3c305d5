/*
 * FilterState that is hidden and not selectable; getItems returns null rather than an empty list,
 * so callers must check for null.
 */
package app.filter;

import java.util.List;

public class EmptyFilterState implements FilterState {

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public List getItems() {
        return null;
    }

}
