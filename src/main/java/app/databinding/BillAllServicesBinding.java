/*
 * Declares typed view references for a bill services screen. A generated subclass locates every
 * view in the layout and passes them all to the constructor, and this base keeps the ones it
 * exposes as final fields. The fragment field holds the screen controller and is set only through
 * the abstract setFragment, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;

public abstract class BillAllServicesBinding extends ViewDataBinding {

    /**
     * This is a blank final assigned in the static block rather than at its declaration, so Java
     * does not treat it as a compile-time constant and reads it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final CVButtonContinuation continueButton;

    public final TextInputLayout codeInputLayout;

    public final AppCompatImageView clearIcon;

    public final TextView emptyText;

    /**
     * This is the only field that is not final, so it stays null until setFragment runs and can be
     * replaced later.
     */
    public BillAllServicesFrg fragment;

    public final AppCompatImageView searchIcon;

    public final TextInputLayout nationalCodeLayout;

    public final CVToolbarV2 toolbar;

    public final ConstraintLayout contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor receives every view in the order the generated subclass supplies them but
     * stores only eight. The rest, such as rootFrame, headerLayout, formLayout, logoImage,
     * arrowImage and both dividers, are not kept, so code using this binding cannot reach them
     * through it.
     */
    public BillAllServicesBinding(Object dataBindingComponent, View view, int localFieldCount,
                                  FrameLayout rootFrame,
                                  CVButtonContinuation continueButton,
                                  ConstraintLayout headerLayout,
                                  ConstraintLayout contentLayout,
                                  ConstraintLayout formLayout,
                                  CVToolbarV2 toolbar,
                                  TextInputLayout codeInputLayout,
                                  TextInputLayout nationalCodeLayout,
                                  AppCompatImageView searchIcon,
                                  AppCompatImageView clearIcon,
                                  ImageView logoImage,
                                  ImageView arrowImage,
                                  ConstraintLayout servicesLayout,
                                  ScrollView scrollView,
                                  TextView titleText,
                                  TextView emptyText,
                                  TextView hintText,
                                  View topDivider,
                                  View bottomDivider) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding before any field is assigned.
        super(dataBindingComponent, view, localFieldCount);
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.codeInputLayout = codeInputLayout;
        this.nationalCodeLayout = nationalCodeLayout;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.emptyText = emptyText;
    }

    /**
     * The concrete binding implements this setter to store the fragment for this layout.
     */
    public abstract void setFragment(BillAllServicesFrg billAllServicesFrg);
}
