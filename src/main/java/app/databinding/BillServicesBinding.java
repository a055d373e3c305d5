/*
 * Abstract binding for the bill services screen. The constructor receives the layout's views in a
 * fixed order and keeps eight of them as public final fields. The fragment reference is set
 * through an abstract setter that subclasses implement.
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
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;

public abstract class BillServicesBinding extends ViewDataBinding {

    /**
     * This is the only field that is not final, so it can change after construction.
     */
    public BillServicesV2Frg mBillServicesFragment;
    public final CVButtonContinuation btnLoadBillServiceAsBill;
    public final ConstraintLayout cvBarBillAsBill;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout inputLayout;
    public final FrameLayout flBillAsBill;
    public final AppCompatImageView imgBackAsBill;
    public final AppCompatImageView imgCloseAsBill;
    public final TextView txt_b6;

    public BillServicesBinding(Object obj,
                               View view,
                               int i,
                               FrameLayout frameLayout,
                               CVButtonContinuation cvButtonContinuation,
                               ConstraintLayout constraintLayout,
                               ConstraintLayout constraintLayout02,
                               ConstraintLayout constraintLayout03,
                               CVToolbarV2 cvToolbarV2,
                               TextInputLayout textInputLayout,
                               TextInputLayout textInputLayout02,
                               FrameLayout frameLayout02,
                               AppCompatImageView appCompatImageView,
                               AppCompatImageView appCompatImageView02,
                               ImageView imageView,
                               ImageView imageView02,
                               ConstraintLayout constraintLayout04,
                               ScrollView scrollView,
                               TextView textView,
                               TextView textView2,
                               TextView textView3,
                               TextView textView4,
                               View view02,
                               View view03) {
        super(obj, view, i);
        // A kept view is not always the first parameter of its type. cvBarBillAsBill takes the
        // second ConstraintLayout, flBillAsBill the second FrameLayout and txt_b6 the third
        // TextView.
        this.btnLoadBillServiceAsBill = cvButtonContinuation;
        this.cvBarBillAsBill = constraintLayout02;
        this.toolbar = cvToolbarV2;
        // inputLayout takes the first TextInputLayout parameter. The second one is not stored.
        this.inputLayout = textInputLayout;
        this.flBillAsBill = frameLayout02;
        // The back and close images take the two AppCompatImageView parameters in order. The plain
        // ImageView parameters are not used for them.
        this.imgBackAsBill = appCompatImageView;
        this.imgCloseAsBill = appCompatImageView02;
        this.txt_b6 = textView3;
    }

    public abstract void setBillServicesFragment(BillServicesV2Frg fragment);
}
