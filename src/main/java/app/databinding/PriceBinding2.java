/*
 * Concrete CardTextBinding for a price card that only looks up its views: the card root at slot 0
 * and the two text views mapped from R.id.txt_price and R.id.txt, with no model variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class PriceBinding2 extends CardTextBinding {
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    viewIdIndices.put(R.id.txt_price, 1);
    viewIdIndices.put(R.id.txt, 2);
  }

  public long dirtyFlags = -1;
  public PriceBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndices));
  }

  private PriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The card is slot 0, and the txt slot 2 is passed before the txt_price slot 1, in the parent
    // constructor's order.
    super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
