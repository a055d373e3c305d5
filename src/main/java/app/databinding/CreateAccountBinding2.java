/*
 * Declares the abstract data-binding base for a create-account form layout. The constructor
 * receives the layout's views in a fixed order and keeps a subset of them as public final fields.
 * The fragment slot stays open until an implementation of setFragment fills it.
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

/**
 * Only holds view references and the fragment slot; executeBindings and the dirty-flag logic are
 * left to a subclass of ViewDataBinding.
 */
public abstract class CreateAccountBinding2 extends ViewDataBinding {

    /**
     * Filled from the constructor parameter named close, the only field stored under a different
     * name from its parameter.
     */
    public final AppCompatImageView closeImage;

    public final ConstraintLayout container;

    public final CVAvatarView image;

    // Text input layouts of the form.
    public final TextInputLayout inputOwner;

    public final TextInputLayout inputIban;

    public final TextInputLayout inputPhone;

    public final TextInputLayout inputBank;

    public final TextInputLayout inputAddress;

    public final TextInputLayout inputPostal;

    public final TextInputLayout inputBirth;

    public final TextInputLayout inputNational;

    // Custom input components of the form.
    public final InputComponent edtName;

    public final InputComponent edtFamily;

    public final InputComponent edtMobile;

    public final ConstraintLayout groupSave;

    public final RecyclerView listBank;

    public final RecyclerView listBranch;

    public final TextView titleInFrg;

    public final TextView titleInFrg2;

    // Reference to the fragment controlling this layout.
    public CreateAccountBFrg fragment;

    /**
     * Arguments are positional and many share a type: twelve ConstraintLayouts, eleven TextViews
     * and eight TextInputLayouts. A caller that swaps two of the same type still compiles, but the
     * wrong view ends up in the field. Of the views passed in, only those assigned below are kept.
     * Barrier, bg, header, footer, linear and the tv text views other than the two titles are not
     * stored.
     */
    public CreateAccountBinding2(Object _bindingComponent, View _root, int
            _localFieldCount, AppCompatImageView close, Barrier barrier,
                                    ConstraintLayout bg, ConstraintLayout bottom,
                                    ConstraintLayout center, ConstraintLayout end,
                                    ConstraintLayout footer, ConstraintLayout
                                            form, ConstraintLayout header,
                                    ConstraintLayout root, ConstraintLayout
                                            container, ConstraintLayout parent,
                                    ConstraintLayout parent1, CVAvatarView image,
                                    TextInputLayout inputOwner,
                                            TextInputLayout inputIban, TextInputLayout
                                            inputPhone, TextInputLayout inputBank,
                                    TextInputLayout inputAddress,
                                            TextInputLayout inputPostal, TextInputLayout
                                            inputBirth, TextInputLayout inputNational,
                                    InputComponent edtName, InputComponent
                                            edtFamily, InputComponent edtMobile,
                                            LinearLayout linear, ConstraintLayout
                                            groupSave, RecyclerView listBank,
                                            RecyclerView listBranch, TextView tvAddress,
                                    TextView tvBank, TextView tvBranch,
                                            TextView tvIban, TextView tvOwner,
                                            TextView titleInFrg, TextView tvPhone,
                                    TextView tvPostal, TextView tvNational,
                                            TextView titleInFrg2, TextView tvBirth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = close;
        // container is the only ConstraintLayout parameter besides groupSave that becomes a field.
        this.container = container;
        this.image = image;
        this.inputOwner = inputOwner;
        this.inputIban = inputIban;
        this.inputPhone = inputPhone;
        this.inputBank = inputBank;
        this.inputAddress = inputAddress;
        this.inputPostal = inputPostal;
        this.inputBirth = inputBirth;
        this.inputNational = inputNational;
        this.edtName = edtName;
        this.edtFamily = edtFamily;
        this.edtMobile = edtMobile;
        this.groupSave = groupSave;
        this.listBank = listBank;
        this.listBranch = listBranch;
        this.titleInFrg = titleInFrg;
        this.titleInFrg2 = titleInFrg2;
    }

    /**
     * fragment is never assigned in this class, so it stays null until an implementation of this
     * method sets it.
     */
    public abstract void setFragment(CreateAccountBFrg sup);
}
