/*
 * Binds a SupplierModel to a single text view that shows the supplier's total debt as a formatted
 * price followed by the R.string.rial string. setModel sets bit 0 of dirtyFlags and invalidateAll
 * sets bit 1, and each requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, and rewrites the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;

public class SupplierBindingImpl extends SupplierBinding2 {

    // bit 0: model changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public SupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the debt text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(SupplierModel value) {
        // Stored before flagging, so the rebind reads the new model.
        this.model = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupplierModel model = this.model;
        java.lang.String modelGetTotalDebt = null;
        boolean flag = (dirtyFlags & 3) != 0;

        // A null model leaves the debt null, and formatPrice still receives it, so the text is
        // rebuilt rather than left unchanged.
        if (flag && model != null) {
            modelGetTotalDebt = model.getTotalDebt();
        }
        if (flag) {
            // The rial string is read from the text view's own context at bind time.
            this.textView.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(modelGetTotalDebt) + " " + this.textView.getContext().getString(R.string.rial));
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the (dirtyFlags & 3) test, so a full rebind rewrites the debt
            // text.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
