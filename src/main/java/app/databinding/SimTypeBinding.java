/*
 * Binds a SIM type layout with a close image, a title, two ConstraintLayouts with the permanent
 * and temporary SIM ids, three TextViews and two plain views, all passed to ContentDataBinding. No
 * values are bound. After construction, the dirty-flag methods only record and clear pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SimTypeBinding extends ContentDataBinding {

    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 1 to 8; slot 0 is the root ConstraintLayout, giving nine slots in all.
        VIEW_ID_MAP.put(R.id.img_close, 1);
        VIEW_ID_MAP.put(R.id.txt_title, 2);
        VIEW_ID_MAP.put(R.id.id_permanent_sim, 3);
        VIEW_ID_MAP.put(R.id.txt_sim_per, 4);
        VIEW_ID_MAP.put(R.id.view, 5);
        VIEW_ID_MAP.put(R.id.id_temporary_sim, 6);
        VIEW_ID_MAP.put(R.id.txt_sim_tem, 7);
        VIEW_ID_MAP.put(R.id.view1, 8);
    }

    public SimTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private SimTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the two layouts (3, 6),
        // the image (1), the texts (4, 7, 2) and the views (5, 8).
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[3]
                ,(ConstraintLayout) bindings[6]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[4]
                ,(TextView) bindings[7]
                ,(TextView) bindings[2]
                ,(View) bindings[5]
                ,(View) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; hasPendingBindings sees it until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
