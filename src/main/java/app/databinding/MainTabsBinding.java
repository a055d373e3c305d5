/*
 * Abstract holder for a tabbed screen's views: a toolbar, a logo, a pager, a content area and a
 * tab strip. A subclass finds the views and passes them in, and they stay in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final CVToolbar toolbar;

  public final AppCompatImageView logoImage;

  public final ViewPager2 viewPager;

  public final ConstraintLayout contentLayout;

  public final TabLayout tabLayout;

  /**
   * A subclass must pass the views in exactly this sequence. _localFieldCount goes to the base
   * class unchanged.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVToolbar toolbar, AppCompatImageView logoImage, ConstraintLayout rootLayout,
      ViewPager2 viewPager, ConstraintLayout contentLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

}
