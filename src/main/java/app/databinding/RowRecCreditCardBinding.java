/*
 * Abstract binding for the row_rec_credit_card layout. inflate delegates to
 * ViewDataBinding.inflateInternal and casts the result, with a null binding component. The
 * constructor keeps six of the passed views. The AccountIndexData variable account is public, and
 * assigning it through setAccount is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;

public abstract class RowRecCreditCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public AccountIndexData account;
    public final ImageView imageA;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first ImageView becomes imageA and the AppCompatImageView becomes iconImage. The first
     * three TextViews and the fifth fill titleText, subtitleText, valueText and footerText. The
     * ConstraintLayout, the second ImageView and the fourth TextView are not stored.
     */
    public RowRecCreditCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.imageA = imageView;
        this.iconImage = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.footerText = textView5;
    }

    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public abstract void setAccount(AccountIndexData accountIndexData);

    public static RowRecCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RowRecCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_rec_credit_card, root, attachToRoot, null);
    }
}
