/*
 * Abstract binding holder for a bottom-sheet form with two text input layouts and a continue
 * button. A generated subclass receives the owning BillMiniAllServicesFrg through setFragment, and
 * the layout's expressions read from that fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;

public abstract class BillMiniServicesBinding extends ViewDataBinding {

  public final CVButtonContinuation btnContinue;
  public final TextInputLayout tilFirst;
  public final TextInputLayout tilSecond;

    public static final int DEFAULT_INDEX = 0;

  public BillMiniServicesBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bottomSheet, CVButtonContinuation btnContinue, TextInputLayout tilFirst, TextInputLayout tilSecond, ConstraintLayout layoutData, TextView ibClose) {
    // Only the button and the two input layouts become fields. The superclass receives the binding
    // component, the root and the count of observed local fields.
    super(bindingComponent, root, localFieldCount);
    this.btnContinue = btnContinue;
    this.tilFirst = tilFirst;
    this.tilSecond = tilSecond;

  }

  /**
   * A concrete subclass implements this to store the fragment as the layout variable, so the next
   * binding pass can use it.
   */
  public abstract void setFragment(BillMiniAllServicesFrg fragment);


}
