/*
 * Binds a support chat item whose five child views are located purely by id and passed to
 * ContentDataBinding, with a LinearLayout in slot 0. The item has no bound variables, so
 * executeBindings only clears the dirty flags and writes nothing to the views. Construction maps
 * six slots, clears the LinearLayout's tag, registers the binding on the root and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class SupportChatItemBinding extends ContentDataBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 5; the constructor casts each slot to a fixed type, so a slot number
    // changed here must be matched there, or construction fails with a ClassCastException.
    sViewsWithIds.put(R.id.img_support, 1);
    sViewsWithIds.put(R.id.cons_chat, 2);
    sViewsWithIds.put(R.id.text_message_incoming, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.textView3, 5);
  }

  public SupportChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the length of the bindings array, slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SupportChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 2 comes first and slot
    // 1 third.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing under the lock makes hasPendingBindings report false until invalidateAll sets
        // bit 0x1 again.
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
        // Bit 0x1 is the only flag this binding uses, and it marks the whole item as invalid.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
