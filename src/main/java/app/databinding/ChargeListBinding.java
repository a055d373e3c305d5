/*
 * Holds direct references to the views of a charge-list screen: a toolbar, a RecyclerView, a
 * charge view, a continue button, a Lottie animation and two containers, so callers reach them
 * without view lookups. The constructor hands the binding component, root view and int to
 * ViewDataBinding and stores each view in a final field, while setFragment records the screen
 * object the layout's fragment variable refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCharge;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ChargeListBinding extends ViewDataBinding {
    public final CVButtonContinuation btnContinue;
    public final CVCharge chargeView;
    public final CoordinatorLayout coordinator;
    public final FrameLayout frameContainer;
    public final LottieAnimationView lottieView;
    public final RecyclerView mainList;
    public final CVToolbarV2 toolbar;

    /**
     * The TextView and second View arguments are taken but kept in no field, so only the seven
     * views named by the fields are reachable through this binding.
     */
    public ChargeListBinding(Object obj, View view, int i, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, CVCharge cVCharge, CVToolbarV2 cVToolbarV2, LottieAnimationView lottieAnimationView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, TextView textView, View view2) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.btnContinue = cVButtonContinuation;
        this.chargeView = cVCharge;
        this.toolbar = cVToolbarV2;
        this.lottieView = lottieAnimationView;
        this.coordinator = coordinatorLayout;
        this.mainList = recyclerView;
    }

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment fragment;

    /**
     * Only assigns the field; no dirty bit is set and no rebind is requested, so bound views are
     * not refreshed by this call alone.
     */
    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment fragment) {
        this.fragment = fragment;
    }
}
