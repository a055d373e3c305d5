/*
 * Abstract binding base for a gateway list screen with a toolbar, an add button, a pull-to-refresh
 * list and an image, under a FrameLayout root. The fragment that drives it is passed in through
 * setFragment, which subclasses implement, and this class has no field of its own for it.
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
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

public abstract class IndexGatewayBinding extends ViewDataBinding {

    // views
    public final FrameLayout root;
    public final CVToolbar toolbar;
    public final FloatingActionButton addButton;
    public final Group group;
    public final AppCompatImageView imageView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /**
     * The animation view and barrier are accepted to keep the parameter order of the layout's
     * views but are not stored. root2 is the layout's own FrameLayout, distinct from the View root
     * given to the parent.
     */
    public IndexGatewayBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieAnimationView, Barrier barrier, FrameLayout root2, CVToolbar toolbar, FloatingActionButton addButton, Group group, AppCompatImageView imageView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.toolbar = toolbar;
        this.addButton = addButton;
        this.group = group;
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses decide where the fragment is kept and how it is used.
     */
    public abstract void setFragment(IndexGatewayFrg v);
}
