/*
 * Abstract data binding base for the row_rec_camp layout. It keeps final references to the card,
 * the text animations, the content layout, the avatar, a group and four text views, and it holds
 * the RecordCampaignModel last given to it. The static inflate method builds the view tree through
 * ViewDataBinding and casts the result to this type. Writing the record into the views is left to
 * the subclass that implements setRecord.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVTextAnimation;

public abstract class CampaignRecordBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Starts null and is not set by the constructor; it is a plain public field with no
     * synchronization.
     */
    public RecordCampaignModel mRecord;
    public final CardView cardView;
    public final CVTextAnimation firstAnimation;
    public final CVTextAnimation secondAnimation;
    public final CVTextAnimation thirdAnimation;
    public final ConstraintLayout contentLayout;
    public final CVTextAnimation fourthAnimation;
    public final CVTextAnimation fifthAnimation;
    public final CVAvatarView avatarView;
    public final Group group;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    static {
        ZERO = 0;
    }

    /**
     * Parameters are positional, so callers must pass the views in exactly this order; many share
     * a type, such as the CVTextAnimation and TextView runs, and a swap would compile silently
     * while wiring the wrong view to a field.
     */
    public CampaignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CVTextAnimation firstAnimation, CVTextAnimation secondAnimation, CVTextAnimation thirdAnimation, ConstraintLayout contentLayout, CVTextAnimation fourthAnimation, CVTextAnimation fifthAnimation, ConstraintLayout loadingAvatarLayout, CVAvatarView avatarView, Group group, ImageView campaignIcon, TextView firstText, TextView loadingFirstText, TextView secondText, TextView thirdText, TextView fourthText, View firstLine, View secondLine, View thirdLine, View fourthLine, View fifthLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.contentLayout = contentLayout;
        this.fourthAnimation = fourthAnimation;
        this.fifthAnimation = fifthAnimation;
        this.avatarView = avatarView;
        this.group = group;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setRecord(RecordCampaignModel record);

    public static CampaignRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding generated for row_rec_camp extends this class; with
        // attachToRoot true the new view is added to root, otherwise root only supplies layout
        // parameters.
        return (CampaignRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_rec_camp, root, attachToRoot, null);
    }
}
