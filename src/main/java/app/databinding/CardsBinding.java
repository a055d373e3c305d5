/*
 * Binds a cards screen whose views carry no binding expressions. mapBindings fills a 13-slot array
 * with the root at slot 0 and twelve views found by id through sViewsWithIds, and the private
 * constructor passes them to ListScreenBinding3. executeBindings writes nothing to the views; it
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class CardsBinding extends ListScreenBinding3 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction it is only 0 or 1: invalidateAll sets 1 and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.cv_toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.co_fill, 4);
        sViewsWithIds.put(R.id.rv_cards, 5);
        sViewsWithIds.put(R.id.constraintLayout4, 6);
        sViewsWithIds.put(R.id.cons_add, 7);
        sViewsWithIds.put(R.id.co_empty, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.txt_explain, 10);
        sViewsWithIds.put(R.id.btn_add_card, 11);
        sViewsWithIds.put(R.id.bottom_sheet, 12);
    }

    public CardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order;
        // slot 0, the root CoordinatorLayout, is not passed on.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (Button) bindings[11], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6], (CVToolbarV2) bindings[2], (ImageView) bindings[9], (ConstraintLayout) bindings[1], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[10]);
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only consumes the pending flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
