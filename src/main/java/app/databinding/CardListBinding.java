/*
 * Declares typed fields for a card list screen: a toolbar, a phone input layout, a group, a
 * pull-to-refresh container and a list. The constructor keeps these from its view arguments after
 * passing the binding bookkeeping to ViewDataBinding. Subclasses supply setFragment to accept a
 * ListCardFrg.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;

public abstract class CardListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Public and not final; nothing in this class assigns it, so it starts null until other code
   * sets it.
   */
  public ListCardFrg mFragment;

  public final CVToolbarV2 toolbar;

  public final TextInputLayout phoneLayout;

  public final Group group;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Of the ten views passed in, only the toolbar, phone layout, group, refresh layout and recycler
   * view are kept.
   */
  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animAddCard, Barrier barrierPhone, ConstraintLayout btnAddCard,
      CVToolbarV2 toolbar, TextInputLayout phoneLayout, Group group, ImageView imageTwo,
      ConstraintLayout parent, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.phoneLayout = phoneLayout;
    this.group = group;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(ListCardFrg fragment);
}
