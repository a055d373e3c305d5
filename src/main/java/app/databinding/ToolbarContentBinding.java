/*
 * Concrete binding for a toolbar content layout that maps seven view ids to array slots, passes
 * the resulting views to ToolbarBinding2 and keeps a single dirty flag. It has no variables to
 * bind, so invalidateAll only marks the binding dirty and requests a rebind, and executeBindings
 * just clears the flag. Construction must finish mapping and tagging before invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ToolbarContentBinding extends ToolbarBinding2 {

    /**
     * Gives ids indices 1 to 7; index 0 holds the RelativeLayout root, so the array size passed
     * below is 8, one more than the highest index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cons10, 1);
        viewIdMap.put(R.id.cv_toolbar, 2);
        viewIdMap.put(R.id.txt, 3);
        viewIdMap.put(R.id.imageView8, 4);
        viewIdMap.put(R.id.txt1, 5);
        viewIdMap.put(R.id.txt2, 6);
        viewIdMap.put(R.id.imageView9, 7);
    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the cons10 view, is passed as the ConstraintLayout rather than the root in
        // slot 0. The RelativeLayout root is not passed on; only its tag is cleared after mapping.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CVToolbarV2) bindings[2], (ImageView) bindings[4], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
