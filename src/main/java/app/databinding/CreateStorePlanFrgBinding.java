/*
 * Declares the view handles and the fragment variable for the store plan creation layout. The
 * constructor receives the layout's tagged views in one fixed order. It hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores view references as
 * public final fields that the fragment can reach directly. setFrg is abstract, so a subclass
 * decides how a fragment reaches mPlanFrg and what is rebound after it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

public abstract class CreateStorePlanFrgBinding extends ViewDataBinding {
    /**
     * Fragment variable for layout expressions. It is not final because it is assigned after
     * construction, and it stays null until that happens.
     */
    public CreateStorePlanFrg mPlanFrg;
    public final AppCompatImageView backIcon;
    public final FrameLayout container;
    public final CVButtonContinuation continueButton;
    public final CVAvatarView avatar;
    public final CVToolbar toolbar;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout feeLayout;
    public final TextInputLayout limitLayout;
    public final TextInputLayout dateLayout;
    public final TextInputLayout typeLayout;
    public final TextInputLayout codeLayout;
    public final AppCompatImageView infoIcon;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once, so
     * its members can be shown or hidden together.
     */
    public final Group detailsGroup;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView helpIcon;
    public final InputComponent nameInput;
    public final InputComponent phoneInput;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView closeIcon;
    /**
     * List inside the form, held here so the fragment can attach an adapter without looking the
     * view up.
     */
    public final RecyclerView itemsList;
    public final InputComponent priceInput;
    public final InputComponent discountInput;
    public final AppCompatTextView titleText;
    public final InputComponent descInput;
    public final InputComponent typeInput;
    public final InputComponent dateInput;
    public final InputComponent limitInput;
    public final InputComponent feeInput;
    public final InputComponent codeInput;
    /**
     * Arguments are positional and follow the layout's view order. Many share a type
     * (InputComponent, TextInputLayout, AppCompatImageView), so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    public CreateStorePlanFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon, FrameLayout container, CVButtonContinuation continueButton
        , CVAvatarView avatar, CVToolbar toolbar, TextInputLayout nameLayout, TextInputLayout phoneLayout
        , TextInputLayout feeLayout, TextInputLayout limitLayout, TextInputLayout dateLayout
        , TextInputLayout typeLayout, TextInputLayout codeLayout, AppCompatImageView infoIcon
        , Group detailsGroup, Guideline startGuideline, Guideline endGuideline
        , AppCompatImageView arrowIcon, AppCompatImageView startIcon, AppCompatImageView endIcon
        , AppCompatImageView helpIcon, InputComponent nameInput, InputComponent phoneInput
        , LottieAnimationView animationView, AppCompatImageView imageIcon, AppCompatImageView closeIcon
        , RecyclerView itemsList, View rangeBackground, InputComponent priceInput
        , InputComponent discountInput, AppCompatTextView titleText, InputComponent descInput
        , AppCompatTextView appCompatTextView, InputComponent typeInput, InputComponent dateInput
        , InputComponent limitInput, InputComponent feeInput, InputComponent codeInput
        , AppCompatTextView afterBlockingText, AppCompatTextView beforeBlockingText
        , AppCompatTextView step2Text, View step2DotView) {
        // Must run first in Java. _localFieldCount tells ViewDataBinding how many observable
        // fields the subclass tracks, which sizes its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned after super, and none are reassigned later, so each field points
        // at the same view for the binding's whole life.
        this.backIcon = backIcon;
        this.container = container;
        this.continueButton = continueButton;
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.feeLayout = feeLayout;
        this.limitLayout = limitLayout;
        this.dateLayout = dateLayout;
        this.typeLayout = typeLayout;
        this.codeLayout = codeLayout;
        this.infoIcon = infoIcon;
        this.detailsGroup = detailsGroup;
        this.arrowIcon = arrowIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.helpIcon = helpIcon;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.imageIcon = imageIcon;
        this.closeIcon = closeIcon;
        this.itemsList = itemsList;
        this.priceInput = priceInput;
        this.discountInput = discountInput;
        this.titleText = titleText;
        this.descInput = descInput;
        this.typeInput = typeInput;
        this.dateInput = dateInput;
        this.limitInput = limitInput;
        this.feeInput = feeInput;
        this.codeInput = codeInput;
    }
    /**
     * Abstract, so each implementation chooses where the fragment is stored and which dirty flags
     * it raises to trigger a rebind.
     */
    public abstract void setFrg(CreateStorePlanFrg Frg);
}
