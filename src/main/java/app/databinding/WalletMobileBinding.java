/*
 * Abstract layout binding for a wallet screen that keeps nine views as final fields: an animation
 * view, three constraint layouts, a toolbar, a group, a swipe-refresh container, a recycler view
 * and a text view. The constructor takes eighteen view arguments and stores only those nine; the
 * barrier, the body and content layouts, the three image views and the balance text views are
 * parameters only. setFragment is declared for subclasses to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

public abstract class WalletMobileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;
    @NonNull
    public final ir.normevia.idpay.view.customview.CVToolbarV2 toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupContent;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;

    public WalletMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieView
        , Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout layoutMain
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , androidx.constraintlayout.widget.ConstraintLayout layoutFooter
        , androidx.constraintlayout.widget.ConstraintLayout layoutBody
        , ir.normevia.idpay.view.customview.CVToolbarV2 toolbar
        , androidx.constraintlayout.widget.Group groupContent
        , ImageView ivEnamad
        , ImageView ivSatatiCenter
        , ImageView ivSatatiNommere2
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView tvBalanceValue
        , TextView tvBalanceIcon
        , TextView tvBtnInventory
        , TextView titleText
        ) {
        // The @NonNull marks are annotations only; arguments are copied without checks, so a
        // subclass must pass views already resolved from the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.layoutMain = layoutMain;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.toolbar = toolbar;
        this.groupContent = groupContent;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.titleText = tvBtnInventory;
    }

    /**
     * Declared abstract with no matching field in this class, so how the fragment is stored and
     * used is up to the subclass.
     */
    public abstract void setFragment(@Nullable WalletMobileFrg Fragment);

}
