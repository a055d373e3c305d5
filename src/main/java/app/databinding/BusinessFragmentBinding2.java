/*
 * Declares the binding base for the business fragment layout. It exposes the root ConstraintLayout
 * and the RecyclerView, plus a field holding the fragment that subclasses bind against.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public abstract class BusinessFragmentBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Holds whichever fragment a subclass stores through setFragment. It is null until then.
     */
    public BusinessFragment mFragment;

    public BusinessFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Each concrete binding stores the fragment here and schedules its own rebind.
     */
    public abstract void setFragment(BusinessFragment fragment);
}
