/*
 * Abstract binding for a campaign-creation form. Its constructor passes the binding component,
 * root view and local field count to ViewDataBinding. It then copies a chosen set of the views it
 * is handed into public final fields, so code holding the binding can reach the avatar, inputs,
 * icons, list and continue button directly. The fragment reference is the only mutable field, and
 * a concrete subclass implements setFrag to fill it and drive rebinding.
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
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;

public abstract class CreateCampaignFrgBinding extends ViewDataBinding {

    /**
     * addIcon, editIcon and the three iconView fields share the AppCompatImageView type, so only
     * their argument position in the constructor tells them apart.
     */
    public final AppCompatImageView addIcon;

    public final CVAvatarView avatarView;

    /**
     * campaignTypeInput, dateInput, descriptionInput, gatewayInput, priceTextView,
     * typeIdPayTextView and titleTextView are all InputComponent views, whatever their names
     * suggest.
     */
    public final InputComponent campaignTypeInput;

    public final FrameLayout container;

    public final CVButtonContinuation continueButton;

    public final InputComponent dateInput;

    public final TextInputLayout descLayout;

    public final InputComponent descriptionInput;

    public final AppCompatImageView editIcon;

    public final AppCompatImageView iconView1;

    public final AppCompatImageView iconView2;

    public final AppCompatImageView iconView3;

    public final InputComponent gatewayInput;

    public final TextView noteTextView;

    /**
     * The one plain TextView label kept from the several label TextViews the constructor receives.
     */
    public final TextView priceText;

    public final TextInputLayout priceLayout;

    /**
     * An InputComponent despite its name; the TextView for price is priceText.
     */
    public final InputComponent priceTextView;

    public final RecyclerView recyclerView;

    public final CVToolbar toolbar;

    /**
     * Also an InputComponent, not a TextView.
     */
    public final InputComponent typeIdPayTextView;

    public final TextInputLayout titleLayout;

    public final InputComponent titleTextView;

    /**
     * Left null by the constructor; until setFrag runs, nothing in this class points the binding
     * at a fragment.
     */
    public CreateCampaignFrg frag;

    /**
     * Argument order must match the call made by the concrete subclass. Many parameters share a
     * type, so swapping two would still compile but store the wrong view in a field. The checkbox,
     * the three ConstraintLayouts and the descriptionText, dumy300, titleText and
     * typeCampaignTitleText views are accepted but not stored.
     */
    public CreateCampaignFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView addIcon, FrameLayout container, CVButtonContinuation continueButton,
                                    AppCompatCheckBox useAnotherGatewayCheckBox, ConstraintLayout consAvatar,
                                    ConstraintLayout consInput1, ConstraintLayout consInput2, CVAvatarView avatarView,
                                    CVToolbar toolbar, TextInputLayout titleLayout, TextInputLayout descLayout,
                                    TextInputLayout priceLayout, AppCompatImageView editIcon, AppCompatImageView iconView1,
                                    AppCompatImageView iconView2, AppCompatImageView iconView3, InputComponent titleTextView,
                                    InputComponent descriptionInput, InputComponent priceTextView, InputComponent dateInput,
                                    InputComponent typeIdPayTextView, RecyclerView recyclerView, InputComponent gatewayInput,
                                    TextView noteTextView, InputComponent campaignTypeInput,
                                    TextView descriptionText, TextView priceText,
                                    TextView dumy300, TextView titleText, TextView typeCampaignTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.container = container;
        this.continueButton = continueButton;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.titleLayout = titleLayout;
        this.descLayout = descLayout;
        this.priceLayout = priceLayout;
        this.editIcon = editIcon;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.titleTextView = titleTextView;
        this.descriptionInput = descriptionInput;
        this.priceTextView = priceTextView;
        this.dateInput = dateInput;
        this.typeIdPayTextView = typeIdPayTextView;
        this.recyclerView = recyclerView;
        this.gatewayInput = gatewayInput;
        this.noteTextView = noteTextView;
        this.campaignTypeInput = campaignTypeInput;
        this.priceText = priceText;
    }

    /**
     * The implementation stores the fragment in frag and schedules a rebind, so views reflect the
     * new fragment on the next pass.
     */
    public abstract void setFrag(CreateCampaignFrg frag);
}
