/*
 * Abstract binding for the transaction notification fragment layout. The constructor keeps the
 * toolbar, three input layouts, a group, title and subtitle texts, a loading animation and five
 * icons, and drops the two guidelines and textView_4. The static inflate method inflates
 * R.layout.fragment_notif_transaction_frg through ViewDataBinding.inflateInternal and casts the
 * result. setFragment is left for a subclass, and mFragment holds the NotifTransactionFrg.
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
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;

public abstract class NotifTransactionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final CVToolbar toolbar;
    /**
     * Not assigned anywhere in this class, so it stays null unless code outside it sets it.
     */
    public NotifTransactionFrg mFragment;
    public final TextInputLayout amountLayout, titleLayout, descriptionLayout;
    public final Group groupContainer;
    public final AppCompatTextView titleText;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView iconOne, iconTwo, iconThree, iconFour, iconFive;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Each kept argument goes to its field one to one. Several arguments share a type, so the
     * positional order must be exact: swapping title_layout and description_layout would still
     * compile but bind the wrong views, and the same holds for the five icons.
     */
    public NotifTransactionBinding(Object obj, View view, int i, CVToolbar c_view_toolbar, TextInputLayout amount_layout, TextInputLayout title_layout, TextInputLayout description_layout, Group group_container, Guideline guideline_start, Guideline guideline_end, AppCompatTextView title_text, LottieAnimationView loading_animation, AppCompatImageView icon_one, AppCompatImageView icon_two, AppCompatImageView icon_three, AppCompatImageView icon_four, AppCompatImageView icon_five, AppCompatTextView textView_4, AppCompatTextView subtitle_text) {
        super(obj, view, i);
        this.toolbar = c_view_toolbar;
        this.amountLayout = amount_layout;
        this.titleLayout = title_layout;
        this.descriptionLayout = description_layout;
        this.groupContainer = group_container;
        this.titleText = title_text;
        this.loadingAnimation = loading_animation;
        this.iconOne = icon_one;
        this.iconTwo = icon_two;
        this.iconThree = icon_three;
        this.iconFour = icon_four;
        this.iconFive = icon_five;
        this.subtitleText = subtitle_text;
    }

    public abstract void setFragment(NotifTransactionFrg notifTransactionFrg);

    /**
     * A null last argument means no DataBindingComponent is used. With attachToRoot false the view
     * is inflated against root for its layout params but not added to it. The cast fails with
     * ClassCastException if the layout's binding is not a NotifTransactionBinding.
     */
    public static NotifTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NotifTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notif_transaction_frg, root, attachToRoot, null);
    }
}
