/*
 * Declares the view fields of a ticket screen and a static inflate helper, and leaves setFragment
 * to a concrete subclass. The constructor keeps seven views that the subclass resolves from the
 * layout. Callers get an instance through inflate, which casts the result to this type, and then
 * supply the fragment with setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;

public abstract class BusMetroTicketBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout rootLayout;

    public final CVButtonContinuation continueButton;

    public final CVToolbarV2 toolbar;

    public final ImageView logoImage;

    public final InputComponent inputField;

    public final ConstraintLayout contentLayout;

    public final TextView amountText;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public BusMetroTicketFrg fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public BusMetroTicketBinding(Object obj, View view, int i, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, ConstraintLayout constraintLayout, CVToolbarV2 cVToolbarV2, ImageView imageView, InputComponent inputComponent, ConstraintLayout constraintLayout2, TextView textView) {
        // The int goes unchanged to ViewDataBinding, which uses it as the number of observable
        // fields it tracks.
        super(obj, view, i);
        this.rootLayout=frameLayout;
        this.continueButton=cVButtonContinuation;
        this.toolbar=cVToolbarV2;
        this.logoImage=imageView;
        this.inputField=inputComponent;
        this.contentLayout=constraintLayout2;
        this.amountText=textView;
    }

    /**
     * Abstract here, so the concrete binding decides how the fragment is kept and when the views
     * rebind.
     */
    public abstract void setFragment(BusMetroTicketFrg busMetroTicketFrg);

    public static BusMetroTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes inflateInternal use the default one. When attachToRoot is
        // true, the inflated view is also added to root.
        return (BusMetroTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_ticket, root, attachToRoot, null);
    }
}
