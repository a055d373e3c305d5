/*
 * Abstract base binding for a toolbar layout. The constructor passes the component, root and local
 * field count to ViewDataBinding and keeps only the CVToolbarV2 from its view arguments.
 * setFragment just stores the fragment: it sets no dirty bits, notifies nothing and requests no
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final CVToolbarV2 toolbar;

    public ToolbarBinding(Object bindingComponent, View mRoot
                             , int localFieldCount, CVToolbarV2 toolbar, ImageView imArrow, ImageView imBackColored, ImageView imBackShadow, TextView appCompatTextView1, TextView appCompatTextView2, TextView appCompatTextView3, TextView appCompatTextView4, TextView appCompatTextView5, TextView appCompatTextView6) {
        super(bindingComponent, mRoot, localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayGuideFragment fragment;

    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayGuideFragment fragment) {
        this.fragment = fragment;
    }
}
