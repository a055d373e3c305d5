/*
 * Binds one RecordCampaignModel to a campaign detail screen. It locates the views, turns the
 * model's dates, gateway, first logo, statistics and amount into display values, and writes them
 * to an image view, a progress bar and text views. Two dirty bits drive the cycle: setCampaign
 * sets bit 1, invalidateAll sets bit 2, and each one calls requestRebind. executeBindings takes
 * and clears the bits under the object's lock, computes values only when bit 1 or 2 was set, and
 * then pushes them all in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.campaign.StatCampaignModel;
import ir.normevia.idpay.services.model.business.store.SaleModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;

import java.util.List;

public class RecordCampaignBinding extends CampaignDetailBinding {
   /**
    * Slots 11 to 19 of the bindings array come from this id table, while slots 0 to 10 are views
    * found through their layout binding tags, so mapBindings needs room for 20.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starting at -1 sets every bit, so hasPendingBindings reports true before the first binding
    * pass.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cv_toolbar, 11);
      sViewsWithIds.put(R.id.constraintLayout2, 12);
      sViewsWithIds.put(R.id.cv_avatar, 13);
      sViewsWithIds.put(R.id.imageView4, 14);
      sViewsWithIds.put(R.id.imageVie, 15);
      sViewsWithIds.put(R.id.textView3, 16);
      sViewsWithIds.put(R.id.textView36, 17);
      sViewsWithIds.put(R.id.textView39, 18);
      sViewsWithIds.put(R.id.textView35, 19);
   }

   public RecordCampaignBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
   }

   private RecordCampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot indexes must match the table above and the layout tags. Slot 0 is the root
      // ConstraintLayout, which is not passed to the superclass.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[12], (CVAvatarView)bindings[13], (CVToolbar)bindings[11], (ImageView)bindings[15], (ImageView)bindings[14], (AppCompatImageView)bindings[4], (LinearProgressIndicator)bindings[9], (TextView)bindings[16], (TextView)bindings[19], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[3]);
      this.imageView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.progressIndicator.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.infoView.setTag(null);
      this.dateView.setTag(null);
      this.statusView.setTag(null);
      this.descriptionView.setTag(null);
      this.codeView.setTag(null);
      this.referenceView.setTag(null);
      // Tagging the root lets the binding be looked up again from its view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setCampaign(RecordCampaignModel campaign) {
      this.campaign = campaign;
      // The flag is changed under the same lock that executeBindings uses to read and clear it, so
      // a change made during a pass is kept for the next one.
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(8);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RecordCampaignModel campaignModel = this.campaign;
      // Either bit triggers the value work. After only invalidateAll, dirtyFlags is 2 and 3 & 2 =
      // 2; with no pending change it is 0, and every value stays null.
      long campaignFlags = 3L & dirtyFlags;
      String amount;
      String title;
      String desc;
      String gatewayUrl;
      String gatewayTitle;
      Double percent;
      String startDateText;
      String endDateText;
      String logoUrl;
      boolean hasPercent;
      String statText;
      if(campaignFlags != 0L) {
         SaleModel active;
         GatewayModel gateway;
         List<LogoDetail> logos;
         StatCampaignModel stat;
         // A null model leaves every value null, so the views are still rebound and the helper
         // calls below receive nulls.
         if(campaignModel != null) {
            active = campaignModel.getActive();
            gateway = campaignModel.getGateway();
            amount = campaignModel.getAmount();
            title = campaignModel.getTitle();
            logos = campaignModel.getLogos();
            desc = campaignModel.getDesc();
            stat = campaignModel.getStat();
         } else {
            stat = null;
            active = null;
            gateway = null;
            logos = null;
            amount = null;
            title = null;
            desc = null;
         }

         String startDate;
         String endDate;
         if(active != null) {
            startDate = active.getStartDate();
            endDate = active.getEndDate();
         } else {
            startDate = null;
            endDate = null;
         }

         if(gateway != null) {
            gatewayUrl = gateway.getUrl();
            gatewayTitle = gateway.getTitle();
         } else {
            gatewayUrl = null;
            gatewayTitle = null;
         }

         // Only the first logo is used; a null or empty list gives a null logo.
         LogoDetail logo = logos != null && !logos.isEmpty() ? logos.get(0) : null;
         Double statAmount;
         Double count;
         if(stat != null) {
            count = stat.getCount();
            percent = stat.getPercent();
            statAmount = stat.getAmount();
         } else {
            statAmount = null;
            count = null;
            percent = null;
         }

         startDateText = ViewUtils.formatDate(startDate, 0);
         endDateText = ViewUtils.formatDate(endDate, 0);
         logoUrl = ApplicationC.getLogoUrl(logo);
         hasPercent = percent != null;
         // flag 8 marks a present percent, flag 4 a missing one
         if(campaignFlags != 0L) {
            if(hasPercent) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // Built from three fixed text pieces, the formatted stat amount and the count. The count
         // is appended by Java string conversion of a Double, so a count of 12 appears as 12.0.
         statText = ((("\u062a\u0627\u06a9\u0646\u0648\u0646 " + ViewUtils.formatNumber(statAmount != null ? statAmount.toString() : null)) + "\u0627\u0632 \u0637\u0631\u0641 ") + count) + "\u0646\u0641\u0631";
      } else {
         logoUrl = null;
         title = null;
         desc = null;
         statText = null;
         gatewayUrl = null;
         endDateText = null;
         gatewayTitle = null;
         startDateText = null;
         percent = null;
         amount = null;
         hasPercent = false;
      }

      // With bit 8 set, the percent is truncated toward zero, so 42.7 becomes 42.
      int progress = (8L & dirtyFlags) != 0L ? (int)(percent == null ? 0.0D : percent.doubleValue()) : 0;
      long bindFlags = dirtyFlags & 3L;
      // Without a set bind bit or without a percent, the bar is reset to 0.
      if(bindFlags == 0L || !hasPercent) {
         progress = 0;
      }

      if(bindFlags != 0L) {
         ViewUtils.loadImage(this.imageView, logoUrl);
         this.progressIndicator.setProgress(progress);
         // Values go to views as written, not by view name: titleView shows desc, referenceView
         // shows title, codeView the start date, subtitleView the end date, infoView the gateway
         // URL and dateView the gateway title.
         BindingAdapters.setText(this.titleView, desc);
         TextBindingAdapter.bindText(this.subtitleView, endDateText);
         TextBindingAdapter.bindText(this.infoView, gatewayUrl);
         TextBindingAdapter.bindText(this.dateView, gatewayTitle);
         // The amount is formatted and followed by a space and the rial string resource, read from
         // the view's own context.
         this.statusView.setText(ViewUtils.formatPrice(amount) + " " + this.statusView.getContext().getString(R.string.rial));
         TextBindingAdapter.bindText(this.descriptionView, statText);
         TextBindingAdapter.bindText(this.codeView, startDateText);
         BindingAdapters.setText(this.referenceView, title);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, so a pending bit 1 is dropped. Nothing is lost, because
         // executeBindings reads the whole model whenever bit 1 or 2 is set.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
