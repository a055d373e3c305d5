/*
 * Binds a layout that has a close image, a title, a TabLayout and a ViewPager2 inside a
 * ConstraintLayout, under a CoordinatorLayout root. Six slots are mapped and handed to
 * TabPagerBinding. There are no binding expressions, so the dirty flag only records that a pass
 * was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.normevia.idpay.R;

public class TabbedPagerBinding extends TabPagerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slot indices for the id-bearing views. The root occupies slot 0, which gives the count of
      // 6 used below.
      sViewsWithIds.put(R.id.parent, 1);
      sViewsWithIds.put(R.id.img_close, 2);
      sViewsWithIds.put(R.id.txt_title, 3);
      sViewsWithIds.put(R.id.tab_layout, 4);
      sViewsWithIds.put(R.id.main_view_pager, 5);
   }

   public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass order is close image (2), pager (5), parent (1), tabs (4) and title (3), so
      // each cast index must follow the static block.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (ViewPager2)bindings[5], (ConstraintLayout)bindings[1], (TabLayout)bindings[4], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so clearing the flag completes the pass.
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Any non-zero flag keeps hasPendingBindings true until executeBindings runs.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
