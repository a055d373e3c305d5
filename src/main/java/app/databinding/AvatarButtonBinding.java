/*
 * Binds a layout of three text views, a ConstraintLayout, a divider view and a button, passing the
 * views up to TextViewsBinding. The constructor turns the inflated tree into an array of views,
 * hands them to the superclass, clears their tags and schedules a first rebind. mDirtyFlags holds
 * the pending work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it under the same lock and then pushes null through BindingAdapters.bindValue into the first and
 * third text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;

public class AvatarButtonBinding extends TextViewsBinding {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array. Slots 4
     * to 6 follow the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button, 6);
    }

    /**
     * -1 sets every bit, so a binding is pending from the moment the object exists. invalidateAll
     * then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AvatarButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: the root at 0, the tagged text views at 1 to 3, and
        // the three ids above at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AvatarButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[6],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Registers this binding on its root view, so looking up the root's binding returns this
        // object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, and it alone makes the 0x3 mask in executeBindings
            // nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A rebind requested while
            // bindings run then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers bits 0x1 and 0x2, so any flag left by invalidateAll resets both text views to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindValue(this.firstTextView, null);
            BindingAdapters.bindValue(this.thirdTextView, null);
        }
    }
}
