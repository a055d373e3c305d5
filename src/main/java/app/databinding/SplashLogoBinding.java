/*
 * Binding for a static splash layout with a logo, a title text and two guidelines. It has no
 * variables, so the views are only looked up once and handed to the base class. executeBindings
 * has nothing to set and just clears the dirty flags, which makes hasPendingBindings return false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class SplashLogoBinding extends RootLayoutBinding {

    /**
     * Five untagged views are found by id and placed in slots 1 to 5. Slot 0 is the tagged root,
     * whose tag the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.parent, 1);
        VIEW_IDS.put(R.id.im_logo, 2);
        VIEW_IDS.put(R.id.txt_title, 3);
        VIEW_IDS.put(R.id.guideline_cl1, 4);
        VIEW_IDS.put(R.id.guideline_cl2, 5);
    }

    /**
     * Starts with every bit set. invalidateAll assigns 0x1, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public SplashLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SplashLogoBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0,
                (Guideline) mapBindings[4],
                (Guideline) mapBindings[5],
                (AppCompatImageView) mapBindings[2],
                (ConstraintLayout) mapBindings[1],
                (TextView) mapBindings[3]
        );
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
