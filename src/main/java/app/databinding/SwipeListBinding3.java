/*
 * Holds final references to the views of a swipe-to-refresh list screen with an empty state: a
 * toolbar, a RecyclerView inside a SwipeRefreshLayout, an empty-state group and text, and
 * containers. The constructor stores the views it keeps and drops the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class SwipeListBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final CoordinatorLayout coordinator;
    public final Group groupEmpty;
    /**
     * Typed as FrameLayout: it is assigned the FrameLayout argument, not the LottieAnimationView
     * passed first to the constructor.
     */
    public final FrameLayout lottieView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatTextView txtEmpty;
    public final CVToolbarV2 toolbar;
    public final ConstraintLayout frameContainer;

    static {
        NONE = 0;
    }

    /**
     * The LottieAnimationView, the Barrier and the second ConstraintLayout are not stored;
     * frameContainer takes the first ConstraintLayout.
     */
    public SwipeListBinding3(Object obj, View view, int i, LottieAnimationView lottieAnimationView, Barrier barrier, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CVToolbarV2 cVToolbarV2, Group group, AppCompatTextView appCompatTextView, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.lottieView = frameLayout;
        this.frameContainer = constraintLayout;
        this.toolbar = cVToolbarV2;
        this.groupEmpty = group;
        this.txtEmpty = appCompatTextView;
        this.coordinator = coordinatorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
