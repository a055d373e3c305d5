/*
 * Immutable FilterState like FilterOptions but without a page size, copied from a builder that
 * defaults to visible, not selectable and no items.
 */
package app.filter;

import java.util.List;

public class ListFilterState implements FilterState {

    public final boolean visible;
    public final List items;
    public final boolean selectable;

    /**
     * The items list is taken by reference, so later changes to the builder's list show up through
     * getItems.
     */
    public ListFilterState(ListFilterStateBuilder builder) {
        this.visible = builder.visible;
        this.items = builder.items;
        this.selectable = builder.selectable;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    public static class ListFilterStateBuilder {

        public boolean visible = true;
        public List items = null;
        public boolean selectable = false;

    }

}
