/*
 * Abstract binding for a last-purchase item holding a card, an icon and a title view plus a
 * nullable lastPurchase variable, with setModel left for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.LastPurchaseModel;

public abstract class LastPurchaseItemBinding extends ViewDataBinding {
  public @Nullable LastPurchaseModel lastPurchase;
    @Nullable
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final android.widget.ImageView iconView;
    @Nullable
    public final android.widget.TextView titleText;

  public LastPurchaseItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

  public abstract void setModel(@Nullable LastPurchaseModel model);
  /**
   * A compile-time constant of zero; classes that read it have it inlined, so a change takes
   * effect only once they are rebuilt.
   */
  public static final int DEFAULT_VALUE = 0;;
}
