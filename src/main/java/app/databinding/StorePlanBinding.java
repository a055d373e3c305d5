/*
 * Abstract binding for the store plan layout that keeps references to an action button, a floating
 * action button, two constraint Groups, title, subtitle and footer texts, a SwipeRefreshLayout, a
 * RecyclerView and a FrameLayout. The fragment variable lives in mFragment and is supplied through
 * the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

public abstract class StorePlanBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final FrameLayout frameLayout;

  public final AppCompatTextView subtitleText;

  public final Group secondGroup;

  public final FloatingActionButton fabButton;

  public final Group firstGroup;

  public final AppCompatTextView titleText;

  public final AppCompatTextView footerText;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public StorePlanFrg mFragment;

  /**
   * Arguments arrive in layout order, which differs from field order; each assignment below pairs
   * a field with the parameter of the same name, so renaming or reordering parameters must keep
   * those pairs intact.
   */
  public StorePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, Barrier barrier1, Barrier barrier2, FrameLayout frameLayout,
      FloatingActionButton fabButton, Group firstGroup, Group secondGroup, Guideline gBottom,
      Guideline guideDivider, Guideline guideLeft, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, View spaceHelper, AppCompatTextView spaceForm,
      AppCompatTextView spaceText, AppCompatButton actionButton, AppCompatTextView spacePrice,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.subtitleText = subtitleText;
    this.secondGroup = secondGroup;
    this.fabButton = fabButton;
    // A ConstraintLayout Group changes the visibility of the views it references, so firstGroup
    // and secondGroup can show or hide whole sets of views at once.
    this.firstGroup = firstGroup;
    this.titleText = titleText;
    this.footerText = footerText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implements this. The mFragment field is public and not final, so it stays null
   * until this is called.
   */
  public abstract void setFragment(StorePlanFrg fragment);
}
