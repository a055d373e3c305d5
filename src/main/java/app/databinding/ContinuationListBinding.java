/*
 * Abstract data-binding base for a layout with a list, a continue button and a toolbar. It keeps
 * six view references as public final fields, and its static inflate builds the binding from the
 * fragment_bills_gas_confirm layout through the data-binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ContinuationListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout contentFrame;
    public final CVButtonContinuation continueButton;
    public final CVToolbarV2 toolbar;
    public final ConstraintLayout topLayout;
    public final RecyclerView itemList;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * inputLayout, contentLayout, subText and actionButton are accepted but not stored; only the
     * six views assigned below are kept.
     */
    public ContinuationListBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame, CVButtonContinuation continueButton,
            ConstraintLayout inputLayout, ConstraintLayout contentLayout, CVToolbarV2 toolbar,
            ConstraintLayout topLayout, RecyclerView itemList, TextView titleText,
            TextView subText, ImageView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public static ContinuationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and casts the result, which throws ClassCastException if
        // the binding generated for that layout is not a ContinuationListBinding.
        return (ContinuationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bills_gas_confirm, root, attachToRoot, null);
    }
}
