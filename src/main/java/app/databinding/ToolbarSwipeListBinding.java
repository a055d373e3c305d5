/*
 * Holds typed references to a screen with a toolbar, a title, and a pull-to-refresh container
 * wrapping a list. It has no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarSwipeListBinding extends ViewDataBinding {
    /**
     * Passes unused, root and anInt to ViewDataBinding and then stores all four views it receives.
     */
    public ToolbarSwipeListBinding(Object unused, View root, int anInt, CVToolbarV2 toolbar, AppCompatTextView title,
                                   SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(unused, root, anInt);
        this.toolbar = toolbar;
        this.title = title;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Declared below the constructor, which is legal in Java; each final field still gets exactly
     * one assignment, in the constructor.
     */
    public final CVToolbarV2 toolbar;
    public final AppCompatTextView title;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
}
