/*
 * Abstract data-binding holder for the vegetable history list screen, exposing the empty-state
 * group, the list, the pull-to-refresh container and the toolbar. The static inflate builds the
 * layout through the data-binding runtime, which returns the binding created for that layout. The
 * fragment is handed in through the abstract setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;

public abstract class HistoryVegetableBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CVToolbarV2 toolbar;

  /**
   * animationView and btnResetBarrier are accepted so the signature matches the layout's mapped
   * views, but they are not stored as fields.
   */
  public HistoryVegetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Barrier btnResetBarrier, CVToolbarV2 cvToolbar,
      Group groupEmpty, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
    // The cvToolbar argument is exposed under the shorter field name toolbar.
    this.toolbar = cvToolbar;
  }

  /**
   * Sets the fragment.
   *
   * @param fragment the fragment
   */
  public abstract void setFragment(@Nullable HistoryVegetableFrg fragment);

    /**
     * Inflates fragment_history_vegetable through inflateInternal and casts the result; the cast
     * holds only while that layout produces a binding of this type, and component is passed
     * through unchanged as the data-binding component.
     */
    public static HistoryVegetableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HistoryVegetableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_vegetable, root, attachToRoot, component);
    }
}
