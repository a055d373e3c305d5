/*
 * Abstract base binding for a layout with a button and an icon. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the button and the icon as
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  public static final int INIT_FLAG = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
  }
}
