/*
 * Abstract base for a taxi ticket binding. It exposes the screen's avatar, continue button, input
 * layout, toolbar and text views as public final fields, plus mutable fragment and QR data fields.
 * A subclass supplies the views through the constructor and implements the declared setQrData and
 * setFragment. mFragment and mQrData are the fields available to hold those values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiData;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

public abstract class TaxiTicketBinding extends ViewDataBinding {

    public static final int INIT_FLAG;

    static {
        // Assigned in a static initializer rather than inline, so it is not a compile-time
        // constant, and other classes read the field instead of inlining 0.
        INIT_FLAG = 0;
    }

    public final CVAvatarView avatarView;
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final ConstraintLayout containerLayout;
    public final TextInputLayout inputLayout;
    public final TextView titleText, subtitleText, secondValueText, firstValueText, thirdValueText, tvLineCode;
    public final CVToolbarV2 toolbar;
    /**
     * Public and non-final so subclass setters and screen code can assign them directly; both
     * start null.
     */
    public TaxiTicketFrg mFragment;
    public QrTaxiData mQrData;


    public TaxiTicketBinding(Object bindingComponent, View root, int localFieldCount, Barrier amountBarrier, FrameLayout frameLayout, CVButtonContinuation continuationButton, ConstraintLayout constraintLayout, CVToolbarV2 toolbar, TextInputLayout inputLayout, ImageView sourceImage, CVAvatarView driverImage, ConstraintLayout containerLayout, TextView titleText, TextView subtitleText, TextView secondValueText, TextView firstValueText, TextView thirdValueText, TextView travelType, TextView tvLineCode) {
        // localFieldCount goes to ViewDataBinding; the view arguments are only stored, never
        // inspected here.
        super(bindingComponent, root, localFieldCount);

        // Only some arguments are kept: amountBarrier, the first ConstraintLayout, sourceImage and
        // travelType have no field here.
        this.frameLayout = frameLayout;
        this.continueButton = continuationButton;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.avatarView = driverImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.tvLineCode = tvLineCode;
    }

    /**
     * Declared on the base type so callers holding a TaxiTicketBinding can set the QR data and
     * fragment without knowing the concrete subclass.
     */
    public abstract void setQrData(QrTaxiData newValue);

    public abstract void setFragment(TaxiTicketFrg newValue);
}
