/*
 * Abstract binding that keeps three views as plain Object fields, filled by either of two
 * constructors. Both constructors forward the component, root and field count to ViewDataBinding.
 * Callers must cast the fields back to their real view types before use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    /**
     * Typed as Object, so a wrong cast at the call site only fails at runtime, with a
     * ClassCastException.
     */
    public final Object firstView;

    public final Object secondView;
    public final Object thirdView;


    public RecyclerLayoutBinding(
            Object component,
            View root,
            int localFieldCount,
            LinearLayout linearLayout4,
            RecyclerView recyclerView,
            AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView23) {
        super(component, root, localFieldCount);

        this.firstView = linearLayout4;
        this.secondView = recyclerView;
        this.thirdView = appCompatTextView23;
    }

    /**
     * Accepts objects of any type, so the same fields can hold different kinds of views depending
     * on which constructor built the binding.
     */
    public RecyclerLayoutBinding(
            Object component,
            View root,
            int localFieldCount,
            Object firstView,
            Object secondView,
            Object thirdView,
            TextView textView) {
        super(component, root, localFieldCount);

        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

}
