/*
 * Holds the views of a telecom sheet: a continue button, a close icon, a logo and five text views.
 * inflate builds the layout through the data binding inflater and returns it cast to this type. A
 * concrete subclass resolves the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class SheetTelecomBinding extends ViewDataBinding {

    public final CVButtonContinuation continueButton;

    public final AppCompatImageView closeIcon;

    public final ImageView logoImage;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView amountText;

    public final TextView priceText;

    public final TextView statusText;

    /**
     * Takes nine TextView parameters but fills fields from only five of them, so the argument
     * order decides which on-screen text each field refers to.
     */
    public SheetTelecomBinding(Object obj, View view, int i, CVButtonContinuation cVButtonContinuation, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2, View view3) {
        super(obj, view, i);
        this.continueButton=cVButtonContinuation;
        this.closeIcon=appCompatImageView;
        this.logoImage=imageView;
        this.titleText=textView;
        this.descriptionText=textView2;
        this.amountText=textView3;
        this.priceText=textView4;
        // statusText comes from the ninth text parameter, not the fifth.
        this.statusText=textView9;
    }

    /**
     * z is the attachToRoot flag: when true, the inflated view is added to viewGroup.
     */
    public static SheetTelecomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Read for its class-initialization side effect; the value is not used.
        androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
        // A null binding component makes inflateInternal use the default one.
        return (SheetTelecomBinding) ViewDataBinding.inflateInternal(layoutInflater, ir.normevia.idpay.R.layout.sheet_telecom_ver, viewGroup, z, null);
    }
}
