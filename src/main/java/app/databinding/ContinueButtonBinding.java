/*
 * Gives typed access to views of the sheet_decrease_wallet layout. inflate delegates to
 * ViewDataBinding.inflateInternal and casts the result. The constructor keeps nine of the passed
 * views in public final fields, which are declared both before and after it. The class is abstract
 * and has no binding variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class ContinueButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CVButtonContinuation continueButton;
    public final Group groupA;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Kept are the CVButtonContinuation, both Groups, the ImageView, and the sixth through tenth
     * TextViews in order. The Barrier, the Guideline, the other TextViews and the plain Views are
     * not stored, so reordering parameters changes which view each field gets.
     */
    public ContinueButtonBinding(Object obj, View view, int i, Barrier barrier, CVButtonContinuation cVButtonContinuation, Group group, Group group2, Guideline guideline, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, View view2, View view3, View view4, View view5) {
        super(obj, view, i);
        this.continueButton = cVButtonContinuation;
        this.groupA = group;
        this.groupB = group2;
        this.iconView = imageView;
        this.titleView = textView6;
        this.subtitleView = textView7;
        this.valueView = textView8;
        this.labelView = textView9;
        this.footerView = textView10;
    }

    public final Group groupB;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView footerView;

    /**
     * The binding component argument is null, and attachToRoot is passed through to the inflation
     * unchanged.
     */
    public static ContinueButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContinueButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_decrease_wallet, root, attachToRoot, null);
    }
}
