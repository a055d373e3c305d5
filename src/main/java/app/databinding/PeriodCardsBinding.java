/*
 * Binds a layout with two selectable period cards, half and full, plus a close image, all under a
 * CoordinatorLayout root. The view tree is mapped into twelve slots and handed to
 * TermsCheckBinding. There are no binding expressions, so executeBindings only clears the dirty
 * flag, and invalidateAll sets it and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVCheckBox;

public class PeriodCardsBinding extends TermsCheckBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slot numbers for each id-bearing view. The root takes slot 0, which is why 12 slots are
      // requested below for 11 entries.
      sViewsWithIds.put(R.id.cons_half, 1);
      sViewsWithIds.put(R.id.box_half, 2);
      sViewsWithIds.put(R.id.txt_st_half_period, 3);
      sViewsWithIds.put(R.id.txt_half_period, 4);
      sViewsWithIds.put(R.id.rial_half, 5);
      sViewsWithIds.put(R.id.cons_full, 6);
      sViewsWithIds.put(R.id.box_full, 7);
      sViewsWithIds.put(R.id.txt_st_full_period, 8);
      sViewsWithIds.put(R.id.txt_full_period, 9);
      sViewsWithIds.put(R.id.rial_full, 10);
      sViewsWithIds.put(R.id.img_close, 11);
   }

   public PeriodCardsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private PeriodCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes views grouped by kind, with the full card first, so the slots are
      // read out of order. For example, the checkboxes come from box_full at 7 and box_half at 2,
      // and the containers from cons_full at 6 and cons_half at 1.
      super(bindingComponent, root, 0, (CVCheckBox)bindings[7], (CVCheckBox)bindings[2], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[1], (ImageView)bindings[11], (CoordinatorLayout)bindings[0], (TextView)bindings[10], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      // Clears the root's tag once the view mapping is done.
      super.coordinator.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Sets the flag and schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so clearing the flag is the whole pass.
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
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
