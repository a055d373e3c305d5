/*
 * Keeps eleven of the fourteen view arguments of the QR payment screen under new names, and leaves
 * the fragment variable to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base whose binding variable is a QrIdpayFrg, set through setQrIdpayFragment.
 */
public abstract class QrIdpayBinding extends ViewDataBinding {
    
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton;
    /**
     * Takes the imageView argument, not btnScan.
     */
    public final android.widget.ImageView imgLogo;
    public final ir.normevia.idpay.view.customview.CVToolbarV2 toolbar;
    public final android.widget.FrameLayout bottomSheetLayout;
    public final com.google.android.material.textfield.TextInputEditText inputText;
    public final com.google.android.material.textfield.TextInputLayout inputAmount;
    /**
     * Holds the textOne argument, while the field named textOne holds subtitleText.
     */
    public final android.widget.TextView priceText;
    public final android.widget.TextView textOne;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView tvTitle;
    /**
     * Holds the toolbarLayout argument.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout focusTarget;
    /**
     * Null until a subclass's setQrIdpayFragment stores it.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg mQrIdpayFragment;

    /**
     * Arguments are positional and many share a type. A swap of two TextView or ImageView
     * arguments compiles and binds the wrong view.
     */
    public QrIdpayBinding(Object $component, View $root, int localFieldCount, android.widget.FrameLayout container, ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.constraintlayout.widget.ConstraintLayout rootView, ir.normevia.idpay.view.customview.CVToolbarV2 toolbar, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.textfield.TextInputEditText inputText, android.widget.ImageView btnScan, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, android.widget.TextView titleText, android.widget.TextView backText, android.widget.TextView textOne, android.widget.TextView subtitleText) {
        // rootView, btnScan and backText are accepted but not stored.
        super(($component == null) ? null : $component, $root, localFieldCount);
        this.continuationButton = continuationButton;
        this.imgLogo = imageView;
        this.toolbar = toolbar;
        this.bottomSheetLayout = container;
        this.inputText = inputText;
        this.inputAmount = inputLayout;
        this.priceText = textOne;
        this.textOne = subtitleText;
        this.coordinatorLayout = coordinatorLayout;
        this.tvTitle = titleText;
        this.focusTarget = toolbarLayout;
    }
    public abstract void setQrIdpayFragment(ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg fragment);

}
