/*
 * Abstract base binding for a screen with a swipe-to-refresh list. It exposes the toolbar, a
 * group, a title, the coordinator layout, the SwipeRefreshLayout and its RecyclerView as final
 * fields. It has no binding variables or setters, so subclasses only supply the views through the
 * constructor.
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

public abstract class SwipeListBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is read at run time rather than copied into callers as a
     * constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final CVToolbarV2 toolbar;
    public final Group group;
    public final AppCompatTextView titleText;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The super call must come first. Argument order must match the caller's, since the two
     * ViewGroup layouts are told apart only by their declared types.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView loadingView, Barrier barrier, FrameLayout loadingLayout, CVToolbarV2 toolbar, AppCompatTextView titleText, Group group, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.group = group;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
