/*
 * Abstract binding for the fragment_violation_inquiry layout. The constructor stores, in final
 * fields, the views a subclass maps from that layout, and the static inflate method creates the
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class PlateListBinding extends ViewDataBinding {
    /**
     * Assigned once, to 0, in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout bottomSheet;
    public final CVButtonContinuation btnContinue;
    public final ConstraintLayout constraintLayout5;
    public final CVPlateCar cvPlate;
    /**
     * Typed as BaseFormBinding, not as a plain view.
     */
    public final BaseFormBinding includedLayout;
    public final CVToolbarV2 cvToolbar;
    public final CoordinatorLayout main;
    public final RecyclerView rclLicense;
    public final TextView textTitle;
    public final TextView textview;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are assigned after the super call; the parameter named toolbar is stored in
     * cvToolbar.
     */
    public PlateListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomSheet, CVButtonContinuation btnContinue, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, CVPlateCar cvPlate, BaseFormBinding includedLayout, CVToolbarV2 toolbar, CoordinatorLayout main, RecyclerView rclLicense, TextView textTitle, TextView textview, TextView textview2, TextView textview3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnContinue = btnContinue;
        this.constraintLayout5 = constraintLayout5;
        this.cvPlate = cvPlate;
        this.includedLayout = includedLayout;
        this.cvToolbar = toolbar;
        this.main = main;
        this.rclLicense = rclLicense;
        this.textTitle = textTitle;
        this.textview = textview;
    }

    /**
     * Delegates to inflateInternal with no binding component. The cast succeeds only if the
     * returned binding is a PlateListBinding; otherwise it throws ClassCastException.
     */
    public static PlateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PlateListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_violation_inquiry, root, attachToRoot, null);
    }
}
