package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base whose binding variable is a QrIdpayFrg, set through setQrFragment.
 */
public abstract class QrCodeBinding extends ViewDataBinding {
    
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton;
    public final android.widget.ImageView imageView;
    public final ir.normevia.idpay.view.customview.CVToolbarV2 toolbar;
    public final android.widget.FrameLayout frameLayout;
    public final com.google.android.material.textfield.TextInputEditText inputText;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView textThree;
    public ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg mQrFragment;

    /**
     * Arguments are positional and many share a type. A swap of two TextView or ImageView
     * arguments compiles and binds the wrong view.
     */
    public QrCodeBinding(Object $component, View $root, int localFieldCount, android.widget.FrameLayout container, ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.constraintlayout.widget.ConstraintLayout rootView, ir.normevia.idpay.view.customview.CVToolbarV2 toolbar, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.textfield.TextInputEditText inputText, android.widget.ImageView btnScan, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, android.widget.TextView titleText, android.widget.TextView backText, android.widget.TextView textOne, android.widget.TextView subtitleText) {
        super(($component == null) ? null : $component, $root, localFieldCount);
        this.continuationButton = continuationButton;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.frameLayout = container;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.textOne = textOne;
        // Fields are named by position, not by role. textTwo holds subtitleText, textThree holds
        // titleText and frameLayout holds container.
        this.textTwo = subtitleText;
        this.coordinatorLayout = coordinatorLayout;
        this.textThree = titleText;
    }
    public abstract void setQrFragment(ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg fragment);

}
