/*
 * Binds a RecordSettlementV2TransModel to a settlement record row. setModel stores the model and
 * sets bit 0 of dirtyFlags, invalidateAll sets bit 1, and both request a rebind. executeBindings
 * snapshots and clears the flags under the lock. It then reads the settle amount, the status title
 * and the type title, guarding each nested ModelValue against null, and writes them to the text
 * views. The amount is shown through ViewUtils.formatPrice, followed by a space and the
 * R.string.rial string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;

public class RecordSettlementBindingImpl extends RecordSettlementBinding2 {

    // view id -> index in the bindings array for views without a binding expression
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.txt_title_type, 5);
        viewIds.put(R.id.txt_title_reference, 6);
    }

    // bit 0: model changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public RecordSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root ConstraintLayout, indexes 1 to 4 are the bound text
        // views, and indexes 5 and 6 are the two title labels listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private RecordSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on the root and on the four bound views only; the two label views keep
        // theirs.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(RecordSettlementV2TransModel value) {
        // The model is stored before bit 0 is set, so a pass triggered by requestRebind sees it.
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
        RecordSettlementV2TransModel model = this.model;
        java.lang.String modelGetAmountSettle = null;
        java.lang.String modelGetStatusTitle = null;
        java.lang.String modelGetTypeTitle = null;
        boolean flag = (dirtyFlags & 3) != 0;
        if (flag) {
            ModelValue modelGetStatus = null;
            ModelValue modelGetType = null;
            // A null model leaves all three values null. A null status or type likewise leaves its
            // title null, without calling getTitle.
            if (model != null) {
                modelGetStatus = model.getStatus();
                modelGetAmountSettle = model.getAmountSettle();
                modelGetType = model.getType();
            }
            modelGetStatusTitle = modelGetStatus != null ? modelGetStatus.getTitle() : null;
            if (modelGetType != null) {
                modelGetTypeTitle = modelGetType.getTitle();
            }
        }
        if (flag) {
            // The price text is built even when the amount is null; what formatPrice returns then
            // is decided by ViewUtils. The rial string is read from the view's own context.
            this.titleView.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(modelGetAmountSettle) + " " + this.titleView.getContext().getString(R.string.rial));
            BindingAdapters.setText(this.subtitleView, modelGetStatusTitle);
            TextBindingAdapter.bindText(this.amountView, modelGetTypeTitle);
            BindingAdapters.setText(this.dateView, modelGetTypeTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Pending while any dirty bit remains, including the initial -1 before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 1 still satisfies the (dirtyFlags & 3) test, so every view is
            // rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
