/*
 * Abstract data-binding holder for the bills list screen. The constructor receives each view the
 * layout binds but stores only six as fields: the container, the empty-state group, the button
 * row, the content layout, the swipe refresh layout and the recycler view. Subclasses supply
 * setFrg to attach a BillsMyListFrg.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

public abstract class BillsListBinding extends ViewDataBinding {

    /**
     * It is assigned in the static block instead of at its declaration, so it is not a
     * compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final Group emptyGroup;
    public final LinearLayout buttonRow;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order must match the order in which the subclass passes slot views, or the fields
     * receive the wrong views.
     */
    public BillsListBinding(Object obj, View view, int localFieldCount,
                            LottieAnimationView loadingAnimate,
                            Barrier barrier, FrameLayout container, ExtendedFloatingActionButton fabAdd,
                            Group emptyGroup, AppCompatImageView emptyImage,
                            LinearLayout buttonRow,
                            ConstraintLayout contentLayout,
                            SwipeRefreshLayout refreshLayout,
                            RecyclerView recyclerView,
                            TextView emptyTitle, TextView emptySubtitle) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.emptyGroup = emptyGroup;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFrg(BillsMyListFrg frg);
}
