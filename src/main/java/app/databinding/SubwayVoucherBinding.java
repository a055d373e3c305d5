/*
 * Abstract holder for a voucher screen's views plus two variables: the Order being shown and a
 * TransactionDetailFragment. A subclass finds the views and passes them to the constructor, which
 * keeps each one in a public final field. setOrder is left to the subclass, while setFragment is
 * implemented here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.subway.voucher.Order;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class SubwayVoucherBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final CVToolbarV2 toolbar;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView trackingText;

  public final TextView codeText;

  public final TextView referenceText;

  /**
   * The order variable. Nothing in this class writes it, so its value depends on the subclass.
   */
  public Order order;

  /**
   * Eighteen views in a fixed order that the subclass must follow. _localFieldCount goes straight
   * to the base class.
   */
  public SubwayVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button actionButton, ConstraintLayout rootLayout,
      CVToolbarV2 toolbar, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage,
       ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
       CoordinatorLayout coordinatorLayout,
       TextView titleText, TextView priceText, TextView dateText, TextView statusText, TextView trackingText,
       TextView codeText, TextView referenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.trackingText = trackingText;
    this.codeText = codeText;
    this.referenceText = referenceText;
  }

  /**
   * Subclass hook for the order variable.
   */
  public abstract void setOrder(Order order);

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TransactionDetailFragment fragment;

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, so calling it on its
     * own refreshes no view.
     */
    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TransactionDetailFragment fragment) {
        this.fragment = fragment;
    }
}
