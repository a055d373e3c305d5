/*
 * Abstract binding base for the retrieve-store-plan layout. The constructor takes the message
 * TextView but keeps none of the views, and subclasses supply setFragment to attach a
 * RetrieveStorePlanFrg.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.RetrieveStorePlanFrg;

public abstract class RetrieveStorePlanBinding extends ViewDataBinding {

    public RetrieveStorePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(RetrieveStorePlanFrg arg0);
}
