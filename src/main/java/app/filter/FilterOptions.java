/*
 * Immutable FilterState copied from a builder whose public fields hold the defaults: visible, not
 * selectable, no items, and a page size of Timing.DEFAULT_PAGE_SIZE.
 */
package app.filter;

import app.encoder.Timing;

import java.util.List;

public class FilterOptions implements FilterState {

    /**
     * FilterState has no accessor for the page size, so callers read this field directly.
     */
    public final int pageSize;
    public final boolean visible;
    public final List items;
    public final boolean selectable;

    /**
     * Fields are copied once, so later builder changes do not reach this object, except through
     * the items list, whose reference is shared.
     */
    public FilterOptions(FilterOptionsBuilder builder) {
        this.pageSize = builder.pageSize;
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

    public static class FilterOptionsBuilder {

        public int pageSize = Timing.DEFAULT_PAGE_SIZE;
        public boolean visible = true;
        public List items = null;
        public boolean selectable = false;

    }

}
