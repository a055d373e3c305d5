/*
 * Abstract binding base for a QR scanning screen. It holds a barcode scanner view, a continue
 * button and a coordinator layout under a FrameLayout root, with the hosting activity as its data.
 * The loading animation view is received by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privomex.qrscanner.DecoratedBarcodeView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;

public abstract class ScanCityServiceBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final FrameLayout root;
    public final CVButtonContinuation continueButton;
    public final DecoratedBarcodeView scannerView;
    public final CoordinatorLayout coordinatorLayout;

    // data
    public ScanCityServiceActivity activity;

    /**
     * coordinatorLayoutscanner is stored as coordinatorLayout, and root2 is the layout's own
     * FrameLayout, separate from the View root passed to the parent.
     */
    public ScanCityServiceBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout root2, CVButtonContinuation continueButton, DecoratedBarcodeView scannerView, LottieAnimationView loadingView, CoordinatorLayout coordinatorLayoutscanner) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.continueButton = continueButton;
        this.scannerView = scannerView;
        this.coordinatorLayout = coordinatorLayoutscanner;
    }

    /**
     * Subclasses take the hosting activity here.
     */
    public abstract void setActivity(ScanCityServiceActivity a);
}
