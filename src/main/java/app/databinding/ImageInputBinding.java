/*
 * Binds an image-input layout with two text fields whose only dynamic content is a pair of
 * localized digit hints. The public constructor locates the views with mapBindings, and the
 * private one hands them to BaseFormBinding, clears their tags and calls invalidateAll.
 * invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings writes both hints
 * when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class ImageInputBinding extends BaseFormBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id imageView4 goes into slot 3 of the bindings array, which the private
    // constructor casts to ImageView.
    sViewsWithIds.put(R.id.imageView4, 3);
  }

  public ImageInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the length of the bindings array, matching slots 0 to 3 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.contentLayout.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during binding sets new
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Only invalidateAll sets bit 0x2, so the hints are rewritten on each full invalidation
        // and not otherwise.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstInput.setHint(ir.normevia.idpay.view.util.ViewUtils.localizeDigits("123"));
            this.secondInput.setHint(ir.normevia.idpay.view.util.ViewUtils.localizeDigits("45678"));
        }
    }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit, including the initial all-ones value, counts as pending work.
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

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
