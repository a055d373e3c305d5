/*
 * Abstract base binding for the card-history row layout. inflate builds it through
 * ViewDataBinding.inflateInternal and casts the result. The constructor keeps six of the ten
 * TextViews it receives as public fields. setCardTransfer is left abstract for a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;

public abstract class CardTransferBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView statusText;

  public CardTransferModel cardTransfer;

  public CardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountRow, TextView titleText, TextView subtitleText, TextView dateRow,
      TextView senderText, TextView amountText, TextView receiverText, TextView dateText,
      TextView cardText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.cardText = cardText;
    this.statusText = statusText;
  }

  public abstract void setCardTransfer(@Nullable CardTransferModel cardTransfer);

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static CardTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_card_history, root, attachToRoot, null);
    }
}
