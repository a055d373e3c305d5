/*
 * Binds a dialog layout with a CardView root, a close image, a title text and two buttons, and
 * passes those views to RecyclerLayoutBinding without setting any values on them. Construction
 * maps the views, tags the root and schedules a first rebind. The dirty-flag methods then only
 * track and clear that pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class DialogButtonsBinding extends RecyclerLayoutBinding {

    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot indexes in the array from mapBindings; slot 0 is the CardView root, giving five
        // slots in all.
        VIEW_ID_MAP.put(R.id.bt_close, 1);
        VIEW_ID_MAP.put(R.id.te_title, 2);
        VIEW_ID_MAP.put(R.id.btn1, 3);
        VIEW_ID_MAP.put(R.id.btn2, 4);
    }

    public DialogButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 (btn1, btn2) are passed before slot 2 (te_title), so the parent's
        // parameter order decides which field each view lands in.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1]
                ,(AppCompatButton) bindings[3]
                ,(AppCompatButton) bindings[4]
                ,(AppCompatTextView) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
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
            // A single flag bit; any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only marks the pending work done.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
