/*
 * Holds the deposit filter's views for a subclass. The constructor takes thirty-nine view
 * arguments by position and keeps thirty of them under numbered names, and inflate builds the
 * layout and casts the binding it returns. The fragment variable is declared here but assigned
 * only through the subclass's setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;

/**
 * Abstract binding for the deposit filter (fragment_filter_deposit). The rows, groups, inputs and
 * texts are numbered in the order of their filters: account, clear, filter, gateway, status, type,
 * web service for the rows; account, gateway, status, type, web service for the groups; card
 * number, track, description, name, phone, price for the inputs.
 */
public abstract class FilterDepositTransactionBinding extends ViewDataBinding {
    /**
     * The frame that holds the whole filter form.
     */
    public final FrameLayout layoutFrame;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final ConstraintLayout layoutFourth;
    public final ConstraintLayout layoutFifth;
    public final ConstraintLayout layoutSixth;
    public final ConstraintLayout layoutSeventh;
    public final CVToolbar toolbar;
    public final TextInputLayout inputFirst;
    public final TextInputLayout inputSecond;
    public final TextInputLayout inputThird;
    public final TextInputLayout inputFourth;
    public final TextInputLayout inputFifth;
    public final TextInputLayout inputSixth;
    public final Group groupFirst;
    public final Group groupSecond;
    public final Group groupThird;
    public final Group groupFourth;
    public final Group groupFifth;
    /**
     * iconFirst takes imgClearDateEnd and iconSecond takes imgClearDateStart, so the end-date
     * control comes first.
     */
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final TextView textFirst;
    /**
     * In the same way, textSecond is the end date and textThird the start date.
     */
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final TextView textFourth;
    /**
     * The price helper text keeps its own name among the numbered texts.
     */
    public final AppCompatTextView priceLabel;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    /**
     * Null until a subclass's setFragment stores it.
     */
    public FilterDepositTransaction fragment;

    /**
     * Nine of the thirty-nine view arguments are not stored: imageView, linear, teStDateEnd,
     * teStDateStart, textView and textView3 to textView6. Many arguments share a type, so a
     * reordered call still compiles but binds the wrong view.
     */
    public FilterDepositTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bottomSheet, ConstraintLayout consAccount, ConstraintLayout consClear,
            ConstraintLayout consFilter, ConstraintLayout consGateway, ConstraintLayout consStatus,
            ConstraintLayout consType, ConstraintLayout consWebService, CVToolbar cvToolbar,
            TextInputLayout edtAccountNumber, TextInputLayout edtCode, TextInputLayout edtDesc,
            TextInputLayout edtName, TextInputLayout edtPhone, TextInputLayout edtPrice, Group groupAccount,
            Group groupGateway, Group groupStatus, Group groupType, Group groupWebService,
            AppCompatImageView imgClearDateEnd, AppCompatImageView imgClearDateStart, ImageView imageView,
            LinearLayout linear, TextView teAccount, AppCompatTextView teDateEnd, AppCompatTextView teDateStart,
            TextView teGateway, AppCompatTextView teHelperPrice, AppCompatTextView teStDateEnd,
            AppCompatTextView teStDateStart, TextView teStatus, TextView teType, TextView teWebService,
            TextView textView, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = bottomSheet;
        this.layoutFirst = consAccount;
        this.layoutSecond = consClear;
        this.layoutThird = consFilter;
        this.layoutFourth = consGateway;
        this.layoutFifth = consStatus;
        this.layoutSixth = consType;
        this.layoutSeventh = consWebService;
        this.toolbar = cvToolbar;
        this.inputFirst = edtAccountNumber;
        this.inputSecond = edtCode;
        this.inputThird = edtDesc;
        this.inputFourth = edtName;
        this.inputFifth = edtPhone;
        this.inputSixth = edtPrice;
        this.groupFirst = groupAccount;
        this.groupSecond = groupGateway;
        this.groupThird = groupStatus;
        this.groupFourth = groupType;
        this.groupFifth = groupWebService;
        this.iconFirst = imgClearDateEnd;
        this.iconSecond = imgClearDateStart;
        this.textFirst = teAccount;
        this.textSecond = teDateEnd;
        this.textThird = teDateStart;
        this.textFourth = teGateway;
        this.priceLabel = teHelperPrice;
        this.textSixth = teStatus;
        this.textSeventh = teType;
        this.textEighth = teWebService;
    }

    public abstract void setFragment(FilterDepositTransaction fragment);

    /**
     * The cast depends on the binding created for fragment_filter_deposit being of this type. If
     * it is not, the call throws ClassCastException.
     */
    public static FilterDepositTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FilterDepositTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_deposit, root, attachToRoot, null);
    }
}
