/*
 * Abstract data-binding base that gives typed access to a screen's frame container, root
 * constraint layout, toolbar, list, coordinator and pull-to-refresh view, so callers reach them
 * without looking them up by id. A subclass passes the inflated views in, and they are stored as
 * final fields once the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class BaseBindingLayout extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CVToolbarV2 toolbar;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Views arrive in the order the subclass supplies them. Each stored field is final and
     * non-null, so callers can rely on it as soon as construction finishes.
     */
    public BaseBindingLayout(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout cons
        , @NonNull ConstraintLayout constraintLayout2, @NonNull CVToolbarV2 toolbar
        , @NonNull AppCompatTextView txtTitle, @NonNull CoordinatorLayout coordinatorLayoutActivityTravels
        , @NonNull SwipeRefreshLayout refreshData, @NonNull RecyclerView travels
    ) {
        // The ViewDataBinding constructor must run first, so the binding component, root and local
        // field count are handed up before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameLayout2;
        this.rootLayout = cons;
        this.toolbar = toolbar;
        this.contentList = travels;
        this.coordinatorLayout = coordinatorLayoutActivityTravels;
        this.refreshLayout = refreshData;
    }

}
