/*
 * Concrete ToolbarTabsBinding for a tabbed screen that only looks up its views: the toolbar, a
 * RecyclerView, the tab card, the TabLayout, a spacer view and a ViewPager2, each mapped by id to
 * a slot from 1 to 6, with the root ConstraintLayout at slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public class TabsBinding extends ToolbarTabsBinding {
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    viewIdIndices.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
    viewIdIndices.put(ir.normevia.idpay.R.id.recyclerView, 2);
    viewIdIndices.put(ir.normevia.idpay.R.id.card_tab_page, 3);
    viewIdIndices.put(ir.normevia.idpay.R.id.ly_tab, 4);
    viewIdIndices.put(ir.normevia.idpay.R.id.space_card, 5);
    viewIdIndices.put(ir.normevia.idpay.R.id.pager, 6);
  }

  public long dirtyFlags = -1;
  public TabsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings builds 7 slots, slot 0 for the root and 1 to 6 from viewIdIndices.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndices));
  }

  private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order, not id order: card 3, toolbar 1, tabs 4,
    // pager 6, list 2, spacer 5.
    super(bindingComponent, root, 0, (CardView) bindings[3], (CVToolbarV2) bindings[1],
        (TabLayout) bindings[4], (ViewPager2) bindings[6], (RecyclerView) bindings[2],
        (View) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
