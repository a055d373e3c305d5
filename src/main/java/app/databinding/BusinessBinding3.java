/*
 * Binds a drawer-style screen whose container view holds three included layouts plus a toolbar and
 * two guidelines. setFragment records the fragment and sets a dirty bit. executeBindings then
 * hands that fragment to all three child bindings and runs their pending work. hasPendingBindings
 * and invalidateAll pass through to the children in the same way, so the parent and its includes
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public class BusinessBinding3 extends BusinessDrawerBinding {

    /**
     * Sized for the 8 binding slots that mapBindings fills. Slot 0 is the root and slot 1 is the
     * container that holds the includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);


  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The layouts included inside the slot-1 view go into slots 2, 3 and 4, in the same order as
    // the tag names and layout ids listed here.
    INCLUDES.setIncludes(1, new String[]{"content_business", "register_merchant_layout","login_merchant"}, new int[]{2,3,4},
            new int[]{ir.normevia.idpay.R.layout.content_business, ir.normevia.idpay.R.layout.register_merchant_layout,
                    ir.normevia.idpay.R.layout.login_merchant});
    // Views that have ids but no expressions are placed directly in slots 5 to 7.
    VIEW_IDS.put(ir.normevia.idpay.R.id.toolbar, 5);
    VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v1, 6);
    VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v2, 7);
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then replaces it with 0x10.
   */
  public long mDirtyFlags = -1;

  public BusinessBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private BusinessBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (BusinessFragmentBinding2) bindings[2], (Guideline) bindings[6], (Guideline) bindings[7], (BusinessFragmentBinding) bindings[4], (BusinessBinding) bindings[3], (CVToolbar) bindings[5]);
    // Each child binding is pointed at this binding as its container, so that a rebind request
    // from a child goes through this parent. A null check comes before each link.
    ViewDataBinding dri = drawerBinding;
    if (dri != null) {
      dri.mContainingBinding = this;
    }
    ViewDataBinding conb = contentBinding;
    if (conb != null) {
      conb.mContainingBinding = this;
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    ViewDataBinding footb = footerBinding;
    if (footb != null) {
      footb.mContainingBinding = this;
    }

    // Tagging the root with this binding lets it be looked up again from its view.
    root.setTag(ir.normevia.idpay.R.id.dataBinding, this);

    // Marks everything dirty, so the first pass pushes the fragment into all three children.
    invalidateAll();
  }

  @Override
  public void setFragment(BusinessFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      // Bit 0x8 means the fragment has changed. Property id 9 tells registered observers about the
      // change.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BusinessFragment fragment = this.fragment;

    // The mask 0x18 covers the fragment bit 0x8 and the full-invalidate bit 0x10. After
    // construction the flags are 0x10, and 0x10 & 0x18 is not zero, so the children receive the
    // fragment even though setFragment was never called.
    if ((dirtyFlags & 0x18L) != 0) {
     drawerBinding.setFragment(fragment);
     contentBinding.setFragment(fragment);
     footerBinding.setFragment(fragment);
    }
    // Children run their own pending bindings on every pass, whether or not this binding's flags
    // were set.
    drawerBinding.executePendingBindings();
    footerBinding.executePendingBindings();
    contentBinding.executePendingBindings();
  }


  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or any of its three children still has work queued.
    synchronized (this) {
      if (mDirtyFlags != 0){
        return true;
      }
    }
    if (drawerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so earlier bits are replaced by the single full-invalidate bit.
      // Each child is invalidated before the rebind is requested.
      mDirtyFlags = 0x10L;
    }
    drawerBinding.invalidateAll();
    footerBinding.invalidateAll();
    contentBinding.invalidateAll();
    super.requestRebind();
  }

}
