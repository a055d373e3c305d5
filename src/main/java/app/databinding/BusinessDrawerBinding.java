/*
 * Abstract binding for the business drawer screen that combines three nested include bindings
 * (footer, drawer and content) with the toolbar view, and declares setFragment so the subclass can
 * bind the BusinessFragment it receives.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public abstract class BusinessDrawerBinding extends ViewDataBinding {
  public final BusinessFragmentBinding2 footerBinding;

  public final BusinessBinding drawerBinding;

  public final BusinessFragmentBinding contentBinding;

  public final CVToolbar toolbar;

  public BusinessFragment fragment;

  public BusinessDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessFragmentBinding2 footerContainer, Guideline guideline9,
      Guideline guideline10, BusinessFragmentBinding contentContainer,
      BusinessBinding bottomContainer, CVToolbar cvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The footer, drawer and content fields hold bindings of included layouts rather than views,
    // so their views are reached through them; bottomContainer becomes drawerBinding.
    this.footerBinding = footerContainer;
    this.drawerBinding = bottomContainer;
    this.contentBinding = contentContainer;
    this.toolbar = cvToolbar;
  }

  public abstract void setFragment(BusinessFragment fragment);
}
