/*
 * Abstract base binding for a pad item. The constructor keeps the root layout, the icon and the
 * title as public fields; the shadow view and the usage button arguments are not kept. setPad is
 * declared for a subclass, and the public pad field has the same PadModel type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.PadModel;
import ir.normevia.idpay.view.customview.CVShadow;

public abstract class PadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * May be null, since setPad is declared to accept null.
   */
  public PadModel pad;

  public PadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, CVShadow shadowView, TextView titleText,
      View usageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setPad(@Nullable PadModel pad);
}
