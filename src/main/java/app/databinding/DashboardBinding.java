/*
 * Holds the dashboard's views for a subclass, together with a fragment variable that only the
 * subclass's setFragment assigns. The constructor keeps eight of its sixteen view arguments under
 * new names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

/**
 * Abstract binding for the dashboard tab (fragment_dashboard). imageFirst and imageSecond are the
 * two banners, recyclerView the services grid.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * Holds the balanceLayout argument, not the root view passed to the super constructor.
     */
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutPanel;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    public final TextView balanceText;
    public final TextView textSubtitle;
    /**
     * Not set by the constructor. It stays null until a subclass stores it.
     */
    public DashboardFragment fragment;

    /**
     * Arguments are positional. bgList, constraintLayout, imageView, imageView2 and scroll are
     * accepted but not stored, and a swap of two arguments of the same type compiles and binds the
     * wrong view.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout balanceLayout,
                            View bgList, ConstraintLayout constraintLayout, AppCompatImageView imageView,
                            ImageView imageView2, ImageView imgBanner, ImageView imgBannerVoucher,
                            ConstraintLayout parent, RecyclerView recycler, ScrollView scroll, TextView textOne,
                            TextView tx, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = balanceLayout;
        this.layoutPanel = parent;
        this.imageFirst = imgBanner;
        this.imageSecond = imgBannerVoucher;
        this.recyclerView = recycler;
        this.textTitle = textOne;
        this.balanceText = tx;
        this.textSubtitle = textTwo;
    }

    public abstract void setFragment(DashboardFragment fragment);
}
