/*
 * Binds an admin chat message layout. The view tree is mapped into six slots, and slot 1 hosts two
 * included layouts, an image item and a PDF item, whose bindings arrive in slots 3 and 4. Those
 * two bindings go to the superclass, along with an optional message row built by bindRow and a
 * text view. The class has no binding expressions of its own. Its dirty flag only records
 * invalidation, while pending checks, invalidation and execution are passed down to the two
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import androidx.viewbinding.ViewBindings;

public class ChatAdminMessageBinding extends SectionBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(6);
      sIncludes = includes;
      // The two included layouts sit inside slot 1. Their names, target slots (3 and 4) and layout
      // ids must line up index by index across the three arrays.
      includes.setIncludes(1, new String[]{"item_chat_admin_image", "item_chat_admin_pdf"}, new int[]{3, 4}, new int[]{R.layout.item_chat_admin_image, R.layout.item_chat_admin_pdf});
      sViewsWithIds = new SparseIntArray();
      // Slot indices for views that have ids but no expressions. Slot 2 is the optional row read
      // by bindRow, and slot 5 is the text view passed to the superclass.
      sViewsWithIds.put(R.id.text_message_layout, 2);
      sViewsWithIds.put(R.id.textView3, 5);
   }

   public ChatAdminMessageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ChatAdminMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast reads the slot number set in the static block, so changing a slot there means
      // changing the matching index here.
      super(bindingComponent, root, 2, (AvatarRecyclerBinding)bindings[3], (ImageTextPairBinding)bindings[4], bindRow(bindings), (TextView)bindings[5]);
      this.mDirtyFlags = -1L;
      // Registers the included binding so that invalidation and rebinding reach it; centerView is
      // registered the same way below.
      setContainedBinding(super.leftView);

      ((LinearLayout)bindings[0]).setTag(null);
      ((RelativeLayout)bindings[1]).setTag(null);
      setContainedBinding(super.centerView);

      // Tags the root with this instance so a data binding lookup on the root view returns this
      // object.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   // Binds the optional message row; null when the layout has no such row.
   private static RowBinding bindRow(Object[] bindings) {
      // When slot 2 is empty the row binding is null. When the row exists, both its image and its
      // incoming text view must be present, or a NullPointerException names the missing resource.
      if (bindings[2] == null) {
         return null;
      } else {
         View rowView = (View)bindings[2];
         ConstraintLayout rowLayout = (ConstraintLayout)rowView;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(rowView, R.id.imageView);
         if (imageView != null) {
            TextView messageText = (TextView)ViewBindings.findChildViewById(rowView, R.id.text_message_incoming);
            if (messageText != null) {
               return new RowBinding(rowLayout, rowLayout, imageView, messageText);
            } else {
               throw new NullPointerException(("Missing required view with ID: ").concat(rowView.getResources().getResourceName(R.id.text_message_incoming)));
            }
         } else {
            throw new NullPointerException(("Missing required view with ID: ").concat(rowView.getResources().getResourceName(R.id.imageView)));
         }
      }
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Only the flag is cleared here, because all real binding work happens in the included
         // bindings run below.
         this.mDirtyFlags = 0L;
      }

      super.leftView.executePendingBindings();
      super.centerView.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work if this binding's flag is non-zero or if either included binding
      // still has work to do.
      if (super.leftView.hasPendingBindings()) {
         return true;
      } else {
         return super.centerView.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Any non-zero value makes hasPendingBindings return true until executeBindings clears
         // it.
         this.mDirtyFlags = 4L;
      }

      super.leftView.invalidateAll();
      super.centerView.invalidateAll();
      this.requestRebind();
   }
}
