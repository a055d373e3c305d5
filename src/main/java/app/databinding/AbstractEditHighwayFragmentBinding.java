/*
 * Declares the base binding for the highway-service edit screen: a check box, title, loading
 * frame, continue button, toolbar, three text inputs, a hint text, two divider views, a content
 * layout and a service icon, plus the fragment the layout binds against. The constructor passes
 * the root view and component to ViewDataBinding and copies the chosen views into final fields. A
 * subclass supplies setFragment to store the fragment and refresh the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

public abstract class AbstractEditHighwayFragmentBinding extends ViewDataBinding {

    public final CVCheckBox checkBox;

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootLayout;

    public final FrameLayout frameLayout;

    public final CVButtonContinuation continueButton;

    public final CVToolbarV2 toolbar;

    public final TextInputLayout inputLayout;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final TextView hintText;

    public final View divider1;

    public final View divider2;

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public EditHighwayFragment fragment;

    /**
     * Several fields take a differently named argument: rootLayout is titleLayout, hintText is
     * desc, divider1 is descSeparate, divider2 is borderCard, and contentLayout is bodyParent.
     * iconImage comes from logoService, not from logoImage, so swapping those two arguments would
     * show the wrong image.
     */
    public AbstractEditHighwayFragmentBinding(Object bindingComponent, View root
            , int localFieldCount, CVCheckBox checkBox, AppCompatTextView title
            , ConstraintLayout titleLayout, ConstraintLayout logoLayout
            , FrameLayout loading
            , CVButtonContinuation continuation, ConstraintLayout contentGroup
            , ConstraintLayout cardInput, ConstraintLayout detailsParent
            , CVToolbarV2 toolbar, TextInputLayout inputLayout, EditText one
            , EditText two, EditText three, ImageView logoImage, TextView desc
            , View descSeparate, View borderCard, ConstraintLayout bodyParent
            , TextView price, ImageView logoService) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = title;
        this.rootLayout = titleLayout;
        this.frameLayout = loading;
        this.continueButton = continuation;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.firstInput = one;
        this.secondInput = two;
        this.thirdInput = three;
        this.hintText = desc;
        this.divider1 = descSeparate;
        this.divider2 = borderCard;
        this.contentLayout = bodyParent;
        this.iconImage = logoService;
    }

    /**
     * Implementations store the fragment and mark the bindings dirty so the next binding pass
     * reads from it.
     */
    public abstract void setFragment(EditHighwayFragment fragment);
}
