/*
 * Abstract binding for the settlement transactions list screen that keeps the toolbar, a group, a
 * swipe refresh layout, a RecyclerView and an empty-state text as final fields. The Lottie view
 * and Barrier arguments are accepted but not stored. setFragment is left to a subclass, and
 * mFragment holds the TransactionsSettlementFrg.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;

public abstract class TransactionsSettlementBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Not assigned in this class; it stays null until code outside it sets it.
     */
    public TransactionsSettlementFrg mFragment;
    public final CVToolbar toolbar;
    public final Group group;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The group parameter has the same name as its field, so that one assignment needs this.group.
     * The other parameters have distinct names, so their assignments need no qualifier.
     */
    public TransactionsSettlementBinding(Object obj, View view, int i, LottieAnimationView ads_layout, Barrier loading_view, CVToolbar c_view_toolbar, Group group, SwipeRefreshLayout refresh_layout, RecyclerView recycler_view, AppCompatTextView empty_text) {
        super(obj, view, i);
        toolbar = c_view_toolbar;
        this.group = group;
        refreshLayout = refresh_layout;
        recyclerView = recycler_view;
        emptyText = empty_text;
    }

    public abstract void setFragment(TransactionsSettlementFrg transactionsSettlementFrg);
}
