/*
 * Concrete binding for a coupon screen whose only bound expression puts a fixed drawable into the
 * toolbar icon. The constructor asks mapBindings for an 11-slot array: slot 0 is the
 * CoordinatorLayout root, slot 1 the toolbar, and slots 2–10 are found through sViewsWithIds. It
 * hands these slots to ContinuationListBinding and then calls invalidateAll. invalidateAll sets
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the object
 * lock and, if bit 0x1 was set, applies the icon through ToolbarBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import bindings.ToolbarBindingAdapter;

public class CouponApplyBinding extends ContinuationListBinding  {

  /**
   * Maps each layout view ID to its slot in the bindings array; slots 0 and 1 are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.parent, 2);
      sViewsWithIds.put(R.id.constraintLayout3, 3);
      sViewsWithIds.put(R.id.rv_list, 4);
      sViewsWithIds.put(R.id.view, 5);
      sViewsWithIds.put(R.id.txt_title_price, 6);
      sViewsWithIds.put(R.id.te_price, 7);
      sViewsWithIds.put(R.id.constraintLayout4, 8);
      sViewsWithIds.put(R.id.btn_apply, 9);
      sViewsWithIds.put(R.id.bottom_sheet, 10);
  };

  /**
   * Starts as -1 so hasPendingBindings is true even before invalidateAll runs; invalidateAll then
   * narrows it to 0x1, the only flag this class uses.
   */
  public long mDirtyFlags = -1L;
  public CouponApplyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private CouponApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (CVButtonContinuation) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (CVToolbarV2) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        );
    // Clearing the tags of the toolbar and the root, then storing this binding on the root under
    // R.id.dataBinding, lets the binding be found again from the root view.
    this.toolbar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing inside one lock means a flag set by another thread during this pass is
    // kept for the next executeBindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // toolbar shows the nioc logo
      CVToolbarV2 toolbarView = this.toolbar;
      ToolbarBindingAdapter.setIcon(toolbarView, AppCompatResources.getDrawable(toolbarView.getContext(), R.drawable.nioc_logo));
    }
  }
}
