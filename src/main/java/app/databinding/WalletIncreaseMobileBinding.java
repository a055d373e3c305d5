/*
 * Abstract binding base for the fragment_wallet_m_increase layout. It holds a
 * WalletIncreaseMobileFrg variable and a subset of the layout's views as final fields. The static
 * inflate method creates the binding for that layout through ViewDataBinding.inflateInternal, and
 * subclasses implement setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.CurvedView;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;

public abstract class WalletIncreaseMobileBinding extends ViewDataBinding {

    public static final int ROOT_INDEX;
    /**
     * Not assigned in this class; it starts as null.
     */
    public WalletIncreaseMobileFrg mFragment;
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout inputLayout;
    public final ImageView imageView;
    public final TextView labelView;
    public final TextView hintView;
    public final TextView noteView;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * Only eight views are kept: cvtoolBar becomes toolbar, and iv1, not iv, becomes imageView.
     * The cards, the inner constraint layouts, the curved view, the linear layout, tvD1 to tvD5
     * and warningView are dropped.
     */
    public WalletIncreaseMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CVButtonContinuation continueButton, CardView cardV1, CardView cardV2, CardView cardV3, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CurvedView curved, CVToolbarV2 cvtoolBar, TextInputLayout inputLayout, ImageView iv, ImageView iv1, LinearLayout linearLayout, TextView tvD1, TextView tvD2, TextView tvD3, TextView tvD4, TextView tvD5, TextView labelView, TextView hintView, TextView noteView, TextView warningView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.continueButton = continueButton;
        this.toolbar = cvtoolBar;
        this.inputLayout = inputLayout;
        this.imageView = iv1;
        this.labelView = labelView;
        this.hintView = hintView;
        this.noteView = noteView;
    }

    public abstract void setFragment(WalletIncreaseMobileFrg value);

    public static WalletIncreaseMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters. The result is cast to this abstract type.
        return (WalletIncreaseMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_m_increase, root, attachToRoot, null);
    }
}
