/*
 * Binds a ModelValue to a two-text row. setModel stores the model and sets bit 1, and
 * invalidateAll sets bit 2. Either bit makes executeBindings write the model's value into
 * titleText and its title followed by " : " into valueText, through TextBindingAdapter. Only the
 * barrier is found by id; the root and both text views come from layout tags, which are cleared
 * after mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;

public class ModelValueItemBinding extends ModelValueLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put (R.id.barrier_bottom, 3);
    }

    public long mDirtyFlags = -1;

    public ModelValueItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots: the root at 0, the two text views at 1 and 2, and the
        // barrier at 3 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ModelValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag (null);
        titleText.setTag (null);
        valueText.setTag (null);
        root.setTag (R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(ModelValue model) {
        this.mModel = model;
        // Bit 1 makes the next pass rebuild both texts from the new model.
        synchronized (this) { mDirtyFlags = mDirtyFlags | 1; }
        notifyPropertyChanged (8);
        requestRebind ();
    }

    // Applies the pending bindings: the value and the "title : " label.
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModelValue model = this.mModel;
        String value = null;
        String label = null;
        // The mask 3 covers both bits, so a new model or a full invalidation rebuilds both texts.
        // The label is built even when model is null, and Java concatenation then yields "null :
        // ". Example: title "Amount" and value "500" give titleText "500" and a valueText label of
        // "Amount : ".
        if ( (mDirtyFlags & 3) != 0 ) {
            String title = null;
            if ( model != null ) {
                title = model.getTitle ();
                value = model.getValue ();
            }
            label = title + " : ";
        }
        if ( (mDirtyFlags & 3) != 0 ) {
            // As the code stands, the value goes to titleText and the label goes to valueText.
            TextBindingAdapter.setText (titleText, value);
            TextBindingAdapter.setLabel (valueText, label);
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 1, which loses nothing because the mask 3 in
            // executeBindings covers both bits.
            mDirtyFlags = 2;
        }
        requestRebind ();
    }

}
