/*
 * Abstract binding for a swipe-to-refresh list screen. It keeps the toolbar, title, content group,
 * root coordinator, refresh layout and list as fields, and its static inflate builds it from the
 * fragment_history_highway layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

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

public abstract class SwipeListBinding2 extends ViewDataBinding {

    public final Group contentGroup;

    public final RecyclerView itemsList;

    public final CoordinatorLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;


    public final AppCompatTextView titleText;

    public final CVToolbarV2 toolbar;

    public SwipeListBinding2(Object obj,
                             View view,
                             int i,
                             LottieAnimationView animationView,
                             Barrier barrierNoData,
                             FrameLayout frameLayout,
                             CVToolbarV2 toolbar,
                             AppCompatTextView titleText,
                             Group groupData,
                             CoordinatorLayout rootLayout,
                             SwipeRefreshLayout refreshLayout,
                             RecyclerView rcvData) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.titleText = titleText;
        // contentGroup takes the groupData parameter and, below, itemsList takes rcvData. The
        // animation, barrier and frame parameters are not stored.
        this.contentGroup = groupData;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.itemsList = rcvData;
    }

    public static SwipeListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the library maps fragment_history_highway to a subclass of
        // this type. With attachToRoot false, root only supplies layout params.
        return (SwipeListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_highway, root, attachToRoot, null);
    }
}
