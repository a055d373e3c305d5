/*
 * Binding for a titled list layout with no bound expressions. It maps a close image, a title, a
 * secondary text, a recycler view and a parent layout by id into typed fields. Its flag only
 * tracks whether a pass is due, and each executeBindings pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;

public class TitledListBinding extends SimpleFormBinding {

    /**
     * Gives slots 1 to 5 to views found by id. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.img_close, 1);
        VIEW_IDS.put(R.id.te_title, 2);
        VIEW_IDS.put(R.id.te_list_p1, 3);
        VIEW_IDS.put(R.id.rv_list, 4);
        VIEW_IDS.put(R.id.lyt_parent, 5);
    }

    public long mDirtyFlags = -1L;

    public TitledListBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has 6 binding slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass order: slot 1 close image, slot 5 parent layout, slot 4
        // list, slot 3 secondary text, slot 2 title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 makes hasPendingBindings return true until the next executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
