/*
 * Binds the settlement transactions screen, where only the empty-state text has a click action.
 * Tapping it reads the fragment held at tap time and navigates from the settlement list to the
 * settlement filter screen, passing the current and saved filters in a bundle. The fragment setter
 * marks bit 0x1, while only invalidateAll's bit 0x2 makes executeBindings attach the listener.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class FragmentTransactionsSettlementBinding extends TransactionsSettlementBinding implements ClickHandler.ClickCallback {
  /**
   * Slots 2 to 7 of the 8-entry bindings array are views found by id. Slot 0 is the root and slot
   * 1 the empty text.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_toolbar, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.animation_view, 5);
    sViewsWithIds.put(R.id.group_loading, 6);
    sViewsWithIds.put(R.id.barrier2, 7);
  }
  // listeners
  public final android.view.View.OnClickListener callback;

  public FragmentTransactionsSettlementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentTransactionsSettlementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (CVToolbar) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    callback = new ClickHandler(this, 1);
    // Setting 0x2 makes the first pass attach the listener to emptyText.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 9 is the fragment; any other id returns false.
    if (9 == variableId) {
      setFragment((TransactionsSettlementFrg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(TransactionsSettlementFrg Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x1 does not reach executeBindings' 0x2 check, so setting the fragment changes no
      // views. The click reads mFragment when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    TransactionsSettlementFrg fragment = mFragment;

    // With no fragment set, the tap does nothing. There is one listener, so sourceId is ignored.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {

      // opens the settlement filter with the current filter data
      Bundle bundle = new Bundle();
      // The filter screen must read the filters back under "data" and "data_save". navigate is
      // given both the current destination id and the target id.
      bundle.putParcelable("data", fragment.filters);
      bundle.putParcelable("data_save", fragment.saveFilters);
      ViewUtils.navigate(fragment.getView(), R.id.transactionsSettlementFrg,
              R.id.filterSettlementTransaction, bundle);
    }
  }
  // Binding Impl
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so the listener is attached on the first pass and again after
    // any later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.emptyText.setOnClickListener(this.callback);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
