/*
 * Declares the base binding for the charge screen's layout: typed references to its cards, images,
 * input fields, toolbar, list and loading frame, plus the fragment the layout binds against. The
 * constructor hands the root view and binding component to ViewDataBinding and stores the child
 * views in final fields. The static inflate method builds an instance from the
 * fragment_charge_main layout. A concrete subclass has to implement setFragment to store the
 * fragment and schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

public abstract class AbstractChargeMainFragmentBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final FrameLayout frameLayout;

    public final CVButtonContinuation continueButton;

    public final CardView cardOne;

    public final CardView cardTwo;

    public final CardView cardThree;

    public final CVToolbarV2 toolbar;

    public final TextInputLayout inputLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFive;

    public final ImageView imageFour;

    public final InputComponent inputComponent;

    public final RecyclerView recyclerView;

    /**
     * Holds the screen the layout expressions read from; it is assigned only through the
     * subclass's setFragment.
     */
    public ChargeMainFrg fragment;

    /**
     * Views arrive in a fixed order and several are renamed on storage: loading becomes
     * frameLayout, continuation becomes continueButton, textInput becomes inputLayout, and single
     * becomes inputComponent. imageFour comes before imageFive in the parameter list, so callers
     * must keep that order.
     */
    public AbstractChargeMainFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout loading, CVButtonContinuation continuation, ConstraintLayout inputGroup
            , ConstraintLayout parent, CardView cardOne, CardView cardTwo, CardView cardThree
            , ConstraintLayout content, CVToolbarV2 toolbar, TextInputLayout textInput
            , ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour
            , ImageView imageFive, InputComponent single, RecyclerView recyclerView
            , TextView amount, TextView rial) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = loading;
        this.continueButton = continuation;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.toolbar = toolbar;
        this.inputLayout = textInput;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.inputComponent = single;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(ChargeMainFrg fragment);

    /**
     * inflateInternal inflates fragment_charge_main with no explicit binding component and returns
     * the library's binding for that layout. The cast only holds if that binding extends this
     * class. When attachToRoot is true, the inflated view is also added to root.
     */
    public static AbstractChargeMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AbstractChargeMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge_main, root, attachToRoot, null);
    }
}
