// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. A mapper turns an inflated layout (its root view and layout id) into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when this mapper doesn't know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views (a merge root), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Mappers of the libraries this module's layouts depend on; they are asked too. */
    public List<DataBinderMapper> getDependencyMappers() {
        return Collections.emptyList();
    }
}
