/*
 * Abstract binding base for a payment transaction list screen: a toolbar, a group, a
 * pull-to-refresh list and a title and value text pair, with the owning fragment as its data. The
 * constructor receives three more views, an animation view, a barrier and a body layout, and keeps
 * none of them; subclasses supply setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;

public abstract class TransactionPaymentBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final CVToolbar toolbar;
    public final Group group;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final TextView valueView;

    // data
    public TransactionPaymentFrg fragment;

    /**
     * The parameter order follows the layout's list of bound views, so the three views that are
     * not kept must still be passed in their places for the later ones to line up.
     */
    public TransactionPaymentBinding2(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieAnimationView, Barrier barrier, ConstraintLayout layoutBody, CVToolbar toolbar, Group group, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, AppCompatTextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.group = group;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Subclasses receive the owning fragment here.
     */
    public abstract void setFragment(TransactionPaymentFrg v);
}
