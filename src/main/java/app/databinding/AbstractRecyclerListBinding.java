/*
 * Declares a base binding for a layout whose only retained child is a RecyclerView; the
 * constructor passes the root and component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerListBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final RecyclerView recyclerView;

    /**
     * Of the three views passed in, only recyclerView is kept in a field.
     */
    public AbstractRecyclerListBinding(Object bindingComponent, View root
            , int localFieldCount, LinearLayout parent
            , RecyclerView recyclerView, AppCompatTextView placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
