/*
 * Abstract data-binding holder for the row_profile layout. It keeps final references to two cards,
 * the avatar image, the root layout and three text views. It declares two bindable variables, an
 * AccountProfileModel and a ProfileAdapter, which a concrete subclass pushes into those views
 * through the abstract setters. inflate is the entry point: the data-binding runtime builds the
 * views and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ProfileAdapter;
import ir.normevia.idpay.services.model.profile.AccountProfileModel;

public abstract class AccountProfileLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0x00000000;
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final AppCompatTextView amountText;

    @Bindable
    public AccountProfileModel profile;

    @Bindable
    public ProfileAdapter status;

    /**
     * Views are picked by argument position. amountText is bound to textView5, the fifth text view
     * argument, so reordering parameters rebinds the field to a different view without any error.
     */
    public AccountProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView cardView1, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView textView, AppCompatTextView textView1, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5){
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = cardView;
        this.secondCard = cardView1;
        this.avatarImage = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.nameText= textView;
        this.idText= textView1;
        this.amountText = textView5;
    }

    public abstract void setProfile(@Nullable AccountProfileModel profile);

    public abstract void setAccountStatus(@Nullable ProfileAdapter status);

    /**
     * No binding component is supplied (null). The runtime picks the binding class for
     * row_profile, and the cast throws ClassCastException if that class is not a subtype of this
     * one.
     */
    public static AccountProfileLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AccountProfileLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_profile, root, attachToRoot, null);
    }
}
