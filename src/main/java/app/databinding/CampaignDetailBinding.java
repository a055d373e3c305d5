/*
 * Abstract binding base for a campaign detail screen. It keeps typed references to the avatar,
 * toolbar, image, progress indicator and eight text views of the layout, plus the campaign record.
 * The constructor receives every view in a fixed order but stores only some: the layout root, the
 * two plain ImageViews and the first four text views are accepted and not kept. Subclasses supply
 * setCampaign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class CampaignDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final CVAvatarView avatarView;
    public final CVToolbar toolbar;
    public final AppCompatImageView imageView;
    public final LinearProgressIndicator progressIndicator;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView descriptionView;
    public final TextView codeView;
    public final TextView referenceView;

    // data
    public RecordCampaignModel campaign;

    /**
     * Parameters arrive in the order of the layout's views, and textView5 through textView12 land
     * in titleView through referenceView in sequence. Reordering either list shifts every text
     * field by one.
     */
    public CampaignDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root2, CVAvatarView avatarView, CVToolbar toolbar, ImageView imageView1, ImageView imageView2, AppCompatImageView imageView, LinearProgressIndicator progressIndicator, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.titleView = textView5;
        this.subtitleView = textView6;
        this.infoView = textView7;
        this.dateView = textView8;
        this.statusView = textView9;
        this.descriptionView = textView10;
        this.codeView = textView11;
        this.referenceView = textView12;
    }

    /**
     * Takes the campaign record to show; how it reaches the views is left to the subclass.
     */
    public abstract void setCampaign(RecordCampaignModel v);
}
