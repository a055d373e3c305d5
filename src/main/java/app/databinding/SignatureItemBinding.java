/*
 * Binds a signature list item so its label shows the model's name and family joined by a space.
 * setSignature stores the model, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, then rebuilds the label text when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import adapters.BindingAdapters;

public class SignatureItemBinding extends SignatureBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ic_status, 2);
      sViewsWithIds.put(R.id.del, 3);
      sViewsWithIds.put(R.id.view, 4);
      sViewsWithIds.put(R.id.txt_status, 5);
   }

   public SignatureItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private SignatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The label comes from slot 1, which has no entry in sViewsWithIds. Slots 2 to 5 are the
      // status icon, delete icon, divider view and status text.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2], (TextView)bindings[1], (TextView)bindings[5], (View)bindings[4]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.label.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are snapshotted and cleared together, so a setSignature call made during this
         // pass sets a fresh bit and triggers another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SignatureModel model = super.signature;
      String fullName = null;
      // 3 masks both bit 1 (signature set) and bit 2 (invalidateAll).
      boolean signatureChanged = (dirtyFlags & 3L) != 0L;

      if (signatureChanged) {
         String family;
         if (model != null) {
            fullName = model.getName();
            family = model.getFamily();
         } else {
            family = null;
         }

         // String concatenation turns nulls into text. A null model yields "null null", and name
         // "N" with family "F" yields "N F".
         String nameWithSpace = fullName + " ";
         fullName = nameWithSpace + family;
      }

      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setText(this.label, fullName);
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
         // Bit 2 joins bit 1 in the mask of 3, so a full invalidation always rebuilds the label.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setSignature(SignatureModel signature) {
      this.signature = signature;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }
}
