/*
 * Abstract binding for a row with a root ConstraintLayout, an icon and two text views; it declares
 * no setters, and IncludeLayoutBinding nests one of these as cardBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView valueText;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = imageView;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
