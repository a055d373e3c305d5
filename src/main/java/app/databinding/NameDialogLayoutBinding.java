/*
 * Concrete binding for a name dialog layout. It finds the apply button, name input, guidelines,
 * close image and title by view ID and hands them to ContinueFormBinding. No variables are bound,
 * so executeBindings only resets dirtyFlags. invalidateAll marks the binding dirty and schedules a
 * rebind, and hasPendingBindings reports true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class NameDialogLayoutBinding extends ContinueFormBinding {

    /**
     * Slots 1 to 6 are found by view ID. Slot 0, the dialog root, comes from its binding tag,
     * which is why mapBindings is asked for seven slots.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.img_close, 1);
        VIEW_ID_MAP.put(R.id.te_title, 2);
        VIEW_ID_MAP.put(R.id.edt_name, 3);
        VIEW_ID_MAP.put(R.id.btn_apply, 4);
        VIEW_ID_MAP.put(R.id.guideline_v1, 5);
        VIEW_ID_MAP.put(R.id.guideline_v2, 6);
    }

    public long dirtyFlags = -1;

    public NameDialogLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private NameDialogLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows ContinueFormBinding's constructor, not the slot numbers: btn_apply (4)
        // first, then edt_name (3), the guidelines (5, 6), img_close (1) and te_title (2).
        super(bindingComponent, view, 0, (CVButtonContinuation) bindings[4], (TextInputLayout) bindings[3], (Guideline) bindings[5], (Guideline) bindings[6],
                (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }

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
            // Any non-zero value counts as pending for hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
