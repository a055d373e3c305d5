/*
 * Declares the view handles of the wallet decrease by mobile screen and a static inflate helper
 * that builds the binding from fragment_wallet_m_decrease. inflate goes through
 * ViewDataBinding.inflateInternal with no binding component. Its cast to this type succeeds only
 * when that layout's binding is a subclass of this class. setFrg is left to that subclass, which
 * decides how frg gets filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.CurvedView;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;

public abstract class WalletDecreaseMobileFrgBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block to 0 and never changed afterwards.
     */
    public static final int NONE;
    /**
     * Not final and starts null, unlike the view fields, which are fixed at construction.
     */
    public WalletDecreaseMobileFrg frg;
    public final FrameLayout container;
    public final CVButtonContinuation submitButton;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout amountLayout;
    public final TextInputLayout mobileLayout;
    public final ImageView iconView;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final TextView messageText;

    static {
        NONE = 0;
    }

    /**
     * Positional arguments in layout order. Several share a type (ConstraintLayout, TextView,
     * ImageView), so a wrong order still compiles but binds the wrong view.
     */
    public WalletDecreaseMobileFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, CVButtonContinuation submitButton, ConstraintLayout layout2
        , ConstraintLayout layout, ConstraintLayout layout3, ConstraintLayout transferSuccessIncl
        , CurvedView curvedView2, CVToolbarV2 toolbar, TextInputLayout amountLayout
        , TextInputLayout mobileLayout, ImageView appCompatImageView, ImageView iconView
        , CoordinatorLayout coordinatorLayout, ScrollView contentLayout, TextView textView7
        , TextView textView9, TextView titleText, TextView messageText, TextView textView2
        , TextView titleText2) {
        // Runs before the fields are assigned, passing the binding component, root and
        // observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.amountLayout = amountLayout;
        this.mobileLayout = mobileLayout;
        this.iconView = iconView;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    /**
     * Abstract, so the subclass chooses where the fragment is stored and which views are refreshed
     * when it changes.
     */
    public abstract void setFrg(WalletDecreaseMobileFrg Frg);

    /**
     * With attachToRoot false, the root ViewGroup only supplies layout parameters, and the caller
     * is left to add the returned view to a parent.
     */
    public static WalletDecreaseMobileFrgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WalletDecreaseMobileFrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_m_decrease, root, attachToRoot, null);
    }
}
