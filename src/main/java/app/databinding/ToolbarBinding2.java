/*
 * Keeps the toolbar view of a layout and a fragment variable; of the constructor's view arguments,
 * only the CVToolbarV2 is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarBinding2 extends ViewDataBinding {
   public final CVToolbarV2 toolbar;
    public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout Crd, CVToolbarV2 toolbar, ImageView imgClock,
                              ImageView imgWallet, TextView txtSubTitle, TextView txtTitle, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.toolbar = toolbar;
    }

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayGuideFragment1 fragment;

    /**
     * Only assigns the field. It sets no dirty bit and requests no rebind, so this call by itself
     * changes no view.
     */
    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayGuideFragment1 fragment) {
        this.fragment = fragment;
    }
}
