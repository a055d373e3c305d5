/*
 * Abstract data-binding holder for the business account creation form. Its public fields hold
 * image views, avatar views, text input layouts, custom input components, a clear icon, a recycler
 * view, and title and subtitle text. The constructor forwards the component, root and local field
 * count to ViewDataBinding and assigns a subset of the views it receives to fields. The barrier,
 * the constraint layouts other than root, the linear layout and most text views are not stored.
 * The frg field holds the fragment and is the only mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

public abstract class CreateAccountBFragBinding extends ViewDataBinding {
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    /**
     * Starts null and nothing in this class assigns it, so code reading it must handle null until
     * a subclass sets it.
     */
    public CreateAccountBFrg frg;
    public final ConstraintLayout root;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final TextInputLayout inputLayoutFive;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CVAvatarView avatarOne;
    public final CVAvatarView avatarTwo;
    public final CVAvatarView avatarThree;
    public final InputComponent inputComponentOne;
    public final InputComponent inputComponentTwo;
    public final InputComponent inputComponentThree;
    public final TextInputLayout inputLayoutSix;
    public final TextInputLayout inputLayoutSeven;
    public final TextInputLayout inputLayoutEight;
    public final AppCompatImageView iconClear;
    public final RecyclerView recyclerView;

    /**
     * Parameter order mirrors the order in which the subclass passes its slot views; changing
     * either side alone sends views to the wrong fields.
     */
    public CreateAccountBFragBinding(Object obj, View view, int localFieldCount,
                                     AppCompatImageView imageOne,
                                     AppCompatImageView imageTwo,
                                     AppCompatImageView imageThree,
                                     Barrier barrier, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
                                     ConstraintLayout layoutThree, ConstraintLayout layoutFour, ConstraintLayout layoutFive,
                                     ConstraintLayout layoutSix, ConstraintLayout layoutSeven, ConstraintLayout layoutEight,
                                     ConstraintLayout layoutNine, ConstraintLayout layoutTen, ConstraintLayout layoutEleven,
                                     ConstraintLayout layoutTwelve,
                                     CVAvatarView avatarOne, CVAvatarView avatarTwo, CVAvatarView avatarThree,
                                     TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour, TextInputLayout inputLayoutFive,
                                     TextInputLayout inputLayoutSix, TextInputLayout inputLayoutSeven, TextInputLayout inputLayoutEight,
                                     AppCompatImageView iconClear,
                                     InputComponent inputComponentOne, InputComponent inputComponentTwo, InputComponent inputComponentThree,
                                     LinearLayout linearLayout,
                                     ConstraintLayout root,
                                     RecyclerView recyclerView,
                                     TextView titleView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView SubtitleView,
                                     TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(obj, view, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.inputComponentOne = inputComponentOne;
        this.root = root;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
        this.titleView = titleView;
        // The eighth text view parameter, SubtitleView, becomes subtitleView, not textView2.
        this.subtitleView = SubtitleView;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.inputComponentTwo = inputComponentTwo;
        this.inputComponentThree = inputComponentThree;
        this.inputLayoutSix = inputLayoutSix;
        this.inputLayoutSeven = inputLayoutSeven;
        this.inputLayoutEight = inputLayoutEight;
        this.iconClear = iconClear;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses implement this to attach the fragment; frg above is the field available to hold
     * it.
     */
    public abstract void setFrg(CreateAccountBFrg frg);
}
