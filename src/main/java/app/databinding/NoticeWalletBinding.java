/*
 * Abstract binding base for a wallet notice form. The constructor receives nineteen views and
 * keeps fifteen of them under new field names, setFragment is left abstract, and the static
 * inflate builds the binding from layout fragment_notif_wallet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;

public abstract class NoticeWalletBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * fragment has no assignment in this class and stays null until it is set elsewhere.
     */
    public NoticeWalletFrg fragment;
    public final CVButtonContinuation continueButton;
    public final TextInputLayout cardInput;
    public final TextInputLayout amountInput;
    public final TextInputLayout nameInput;
    public final TextInputLayout phoneInput;
    public final AppCompatTextView footerText;
    public final AppCompatTextView titleText;
    public final TextInputEditText amountEditText;
    public final CVToolbar toolbar;
    public final LottieAnimationView lottieView;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;

    public NoticeWalletBinding(Object obj, View v, int i,
                               CVButtonContinuation btnBank, 
                               CVToolbar toolbar, 
                               TextInputLayout edtBankAccount, 
                               TextInputLayout edtBranch, 
                               TextInputLayout edtCardNumber, 
                               TextInputLayout edtValue, 
                               TextInputEditText imeEdtValue, 
                               Group groupShow, 
                               Guideline guideLeft, 
                               Guideline guideRight, 
                               AppCompatTextView imgDep, 
                               LottieAnimationView lyAnim, 
                               AppCompatImageView lypHand, 
                               AppCompatImageView lypMoney, 
                               AppCompatImageView lypOne, 
                               AppCompatImageView lypTwo, 
                               AppCompatImageView lypZero, 
                               AppCompatTextView teDescription, 
                               AppCompatTextView teTitle) {
        super(obj, v, i);
        this.continueButton = btnBank;
        this.toolbar = toolbar;
        // Field names do not follow the argument names. edtBankAccount is stored as nameInput,
        // edtBranch as phoneInput, edtCardNumber as cardInput and edtValue as amountInput, so a
        // change to one of these inputs must be traced by argument, not by field name.
        this.nameInput = edtBankAccount;
        this.phoneInput = edtBranch;
        this.cardInput = edtCardNumber;
        this.amountInput = edtValue;
        this.amountEditText = imeEdtValue;
        // imgDep is an AppCompatTextView stored as titleText. The five lyp images map in order
        // (lypHand, lypMoney, lypOne, lypTwo, lypZero) to iconOne through iconFive.
        this.titleText = imgDep;
        this.lottieView = lyAnim;
        this.iconOne = lypHand;
        this.iconTwo = lypMoney;
        this.iconThree = lypOne;
        this.iconFour = lypTwo;
        this.iconFive = lypZero;
        // footerText holds teTitle. teDescription, groupShow and both guidelines are accepted but
        // not stored.
        this.footerText = teTitle;
    }

    public abstract void setFragment(ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg NoticeWalletFrg);

    /**
     * Inflates fragment_notif_wallet via inflateInternal with a null binding component. The cast
     * holds only when that layout's generated binding extends this class.
     */
    public static NoticeWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NoticeWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notif_wallet, root, attachToRoot, null);
    }
}
