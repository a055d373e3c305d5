/*
 * Holds final references to the views of a campaign edit form: a toolbar, an avatar, seven input
 * components, three text-input layouts, clear icons, an agreement checkbox, a list and a continue
 * button. The constructor stores the views callers use, and mFragment keeps the screen object that
 * setFragment, implemented by a subclass, assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

public abstract class UpdateCampaignBinding extends ViewDataBinding {
    public static final int NONE;
    public final CVAvatarView avatarView;
    public final CVButtonContinuation btnContinue;
    public final AppCompatCheckBox chkAgree;
    /**
     * Not final; null until a subclass's setFragment assigns it.
     */
    public UpdateCampaignFrg mFragment;
    public final AppCompatImageView imgBack;
    public final FrameLayout loadingContainer;
    public final CVToolbar toolbar;
    public final TextInputLayout tilTitle;
    public final TextInputLayout tilDescription;
    public final TextInputLayout tilDate;
    public final AppCompatImageView imgClear1;
    public final AppCompatImageView imgClear2;
    public final AppCompatImageView imgClear3;
    public final AppCompatImageView imgClear4;
    public final InputComponent inputFirst;
    public final InputComponent inputSecond;
    public final InputComponent inputThird;
    public final InputComponent inputFourth;
    public final InputComponent inputFifth;
    public final RecyclerView recyclerView;
    public final InputComponent inputSixth;
    public final TextView txtTitle;
    public final InputComponent inputSeventh;
    public final TextView priceText;

    static {
        NONE = 0;
    }

    public abstract void setFragment(UpdateCampaignFrg updateCampaignFrg);

    /**
     * The three ConstraintLayouts and the second, fourth, fifth and sixth TextViews are received
     * but not stored; txtTitle takes the first TextView and priceText the third.
     */
    public UpdateCampaignBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, FrameLayout frameLayout, CVButtonContinuation cVButtonContinuation, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CVAvatarView cVAvatarView, CVToolbar cVToolbar, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, InputComponent inputComponent, InputComponent inputComponent2, InputComponent inputComponent3, InputComponent inputComponent4, InputComponent inputComponent5, RecyclerView recyclerView, InputComponent inputComponent6, TextView textView, InputComponent inputComponent7, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.imgBack = appCompatImageView;
        this.loadingContainer = frameLayout;
        this.btnContinue = cVButtonContinuation;
        this.chkAgree = appCompatCheckBox;
        this.avatarView = cVAvatarView;
        this.toolbar = cVToolbar;
        this.tilTitle = textInputLayout;
        this.tilDescription = textInputLayout2;
        this.tilDate = textInputLayout3;
        // The four clear icons take the image arguments that follow the back image, in order.
        this.imgClear1 = appCompatImageView2;
        this.imgClear2 = appCompatImageView3;
        this.imgClear3 = appCompatImageView4;
        this.imgClear4 = appCompatImageView5;
        // The seven inputs follow argument order, with the RecyclerView and the first TextView
        // placed between the fifth, sixth and seventh.
        this.inputFirst = inputComponent;
        this.inputSecond = inputComponent2;
        this.inputThird = inputComponent3;
        this.inputFourth = inputComponent4;
        this.inputFifth = inputComponent5;
        this.recyclerView = recyclerView;
        this.inputSixth = inputComponent6;
        this.txtTitle = textView;
        this.inputSeventh = inputComponent7;
        this.priceText = textView3;
    }
}
