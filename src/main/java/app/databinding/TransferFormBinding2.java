/*
 * Concrete PaymentDetailsBinding for a transfer form that only looks up its views: a title text,
 * five CVTeInfo rows (price, wallet, from, to, wage), an apply button and two guidelines, each at
 * a slot from 1 to 9, with the root ConstraintLayout at slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

public class TransferFormBinding2 extends PaymentDetailsBinding {
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    viewIdIndices.put(ir.normevia.idpay.R.id.te_title, 1);
    viewIdIndices.put(ir.normevia.idpay.R.id.te_price, 2);
    viewIdIndices.put(ir.normevia.idpay.R.id.te_wallet, 3);
    viewIdIndices.put(ir.normevia.idpay.R.id.te_from, 4);
    viewIdIndices.put(ir.normevia.idpay.R.id.te_to, 5);
    viewIdIndices.put(ir.normevia.idpay.R.id.te_wage, 6);
    viewIdIndices.put(ir.normevia.idpay.R.id.btn_apply, 7);
    viewIdIndices.put(ir.normevia.idpay.R.id.guideline_v1, 8);
    viewIdIndices.put(ir.normevia.idpay.R.id.guideline_v2, 9);
  }

  public long dirtyFlags = -1;
  public TransferFormBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings sizes the array at 10, one more than the highest mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
  }

  private TransferFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order: button 7, guidelines 8 and 9, then from
    // 4, price 2, title 1, to 5, wage 6 and wallet 3.
    super(bindingComponent, root, 0, (CVButtonContinuation) bindings[7], (Guideline) bindings[8],
        (Guideline) bindings[9], (CVTeInfo) bindings[4], (CVTeInfo) bindings[2],
        (AppCompatTextView) bindings[1], (CVTeInfo) bindings[5], (CVTeInfo) bindings[6],
        (CVTeInfo) bindings[3]);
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
