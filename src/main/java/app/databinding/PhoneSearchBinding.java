/*
 * Concrete binding for a phone-number search screen with a toolbar, an input field, a search image
 * and a result list, built on the ToolbarRecyclerBinding2 base. The constructor maps the view tree
 * into six slots using the id table at the bottom and passes the cast views to the base in its
 * parameter order. It binds no data: executeBindings only clears the dirty flags, which exist for
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class PhoneSearchBinding extends ToolbarRecyclerBinding2 {

    // data
    public long dirtyFlags = -1;

    public PhoneSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root layout and slots 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PhoneSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: slot 2 (cons0) goes first,
        // slot 1 (the toolbar) second, and slot 0, the root ConstraintLayout, fifth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (CVToolbarV2) bindings[1], (TextInputLayout) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any non-zero value marks pending work, and 0x1 is the only bit this class sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Id-to-slot table read by mapBindings in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 1);
        sViewsWithIds.put(R.id.cons0, 2);
        sViewsWithIds.put(R.id.edt_mobile_number, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
}
