/*
 * Abstract binding holder that exposes a profile layout's name, phone, email and label text views
 * as final fields, which a generated subclass and its callers use to fill in the profile.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVShadow;

public abstract class AvatarProfileBinding extends ViewDataBinding {

  public final AppCompatTextView tvEmail;
  public final AppCompatTextView tvLabel;
  public final AppCompatTextView tvName;
  public final AppCompatTextView tvPhone;

  public AvatarProfileBinding(Object bindingComponent, View root, int localFieldCount, CVAvatarView avatarView, Group groupProgress, CVShadow shadowYasIcon, AppCompatTextView tvName, AppCompatTextView tvPhone, AppCompatTextView tvEmail, AppCompatTextView tvLabel) {
    // The superclass receives the binding component, the root view and the number of observed
    // local fields. The text views are then stored in fields that cannot be reassigned after
    // construction.
    super(bindingComponent, root, localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.tvLabel = tvLabel;
  }

}
