/*
 * Abstract base binding for a toolbar layout that keeps a frame layout, a toolbar, a container
 * view and a fragment reference.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final CVToolbarV2 toolbar;
    public final ConstraintLayout constraintContainer;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout frameLayout, ConstraintLayout constraintContainer,
                                   ConstraintLayout constraintView, CVToolbarV2 toolbar,
                                   ConstraintLayout constraintContainer1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        // The constraintContainer field takes the last parameter, constraintContainer1, not the
        // parameter with the same name, so callers must pass the container view last.
        this.constraintContainer = constraintContainer1;
    }

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayShowCardsFrg fragment;

    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayShowCardsFrg fragment) {
        // This is a plain assignment with no dirty flag or rebind, so changing the fragment
        // redraws nothing.
        this.fragment = fragment;
    }
}
