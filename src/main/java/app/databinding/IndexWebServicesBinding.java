/*
 * Holds typed references to the views of a web-services list screen: a toolbar, a floating action
 * button, a pull-to-refresh container wrapping a list, an image, and a group for showing or hiding
 * several views at once. The subclass supplies the views through the constructor and implements
 * the fragment setter.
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
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

public abstract class IndexWebServicesBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final CVToolbar toolbar;
    public final FloatingActionButton fab;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;

    /**
     * A ConstraintLayout Group applies one visibility setting to every view it references, so
     * hiding this group hides all of them together.
     */
    public final Group group;

    /**
     * Passes unused, root and anInt to ViewDataBinding and keeps seven of the nine views;
     * lottieAnimationView and barrier are accepted but not stored, so they cannot be reached from
     * this class.
     */
    public IndexWebServicesBinding(Object unused, View root, int anInt, LottieAnimationView lottieAnimationView, Barrier barrier, FrameLayout frameLayout, CVToolbar toolbar, FloatingActionButton fab, Group group, AppCompatImageView imageView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(unused, root, anInt);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.fab = fab;
        this.group = group;
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract here, so a concrete subclass decides how the fragment reaches the layout's
     * bindings.
     */
    public abstract void setFragment(IndexWebServicesFrg fragment);
}
