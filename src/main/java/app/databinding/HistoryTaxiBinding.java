/*
 * Abstract data-binding base for the taxi history list. It keeps the toolbar, an empty-state
 * group, the swipe-refresh container and the history RecyclerView, declares setHistory for
 * subclasses, and inflates from fragment_history_taxi.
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
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;

public abstract class HistoryTaxiBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CVToolbarV2 toolbar;
    public final Group emptyGroup;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvHistory;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * lottieLoadingView and barrier175 are accepted but not stored, and empty1 is exposed as
     * emptyGroup.
     */
    public HistoryTaxiBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView lottieLoadingView, Barrier barrier175, CVToolbarV2 toolbar,
            Group empty1, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvHistory) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.emptyGroup = empty1;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvHistory = rvHistory;

    }

    public abstract void setHistory(HistoryTaxiFrg name);

    /**
     * Unlike the other inflate helpers in this package, this one passes the caller's binding
     * component through instead of null; the cast throws if the layout's binding is another class.
     */
    public static HistoryTaxiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HistoryTaxiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_taxi, root, attachToRoot, component);
    }
}
