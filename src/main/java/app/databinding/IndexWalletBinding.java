/*
 * Abstract binding for the wallet list layout. It exposes the frame container, toolbar, floating
 * add button, empty-state group and icon, pull-to-refresh view and list. A subclass implements
 * setFragment to attach an IndexWalletRFrg.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;

public abstract class IndexWalletBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CVToolbar toolbar;

    @NonNull
    public final FloatingActionButton addButton;

    /**
     * A constraint Group changes the visibility of every view it references at once, so hiding
     * emptyGroup hides the whole empty state.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final AppCompatImageView emptyIcon;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters keep their layout names: fab becomes addButton, shops becomes recyclerView and
     * refreshData becomes refreshLayout.
     */
    public IndexWalletBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LottieAnimationView animation2, @NonNull Barrier barrier
        , @NonNull FrameLayout frameLayout2, @NonNull CVToolbar toolbar
        , @NonNull FloatingActionButton fab, @NonNull Group groupEmptyWallet
        , @NonNull AppCompatImageView iconEmptyWallet, @NonNull SwipeRefreshLayout refreshData
        , @NonNull RecyclerView shops
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameLayout2;
        this.toolbar = toolbar;
        this.addButton = fab;
        this.emptyGroup = groupEmptyWallet;
        this.emptyIcon = iconEmptyWallet;
        this.refreshLayout = refreshData;
        this.recyclerView = shops;
    }

    /**
     * Declared abstract so code holding this type can bind the fragment without knowing the
     * concrete subclass.
     */
    public abstract void setFragment(@Nullable IndexWalletRFrg fragment);

}
