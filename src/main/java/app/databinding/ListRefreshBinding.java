/*
 * Keeps five of the six view arguments of the subway transaction list for a subclass. The fragment
 * field is left for the subclass's setFragment to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistorySubwayTransaction;

/**
 * Abstract binding for the subway card's transaction list (fragment_history_subway_transaction).
 * layoutRoot is the empty-list panel and textEmpty its message.
 */
public abstract class ListRefreshBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final CVToolbarV2 toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView textEmpty;
    /**
     * Null until a subclass's setFragment assigns it. Nothing in this class reads it.
     */
    public HistorySubwayTransaction mFragment;

    /**
     * img is the only view argument that is not stored.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout coEmptyTransaction,
                              CVToolbarV2 cvToolbar, ImageView img, SwipeRefreshLayout refresh, RecyclerView rvTransaction,
                              TextView txt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = coEmptyTransaction;
        this.toolbar = cvToolbar;
        this.refreshLayout = refresh;
        this.recyclerView = rvTransaction;
        this.textEmpty = txt2;
    }

    public abstract void setFragment(HistorySubwayTransaction fragment);
}
