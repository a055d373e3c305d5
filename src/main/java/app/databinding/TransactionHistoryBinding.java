/*
 * Binds a transaction history screen on top of SwipeListBinding3. Ten views are found by id into
 * slots 1 to 10, with the CoordinatorLayout in slot 0, and are passed in the order the superclass
 * constructor expects. No variables are bound, so the only state is the dirty flag: invalidateAll
 * sets it to 0x1 and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TransactionHistoryBinding extends SwipeListBinding3  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the constructor casts to a fixed type; changing a slot
    // here without changing the matching cast causes a ClassCastException at construction.
    sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
    sViewsWithIds.put(ir.normevia.idpay.R.id.history, 2);
    sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 3);
    sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 4);
    sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout4, 5);
    sViewsWithIds.put(ir.normevia.idpay.R.id.cons_add, 6);
    sViewsWithIds.put(ir.normevia.idpay.R.id.animation_view, 7);
    sViewsWithIds.put(ir.normevia.idpay.R.id.group_loading, 8);
    sViewsWithIds.put(ir.normevia.idpay.R.id.barrier2, 9);
    sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 10);
  }

  public TransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the length of the bindings array, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private TransactionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the animation view in slot
    // 7 comes first, the toolbar in slot 1 sixth, and the list in slot 4 last.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (ir.normevia.idpay.view.customview.CVToolbarV2) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // coordinator is the slot-0 view as stored by the superclass; its tag is reset before the
    // binding is registered on the root.
    this.coordinator.setTag(null);
    root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, a pass only clears the flag, so hasPendingBindings returns false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use, and the rebind request makes the library run
        // executeBindings again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
