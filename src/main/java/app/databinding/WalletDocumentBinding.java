/*
 * Declares the views of a wallet document screen and a nullable fragment variable set through the
 * abstract setFragment. The constructor receives eighteen views and stores ten of them: the
 * toolbar, the loading group, the swipe refresh layout, the recycler view and six text views. The
 * animation view, the barrier, both images, both guidelines, the space and the plain view are
 * taken as parameters but kept in no field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;

public abstract class WalletDocumentBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass stores a value here, so readers must allow null.
   */
  public @Nullable WalletRDocFrg fragment;
    @Nullable
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so this one
     * field shows or hides the whole loading block.
     */
    @Nullable
    public final androidx.constraintlayout.widget.Group groupLoading;
    /**
     * A SwipeRefreshLayout keeps its spinner showing until setRefreshing(false) is called on it.
     */
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The six text fields are all AppCompatTextView, stored in parameter order from titleText to
     * referenceText.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView referenceText;

  /**
   * Arguments are matched by position; six text views in a row share one type, so swapping two
   * compiles but binds the wrong view to a field.
   */
  public WalletDocumentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.AppCompatImageView imageFirst
        , ir.normevia.idpay.view.customview.CVToolbar toolbar
        , androidx.constraintlayout.widget.Group groupLoading
        , androidx.constraintlayout.widget.Guideline guideline5
        , androidx.constraintlayout.widget.Guideline guideline6
        , androidx.appcompat.widget.AppCompatImageView imageSecond
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Space space
        , android.view.View view
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView referenceText
    ) {
        // The base class is set up before the final view fields, each assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.groupLoading = groupLoading;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.referenceText = referenceText;
    }

  /**
   * The subclass decides how the fragment is stored and whether a rebind follows.
   */
  public abstract void setFragment(@Nullable WalletRDocFrg fragment);
}
