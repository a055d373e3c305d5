/*
 * Abstract base binding for a card row. The constructor keeps the more button, the root layout,
 * the icon, the title and the amount views as public fields; the barrier and the separator line
 * arguments are not kept. setRowCard and setSelected are declared for a subclass, each matched by
 * a public field of the same type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;

public abstract class RowCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView amountText;

  public RowCardModel rowCard;

  public Boolean selected;

  public RowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageButton moreButton, ConstraintLayout rootLayout,
      AppCompatImageView iconView, AppCompatTextView titleText, TextView amountText,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public abstract void setRowCard(@Nullable RowCardModel rowCard);

  public abstract void setSelected(@Nullable Boolean selected);
}
