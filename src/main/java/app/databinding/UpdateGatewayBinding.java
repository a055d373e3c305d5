/*
 * Holds typed references to the views of the gateway update layout as public final fields,
 * together with the mFragment variable that binding code reads. The constructor fills every field
 * exactly once from the view arguments that a concrete subclass supplies. That subclass also
 * implements setFragment. Other code reaches the views through these fields instead of looking
 * them up again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;

public abstract class UpdateGatewayBinding extends ViewDataBinding {
    /**
     * Blank final, so Java requires the static block below to assign it exactly once; that block
     * sets it to 0.
     */
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView ivSelectImage;
    public final AppCompatImageView ivClose;
    public final FrameLayout bottomSheet;
    public final CVButtonContinuation btnContinue;
    public final CVAvatarView avatarPreview;
    public final AppCompatImageView ivDecor;
    public final AppCompatTextView tvDateEndPicker;
    public final CVAvatarView avatarView;
    public final AppCompatTextView tvTimeEndPicker;
    public final AppCompatTextView tvDateStartLabel;
    public final CVToolbar toolbar;
    public final AppCompatTextView tvTimeStartPicker;
    public final AppCompatTextView tvDateEndLabel;
    public final AppCompatImageView tvDateStartPicker;
    public final LottieAnimationView lottieLoadingGateway;
    public final InputComponent icvStockInput;
    public final InputComponent icvGatewayInput;
    public final LottieAnimationView lottieLoadingAccount;
    public final TextInputLayout tilPrice;
    public final TextInputLayout tilDesc;
    public final Group groupShipping;
    public final TextInputLayout tilPriceDiscount;
    /**
     * Null until setFragment runs, so any code that reads it before that call must cope with null.
     */
    public UpdateGatewayFrg mFragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Passes component, root and localFieldCount straight to ViewDataBinding, then copies each
     * view argument into the field of the same name. A subclass must pass arguments in exactly
     * this order. Many neighbouring parameters share a type, such as the run of AppCompatTextView
     * pickers and labels, so a swapped argument would still compile but bind the wrong view to a
     * field.
     */
    public UpdateGatewayBinding(Object component, View root, int localFieldCount, AppCompatImageView ivSelectImage, AppCompatImageView ivClose, FrameLayout bottomSheet, CVButtonContinuation btnContinue, CVAvatarView avatarPreview, CVAvatarView avatarView, CVToolbar toolbar, TextInputLayout tilDesc, TextInputLayout tilPrice, TextInputLayout tilPriceDiscount, Group groupShipping, Guideline guidelineV1, Guideline guidelineV2, AppCompatImageView ivDecor, LottieAnimationView lottieLoadingAccount, LottieAnimationView lottieLoadingGateway, AppCompatTextView tvDateEndPicker, AppCompatTextView tvTimeEndPicker, AppCompatTextView tvDateStartLabel, AppCompatTextView tvTimeStartPicker, AppCompatTextView tvDateEndLabel, AppCompatImageView tvDateStartPicker, Space viewSpaceAvatar, InputComponent icvGatewayInput, AppCompatTextView teHelperPrice, AppCompatTextView teStAccount, InputComponent icvStockInput, AppCompatTextView tooltipAvatar, AppCompatTextView tooltipAvatar2) {
        super(component, root, localFieldCount);
        this.ivSelectImage = ivSelectImage;
        this.ivClose = ivClose;
        this.bottomSheet = bottomSheet;
        this.btnContinue = btnContinue;
        this.avatarView = avatarView;
        this.avatarPreview = avatarPreview;
        this.toolbar = toolbar;
        this.tilDesc = tilDesc;
        this.tilPrice = tilPrice;
        this.tilPriceDiscount = tilPriceDiscount;
        this.groupShipping = groupShipping;
        this.ivDecor = ivDecor;
        this.lottieLoadingAccount = lottieLoadingAccount;
        this.lottieLoadingGateway = lottieLoadingGateway;
        this.tvDateEndPicker = tvDateEndPicker;
        this.tvTimeEndPicker = tvTimeEndPicker;
        this.tvDateStartLabel = tvDateStartLabel;
        this.tvTimeStartPicker = tvTimeStartPicker;
        this.tvDateEndLabel = tvDateEndLabel;
        this.tvDateStartPicker = tvDateStartPicker;
        this.icvGatewayInput = icvGatewayInput;
        this.icvStockInput = icvStockInput;
    }

    /**
     * Implemented by the concrete binding, which is the only place the mFragment field is set.
     */
    public abstract void setFragment(UpdateGatewayFrg fragment);
}
