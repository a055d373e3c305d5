/*
 * Abstract binding for a layout that includes three other layouts, each exposed through its own
 * binding (SimpleLabelBinding, AvatarListBinding, IconTextBinding), next to one plain label view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutBinding extends ViewDataBinding {
  public final SimpleLabelBinding headerBinding;

  public final AvatarListBinding toolbarBinding;

  public final IconTextBinding cardBinding;

  public final TextView labelText;

  public IncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarListBinding toolbarContainer, IconTextBinding cardContainer,
      SimpleLabelBinding headerContainer, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbarContainer, cardContainer and headerContainer arguments become toolbarBinding,
    // cardBinding and headerBinding.
    this.toolbarBinding = toolbarContainer;
    this.cardBinding = cardContainer;
    this.headerBinding = headerContainer;
    this.labelText = textView;
  }
}
