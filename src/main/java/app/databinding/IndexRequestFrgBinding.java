/*
 * Holds the view handles of the request index screen: toolbar, floating action button, loading
 * group, swipe-to-refresh layout and list. setFrg is declared for a subclass to implement. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before it stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

public abstract class IndexRequestFrgBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block to 0 and never changed afterwards.
     */
    public static final int NONE;
    public final FrameLayout container;
    public final CVToolbar toolbar;
    public final FloatingActionButton fab;
    public final Group loadingGroup;
    public final AppCompatImageView imageView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    /**
     * Positional arguments in layout order. Several share a type, so a wrong order still compiles
     * but binds the wrong view.
     */
    public IndexRequestFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView, Barrier barrier2, FrameLayout container
        , CVToolbar toolbar, FloatingActionButton fab, Group loadingGroup
        , AppCompatImageView imageView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.fab = fab;
        this.loadingGroup = loadingGroup;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setFrg(IndexRequestFrg Frg);
}
