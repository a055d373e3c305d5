/*
 * Fills a purchase receipt screen from two variables and shares it as an image. The purchase
 * drives the title, id, amount, status text, date, time, name and avatar. The fragment drives the
 * status icon, chosen by whether the transfer status id equals "complete", and the dashed-line
 * color. Bits 0x1 (purchase) and 0x2 (fragment) each redo only their own views, while
 * invalidateAll's 0x4 redoes both and attaches the single share listener. The click renders the
 * whole scroll content to a bitmap, saves it as a file and starts an ACTION_SEND intent with a
 * FileProvider URI.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import callback.ClickHandler;
import app.common.AppConstants;
import adapters.BindingAdapters;
import app.callbacks4.ItemClickListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.DataCSModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ProfileModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptZaldeRaScannerFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import androidx.appcompat.content.res.AppCompatResources;
import adapters.TextBindingAdapter;

import java.io.File;

public class FragmentReceiptZaldeRaBinding extends ReceiptZaldeRaScannerBinding implements ClickHandler.ClickCallback {
  /**
   * Slots 12 to 26 of the 27-entry bindings array are views found by id alone. Slots 0 to 11 hold
   * the root and the views the constructor tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_toolbar, 12);
    sViewsWithIds.put(R.id.home, 13);
    sViewsWithIds.put(R.id.parent, 14);
    sViewsWithIds.put(R.id.cons_half_up, 15);
    sViewsWithIds.put(R.id.te_st_acceptor, 16);
    sViewsWithIds.put(R.id.te_st_price, 17);
    sViewsWithIds.put(R.id.te_st_date, 18);
    sViewsWithIds.put(R.id.te_st_time, 19);
    sViewsWithIds.put(R.id.te_st_code, 20);
    sViewsWithIds.put(R.id.logo_idpay, 21);
    sViewsWithIds.put(R.id.logo_shaparak, 22);
    sViewsWithIds.put(R.id.cons_status, 23);
    sViewsWithIds.put(R.id.constraintLayout2, 24);
    sViewsWithIds.put(R.id.textView3, 25);
    sViewsWithIds.put(R.id.imageView2, 26);
  }
  // listeners
  public final android.view.View.OnClickListener callback;

  public FragmentReceiptZaldeRaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }
  private FragmentReceiptZaldeRaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (CVToolbarV2) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[10]
        , (CVAvatarView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (android.widget.ScrollView) bindings[14]
        , (ReceiptV2) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[4]
        );
    this.consShare.setTag(null);
    this.imgStatus.setTag(null);
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.receipt.setTag(null);
    this.tvTitle.setTag(null);
    this.tvId.setTag(null);
    this.tvDate.setTag(null);
    this.tvAmount.setTag(null);
    this.textStatus.setTag(null);
    this.tvTime.setTag(null);
    this.tvName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    callback = new ClickHandler(this, 1);
    // Setting 0x4 makes the first pass fill every view and attach the share listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 8 is the purchase and id 9 the fragment, matching the ids each setter sends to
    // notifyPropertyChanged. Any other id returns false.
    if (8 == variableId) {
      setPurchase((ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel) variable);
    }
    else if (9 == variableId) {
      setFragment((ReceiptZaldeRaScannerFrg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPurchase(ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel Purchase) {
    this.mPurchase = Purchase;
    synchronized(this) {
      // Bit 0x1 alone makes the next pass redo only the purchase texts and the avatar, leaving the
      // status icon and the listener untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setFragment(ReceiptZaldeRaScannerFrg Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 redoes only the status icon and the dashed-line color. The share click needs no
      // rebind because onClick reads mFragment directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches all three masks in executeBindings (0x5, 0x6 and 0x4), so every view is
        // refilled. For example, 0x4 & 0x5 = 0x4, which is non-zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    ReceiptZaldeRaScannerFrg fragment = mFragment;

    // There is a single listener, so sourceId is not checked. With no fragment set, the tap does
    // nothing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {

      // shares a screenshot of the receipt together with the store link
      int fragmentHeight = fragment.scrollView.getChildAt(0).getHeight();
      // The scroll view's first child gives the full content size, not just the visible area, so
      // the image holds the whole receipt. getBitmapFromView takes the height before the width.
      int fragmentWidth = fragment.scrollView.getChildAt(0).getWidth();
      Bitmap bitmap = ViewUtils.getBitmapFromView(fragment.scrollView, fragmentHeight, fragmentWidth);

      String str = "Acme_payment_" + fragment.transferQrModel.getId();

      Activity activity = fragment.requireActivity();
      ItemClickListener<String> stringLiveData = ApplicationC.stringLiveData;
      // saveBitmap writes under a /screenshot folder in the app's external files directory with a
      // .png suffix, naming the file from the fixed prefix and the transfer id. The returned path
      // is reopened as a File for the provider.
      String filename = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, str, activity.getExternalFilesDir(null).getPath(), "/screenshot", ".png").getPath();
      File file = new File(filename);

      Intent sharingIntent = new Intent(Intent.ACTION_SEND);
      sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // FileProvider grants a URI only for an authority declared in the manifest, so the package
      // name plus ".provider" must match that declaration, and the provider's paths must cover the
      // saved folder.
      Uri contentUri = FileProvider.getUriForFile(fragment.requireContext(),
              fragment.requireContext().getApplicationContext().getPackageName() +
                      ".provider", file);

      sharingIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
      sharingIntent.setType("image/*");
      String shareMessage= fragment.getString(R.string.download_idpay);
      Long timestamp = AppConstants.MIN_AMOUNT;
      shareMessage = shareMessage + "\n" + "https://cafebazaar.ir/app/"+fragment.requireContext().getPackageName() ;
      sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
      fragment.startActivity(sharingIntent);
    }
  }
  // Binding Impl
  @Override
  public void executeBindings() {
    // The flags are snapshotted and cleared under the lock, then views are updated outside it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel purchase = this.mPurchase;
    ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptZaldeRaScannerFrg fragment = mFragment;
    java.lang.String purchaseId;
    java.lang.String purchaseAmount;
    java.lang.String purchaseTitle;
    java.lang.String purchaseStatusTitle;
    java.lang.String dateString;
    java.lang.String dataCSModelProfileModelName;
    java.lang.String dataCSModelProfileModelImage;

    // Mask 0x5 means the purchase bit (0x1) or a full invalidate (0x4). Each nested getter is
    // null-checked, so a missing data or profile leaves the name and image null.
    if ((dirtyFlags & 0x5L) != 0) {
      java.lang.String purchaseUpdated;
      DataCSModel purchaseData;
      ModelListX purchaseStatus;
      if(purchase != null) {
        // read purchase.updated
        purchaseUpdated = purchase.getUpdated();
        // read purchase.data
        purchaseData = purchase.getData();
        // read purchase.id
        purchaseId = purchase.getId();
        // read purchase.amount
        purchaseAmount = purchase.getAmount();
        // read purchase.title
        purchaseTitle = purchase.getTitle();
        // read purchase.status
        purchaseStatus = purchase.getStatus();
      }
      else {
        purchaseStatus = null;
        purchaseUpdated = null;
        purchaseData = null;
        purchaseId = null;
        purchaseAmount = null;
        purchaseTitle = null;
      }
      // updated must hold a decimal number string, since Long.parseLong throws
      // NumberFormatException otherwise. The parsed number is what formatDate turns into
      // dateString.
      long dataBindingJavaLangLongParsePurchaseUpdated = Long.parseLong(purchaseUpdated);
      ProfileModel dataCSModelProfile;
      if(purchaseData != null) {
        // read purchase.data.profile
        dataCSModelProfile = purchaseData.getProfile();
      }
      else {
        dataCSModelProfile = null;
      }
      // read purchase.status.title
      purchaseStatusTitle = purchaseStatus != null ? purchaseStatus.getTitle() : null;
      dateString = ViewUtils.formatDate(dataBindingJavaLangLongParsePurchaseUpdated);
      if(dataCSModelProfile != null) {
        // read purchase.data.profile.name
        dataCSModelProfileModelName = dataCSModelProfile.getName();
        // read purchase.data.profile.image
        dataCSModelProfileModelImage = dataCSModelProfile.getImage();
      }
      else {
        dataCSModelProfileModelImage = null;
        dataCSModelProfileModelName = null;
      }
    }
    else {
      // When the purchase bit is clear, these nulls are never shown, because the view block below
      // checks the same 0x5 mask.
      purchaseStatusTitle = null;
      dateString = null;
      purchaseId = null;
      purchaseAmount = null;
      purchaseTitle = null;
      dataCSModelProfileModelImage = null;
      dataCSModelProfileModelName = null;
    }
    Drawable statusDrawable;
    int fragmentStatusColor;
    // Mask 0x6 means the fragment bit (0x2) or a full invalidate (0x4). Here transferQrModel, its
    // status and the status id are read without null checks, so all of them must be set once a
    // fragment is bound.
    if ((dirtyFlags & 0x6L) != 0) {
      boolean fragmentTransferQrModelStatusId;
      if(fragment != null) {
        // read fragment.getStatusColor()
        fragmentStatusColor = fragment.getStatusColor();
        // read fragment.transferQrModel.status.id == "complete"
        fragmentTransferQrModelStatusId = fragment.transferQrModel.getStatus().getId().equals("complete");
      }
      else {
        fragmentTransferQrModelStatusId = false;
        // With no fragment, the color is 0, which the view block takes as a signal to leave the
        // dashed line unchanged.
        fragmentStatusColor = 0;
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(fragmentTransferQrModelStatusId) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // A status id equal to "complete" picks ic_tick and anything else picks ic_close, both
      // loaded with the image view's context.
      statusDrawable = ((fragmentTransferQrModelStatusId) ? (AppCompatResources.getDrawable(this.imgStatus.getContext(),ir.normevia.idpay.R.drawable.ic_tick)) : (AppCompatResources.getDrawable(this.imgStatus.getContext(),ir.normevia.idpay.R.drawable.ic_close)));
    }
    else {
      fragmentStatusColor = 0;
      statusDrawable = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is attached only on a full invalidate; the setters never reattach it.
      this.consShare.setOnClickListener(this.callback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ImageBindings.loadDrawable(this.imgStatus, statusDrawable);
      // A color of 0 skips the call, so the line keeps its previous color instead of being set to
      // fully transparent.
      if (fragmentStatusColor != 0) {
        this.receipt.setColorDashedLine(fragmentStatusColor);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null or empty image string leaves whatever the avatar showed before.
      if (dataCSModelProfileModelImage != null && !dataCSModelProfileModelImage.isEmpty()) {
        ViewUtils.loadImage(this.avatar.getAvatar(), dataCSModelProfileModelImage);
      }
      TextBindingAdapter.setText(this.tvTitle, purchaseTitle);
      TextBindingAdapter.setText(this.tvId, purchaseId);
      BindingAdapters.setDate(this.tvDate, dateString);
      // Unlike the other texts, this is set directly, joining the formatted amount, a space and
      // the rial string from resources.
      this.tvAmount.setText(ViewUtils.formatPrice(purchaseAmount) + " " + this.tvAmount.getContext().getString(R.string.rial));
      BindingAdapters.setText(this.textStatus, purchaseStatusTitle);
      if (dateString != null) {
        // The time is recovered from dateString rather than from the raw number: parseDate reads
        // it back, convertDate with false converts it, and formatTime formats the result.
        this.tvTime.setText(ViewUtils.formatTime(ViewUtils.convertDate(ViewUtils.parseDate(dateString), false)));
      }
      BindingAdapters.setText(this.tvName, dataCSModelProfileModelName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): purchase
      flag 1 (0x2L): fragment
      flag 2 (0x4L): null
      flag 3 (0x8L): transfer status is not "complete"
      flag 4 (0x10L): transfer status is "complete"
    flag mapping end*/
}
