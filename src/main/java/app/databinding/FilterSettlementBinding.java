/*
 * Holds final references to the views of a settlement-transaction filter layout: a toolbar,
 * text-input layouts, input components, groups and images inside a container. The constructor
 * stores them, and mFilter keeps the filter screen object that setFilter, implemented by a
 * subclass, assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;

public abstract class FilterSettlementBinding extends ViewDataBinding {
    /**
     * Always 0; assigned in the static block below.
     */
    public static final int NONE;
    public final FrameLayout frameContainer;
    public final InputComponent inputFirst;
    public final InputComponent inputFourth;
    public final InputComponent inputSecond;
    public final InputComponent inputThird;
    /**
     * Not final, unlike the view fields; it stays null until a subclass's setFilter sets it.
     */
    public FilterSettlementTransaction mFilter;
    public final AppCompatImageView imgFirst;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout parent;
    public final Group groupSecond;
    public final Group groupFirst;
    public final AppCompatImageView imgSecond;
    public final CVToolbar toolbar;
    public final TextInputLayout tilFrom;
    public final TextInputLayout tilTo;
    public final TextInputLayout tilThird;

    static {
        NONE = 0;
    }

    public abstract void setFilter(FilterSettlementTransaction filterSettlementTransaction);

    /**
     * The first Group, both Guidelines and the LinearLayout are received but not stored;
     * groupFirst and groupSecond take the second and third Group arguments.
     */
    public FilterSettlementBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CVToolbar cVToolbar, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, Group group, Group group2, Group group3, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, InputComponent inputComponent, InputComponent inputComponent2, InputComponent inputComponent3, InputComponent inputComponent4) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.contentLayout = constraintLayout;
        this.parent = constraintLayout2;
        this.toolbar = cVToolbar;
        this.tilFrom = textInputLayout;
        this.tilTo = textInputLayout2;
        this.tilThird = textInputLayout3;
        this.groupFirst = group2;
        this.groupSecond = group3;
        // imgFirst and imgSecond follow the order of the image arguments, as the four inputs below
        // follow theirs.
        this.imgFirst = appCompatImageView;
        this.imgSecond = appCompatImageView2;
        this.inputFirst = inputComponent;
        this.inputSecond = inputComponent2;
        this.inputThird = inputComponent3;
        this.inputFourth = inputComponent4;
    }
}
