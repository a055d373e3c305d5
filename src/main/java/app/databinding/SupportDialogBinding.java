/*
 * Binds a support dialog layout whose CardView root holds a close image, a text and a call button,
 * none with a binding expression. The constructor maps the views and passes the button, image and
 * text to ButtonImageBinding. The dirty mask only records whether a pass is pending, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SupportDialogBinding extends ButtonImageBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_close, 1);
        sparseIntArray.put(R.id.txt, 2);
        sparseIntArray.put(R.id.btn_call_support, 3);
    }

    public SupportDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are requested: the CardView root at 0 and the three listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private SupportDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the ButtonImageBinding constructor order, so the button from slot 3
        // goes first and the text from slot 2 goes last.
        super(dataBindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, so the mask, set to -1 just before, ends as the single pending
        // bit ahead of the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, and it makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
