/*
 * Holds the views of an account list screen, including a toolbar, a swipe-to-refresh container
 * with a RecyclerView, and a Group for an empty state. A concrete subclass resolves the views and
 * passes them in, and then receives its fragment through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;

public abstract class IndexAccountBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final CVToolbar toolbar;

    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references.
     */
    public final Group emptyGroup;

    public final AppCompatImageView backImage;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    /**
     * Fields are filled by parameter position, not by name, so the subclass must pass the views in
     * exactly this order.
     */
    public IndexAccountBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, Barrier barrier, ConstraintLayout constraintLayout, CVToolbar cVToolbar, Group group, AppCompatImageView appCompatImageView, ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.rootLayout=constraintLayout;
        this.toolbar=cVToolbar;
        this.emptyGroup=group;
        this.backImage=appCompatImageView;
        this.swipeRefresh=swipeRefreshLayout;
        this.recyclerView=recyclerView;
    }

    /**
     * Abstract here, so the concrete binding decides how the fragment is kept and when views
     * rebind.
     */
    public abstract void setFragment(IndexAccountFrg indexAccountFrg);
}
