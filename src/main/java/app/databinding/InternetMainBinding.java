/*
 * Abstract data-binding base for the internet package screen. It stores the screen's three cards,
 * five images, two inputs, SIM input layout, toolbar, continue button and package list as public
 * final fields, declares setInternet for a subclass, and builds itself from the
 * fragment_internet_main layout. internetFragment is a public slot that this class never assigns,
 * so it starts null.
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
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;

public abstract class InternetMainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameLayout;
    public final CVButtonContinuation continueButton;
    public final CardView code22_cardOne;
    public final CardView cardView;
    public final CardView cardViewCode77;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout simInput;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ImageView imageOne;
    public final ImageView imageSub;
    public final ImageView imageButton;
    public final InputComponent inputComponent;
    public final InputComponent inputSim;
    public final RecyclerView rvList;
    public InternetMainFrg internetFragment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The long positional list must be called in exactly this order. cons1, cons0, cons2, cons00
     * and textViewInternetPackages are accepted but not stored, so code using this binding can
     * reach them only through the view tree.
     */
    public InternetMainBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               FrameLayout frameLayout,
                               CVButtonContinuation continueButton,
                               ConstraintLayout cons1,
                               ConstraintLayout cons0,
                               CardView code22_cardOne,
                               CardView cardView,
                               CardView cardViewCode77,
                               ConstraintLayout cons2,
                               ConstraintLayout cons00,
                               CVToolbarV2 toolbar,
                               TextInputLayout simInput,
                               ImageView imageThree,
                               ImageView imageTwo,
                               ImageView imageOne,
                               ImageView imageSub,
                               ImageView imageButton,
                               InputComponent inputComponent,
                               InputComponent inputSim,
                               RecyclerView rvList,
                               TextView textViewInternetPackages) {

        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.continueButton = continueButton;
        this.code22_cardOne = code22_cardOne;
        this.cardView = cardView;
        this.cardViewCode77 = cardViewCode77;
        this.toolbar = toolbar;
        this.simInput = simInput;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.imageOne = imageOne;
        this.imageSub = imageSub;
        this.imageButton = imageButton;
        this.inputComponent = inputComponent;
        this.inputSim = inputSim;
        this.rvList = rvList;

    }

    public abstract void setInternet(InternetMainFrg InternetFragment);

    /**
     * Passes a null binding component; the cast throws ClassCastException if the binding generated
     * for fragment_internet_main is not an InternetMainBinding.
     */
    public static InternetMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (InternetMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internet_main, root, attachToRoot, null);
    }
}
