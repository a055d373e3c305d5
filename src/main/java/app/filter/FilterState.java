/*
 * Common view of a filter: whether it shows, whether its items can be selected, and its item list,
 * which can be null, as EmptyFilterState returns.
 */
package app.filter;

import java.util.List;

public interface FilterState {

    boolean isVisible();

    boolean isSelectable();

    List getItems();

}
