/*
 * Abstract data-binding base for the bus and metro history screen. It keeps the toolbar, a Group,
 * the swipe-to-refresh layout and the list, drops the animation view and barrier it is also
 * handed, and leaves binding the fragment to setFragment in a subclass. inflate builds it from
 * fragment_history_bus_metro_cs with a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;

public abstract class HistoryBusMetroBinding extends ViewDataBinding {
    public final CVToolbarV2 toolbar;
    /**
     * A ConstraintLayout Group, so its visibility applies to all the views it references together.
     */
    public final Group group;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public static final int DEFAULT_FLAGS = 0;

    public HistoryBusMetroBinding(Object bindingComponent,
                                  View view,
                                  int localFieldCount,
                                  LottieAnimationView animationView,
                                  Barrier barrier,
                                  CVToolbarV2 toolbar,
                                  Group group,
                                  SwipeRefreshLayout swipeRefresh,
                                  RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.group = group;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(HistoryBusMetroCSFrg fragment);

    /**
     * When attachToRoot is true the inflated view is also added to root; the cast requires this
     * layout's binding to extend this type.
     */
    public static HistoryBusMetroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HistoryBusMetroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_bus_metro_cs, root, attachToRoot, null);
    }
}
