/*
 * Abstract binding base with two constructor shapes, each of which passes only the component, root
 * and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCharge;

public abstract class LayoutBindingBase extends ViewDataBinding {
    /**
     * Neither constructor keeps any of its view arguments, so a subclass must hold its own
     * references to these views.
     */
    public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation button, ImageView charge, CVCharge charge2, RecyclerView fileImage, TextView separate, TextView images) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView linkPay, TextView delete, TextView tvShare, TextView separate, TextView monthlyPay, TextView cvPrintView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
