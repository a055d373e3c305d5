/*
 * Abstract holder for a toolbar, a ViewPager2 and a TabLayout. A subclass passes the views it
 * finds, and they are kept as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class TabsToolbarBinding extends ViewDataBinding {
  public final CVToolbarV2 toolbar;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  /**
   * The views must be passed in toolbar, pager, tab order.
   */
  public TabsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CVToolbarV2 toolbar, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

}
