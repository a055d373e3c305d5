/*
 * Abstract holder for a layout with an avatar, a list, a title and a bubble. A subclass looks up
 * the views and passes them to the constructor, which keeps each one in a public final field for
 * callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class AvatarRecyclerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CVAvatarView avatarView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final LinearLayout bubbleView;

  /**
   * The parameter order differs from the field order: the fourth view, linearLayout, is stored as
   * bubbleView, and recyclerView comes after it.
   */
  public AvatarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
       CVAvatarView avatarView,  LinearLayout linearLayout,
       RecyclerView recyclerView,  TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.bubbleView = linearLayout;
  }

}
