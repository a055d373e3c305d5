/*
 * Abstract base binding for a card list screen. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then keeps the toolbar, the content Group, the
 * SwipeRefreshLayout and the RecyclerView as public fields. The loading animation view and the
 * barrier arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class CardsListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CVToolbarV2 toolbar;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView cardsList;

  public CardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingView, Barrier barrier, CVToolbarV2 toolbar, Group contentGroup,
      SwipeRefreshLayout refreshLayout, RecyclerView cardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentGroup = contentGroup;
    this.refreshLayout = refreshLayout;
    this.cardsList = cardsList;
  }
}
