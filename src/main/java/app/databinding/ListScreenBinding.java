/*
 * Abstract base for a list screen binding. It keeps the toolbar, empty-state text, content group,
 * coordinator, swipe-refresh container and recycler view as public final fields for screen code to
 * use. Subclasses find the views and pass them to the constructor. The animation view, barrier and
 * frame layout arguments are accepted but not stored here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final AppCompatTextView emptyText;
    public final Group contentGroup;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final CVToolbarV2 toolbar;

    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView emptyAnim, Barrier barrier, FrameLayout frameLayout, CVToolbarV2 toolbar, AppCompatTextView emptyText, Group group, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // localFieldCount is handed to ViewDataBinding unchanged, where it sizes the table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.contentGroup = group;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
