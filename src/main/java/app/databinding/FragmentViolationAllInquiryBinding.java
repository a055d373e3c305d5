/*
 * Abstract binding for the violation inquiry layout. It exposes the container, continue button,
 * plate view, toolbar, coordinator and two text views as final fields. It has no bindable
 * variables, so the screen drives these views directly. inflate builds the layout through the
 * data-binding runtime and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class FragmentViolationAllInquiryBinding extends ViewDataBinding {

    public static final int NONE = 0x00000000;
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CVButtonContinuation continueButton;

    @NonNull
    public final CVPlateCar plateCar;

    @NonNull
    public final CVToolbarV2 toolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    /**
     * Only seven of the passed views get a field. The three ConstraintLayouts, the plain View
     * argument and five of the seven text views have no field in this class.
     */
    public FragmentViolationAllInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer1, CVButtonContinuation continueButton1, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, CVPlateCar plateCar1, CVToolbarV2 toolbar1, View view1, CoordinatorLayout coordinator1, TextView textView, TextView textView1, TextView textView3, TextView textView4, TextView textView5,TextView textView6, TextView textView7){
        super(_bindingComponent, _root, _localFieldCount);

        this.frameContainer = frameContainer1;
        this.continueButton = continueButton1;
        this.plateCar = plateCar1;
        this.toolbar = toolbar1;
        this.coordinator = coordinator1;
        // Fields are picked by argument position, not by name. titleText takes the first text view
        // and amountText the fourth (textView4), so reordering the parameters rebinds them to other
        // views.
        this.titleText = textView;
        this.amountText= textView4;
    }

    /**
     * Supplies no binding component (null). The cast throws ClassCastException if the runtime's
     * binding for fragment_violation_all_inquiry is not a subtype of this class.
     */
    public static FragmentViolationAllInquiryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentViolationAllInquiryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_violation_all_inquiry, root, attachToRoot, null);
    }
}
