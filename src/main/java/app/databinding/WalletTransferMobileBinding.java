/*
 * Abstract binding for a wallet transfer screen with a coordinator root, a toolbar, two text input
 * layouts, a continue button, a logo and title, subtitle and amount texts. It also holds a
 * WalletTransferMobileFrg reference that subclasses set through setFragment. Of the 20 views the
 * constructor receives, 10 are not kept: the four ConstraintLayouts, the curve, the icon, the
 * scroll view, hintSubtitle, textConst and textVat.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.CurvedView;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;

public abstract class WalletTransferMobileBinding extends ViewDataBinding {

    /**
     * Constant 0, set in the static block.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final FrameLayout            frameLayout;
    @NonNull
    public final CVButtonContinuation   buttonContinue;
    @NonNull
    public final CVToolbarV2            toolbar;
    @NonNull
    public final TextInputLayout        inputFirst;
    @NonNull
    public final TextInputLayout        inputSecond;
    @NonNull
    public final ImageView              imageLogo;
    @NonNull
    public final CoordinatorLayout      rootCoordinator;
    @NonNull
    public final TextView               textTitle;
    @NonNull
    public final TextView               textSubtitle;
    @NonNull
    public final TextView               textAmount;
    /**
     * Not final, and null until setFragment stores a value.
     */
    public WalletTransferMobileFrg fragment;

    /**
     * The parameter order must match the order in which the concrete subclass passes its mapped
     * views. Same-typed views, such as the TextViews, would land in the wrong field if swapped,
     * with no compile error.
     */
    public WalletTransferMobileBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       FrameLayout frameLayout,
                                       CVButtonContinuation buttonContinue,
                                       ConstraintLayout layoutFirst,
                                       ConstraintLayout layoutSecond,
                                       ConstraintLayout content,
                                       ConstraintLayout layoutThird,
                                       CurvedView curve,
                                       CVToolbarV2 toolbar,
                                       TextInputLayout inputFirst,
                                       TextInputLayout inputSecond,
                                       ImageView icon,
                                       ImageView imageLogo,
                                       CoordinatorLayout rootCoordinator,
                                       ScrollView scrollView,
                                       TextView textTitle,
                                       TextView hintSubtitle,
                                       TextView textSubtitle,
                                       TextView textAmount,
                                       TextView textConst,
                                       TextView textVat
    ) {
        // The parent is set up first with the component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.buttonContinue = buttonContinue;
        this.toolbar = toolbar;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.imageLogo = imageLogo;
        this.rootCoordinator = rootCoordinator;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAmount = textAmount;
    }

    public abstract void setFragment(@Nullable WalletTransferMobileFrg fragment);
}
