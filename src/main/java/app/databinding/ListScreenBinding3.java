/*
 * Abstract binding for a list screen with a toolbar, a swipe-to-refresh RecyclerView, a retry
 * button and several layout containers, plus a fragment variable of type AddSubwayCardFrg. The
 * constructor keeps nine of the views as public fields and does not store contentConstraint3,
 * imageView or textView. setFragment differs from the generated setters in the other bindings,
 * because it only assigns the field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    // views
    public final FrameLayout boxMain;
    public final Button btnTryAgain;
    public final ConstraintLayout container;
    public final ConstraintLayout contentConstraint;
    public final ConstraintLayout contentConstraint2;
    public final CVToolbarV2 cvToolbar;
    public final ConstraintLayout footer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvList;

    /**
     * Arguments are positional: a subclass must pass the views in this order, and localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    public ListScreenBinding3(final Object bindingComponent,
                              final View root, final int localFieldCount, final FrameLayout boxMain
        , final Button btnTryAgain
        , final ConstraintLayout container
        , final ConstraintLayout contentConstraint
        , final ConstraintLayout contentConstraint2
        , final ConstraintLayout contentConstraint3
        , final CVToolbarV2 cvToolbar
        , final ImageView imageView
        , final ConstraintLayout footer
        , final SwipeRefreshLayout swipeRefreshLayout
        , final RecyclerView rvList, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.boxMain = boxMain;
        this.btnTryAgain = btnTryAgain;
        this.container = container;
        this.contentConstraint = contentConstraint;
        this.contentConstraint2 = contentConstraint2;
        this.cvToolbar = cvToolbar;
        this.footer = footer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvList = rvList;
    }

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg fragment;

    /**
     * Only stores the reference. It sets no dirty flag, notifies no property change and requests
     * no rebind, so calling it alone does not schedule executeBindings.
     */
    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg fragment) {
        this.fragment = fragment;
    }
}
