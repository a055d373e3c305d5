/*
 * Binds an order bill model and its receipt fragment onto a receipt screen, and turns a tap on the
 * root layout into a shared screenshot. The two setters store their object, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock, recomputes
 * only the values tied to the set bits, and writes them into the info views. The order-bill bit
 * drives ids, dates, amount, track and title, the fragment bit drives the phone row, and the
 * full-rebind bit also attaches the click listener. The fragment supplies both the phone data and
 * the scroll view and context used when sharing.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.bills.BaseRowBillV2;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillReceiptV2Frg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;

import callback.ClickHandler;
import adapters.TextBindingAdapter;
import bindings.InfoBindingAdapter;

public class BillReceiptV2Binding extends BillReceiptBinding implements ClickHandler.ClickCallback {
    /**
     * Created with callback id 1 in the constructor; onClick does not read that id, so every click
     * through it takes the same sharing path.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Pending-change bits guarded by synchronized(this): 1 order bill, 2 fragment, 4 full rebind.
     */
    public long mDirtyFlags;
    /**
     * Maps layout ids to slots 11–24 of the bindings array; slots 0–10 are the tagged views whose
     * tags the constructor clears after mapping.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.cv_toolbar, 11);
        viewIdToIndex.put(R.id.home, 12);
        viewIdToIndex.put(R.id.parent, 13);
        viewIdToIndex.put(R.id.cons_half_up, 14);
        viewIdToIndex.put(R.id.center_status, 15);
        viewIdToIndex.put(R.id.space_status, 16);
        viewIdToIndex.put(R.id.logo_idpay, 17);
        viewIdToIndex.put(R.id.logo_shaparak, 18);
        viewIdToIndex.put(R.id.cons_status, 19);
        viewIdToIndex.put(R.id.im_status, 20);
        viewIdToIndex.put(R.id.textView3, 21);
        viewIdToIndex.put(R.id.imageView2, 22);
        viewIdToIndex.put(R.id.guid_margin_end, 23);
        viewIdToIndex.put(R.id.guid_margin_start, 24);
    }

    public BillReceiptV2Binding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: 0–10 for tagged views and 11–24 for the ids in viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdToIndex));
    }

    private BillReceiptV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[15], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[19], (CVToolbarV2) bindings[11], (Guideline) bindings[23], (Guideline) bindings[24], (AppCompatImageView) bindings[12], (ImageView) bindings[20], (ImageView) bindings[22], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (ScrollView) bindings[13], (Space) bindings[16], (CVTeInfo) bindings[5], (CVTeInfo) bindings[7], (CVTeInfo) bindings[4], (CVTeInfo) bindings[6], (CVTeInfo) bindings[2], (CVTeInfo) bindings[9], (AppCompatTextView) bindings[1], (CVTeInfo) bindings[8], (CVTeInfo) bindings[3], (TextView) bindings[21]);
        // Set to all bits here, but invalidateAll at the end of the constructor overwrites it with
        // 4.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoAccount.setTag(null);
        this.infoPrice.setTag(null);
        this.infoAmount.setTag(null);
        this.infoFee.setTag(null);
        this.infoDate.setTag(null);
        this.infoStatus.setTag(null);
        this.titleText.setTag(null);
        this.infoNumber.setTag(null);
        this.infoTrack.setTag(null);
        // Stores this binding on the root view under the data binding id, so the library can look
        // the binding up from that view later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 4 alone still makes every
            // block in executeBindings run, because the masks 5 and 6 both include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // app.databinding.BillReceiptBinding
    public void setFragment(BillReceiptV2Frg Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // ORing keeps any pending order-bill or full-rebind bits, so a later executeBindings
            // still refreshes those views too.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // app.databinding.BillReceiptBinding
    public void setOrderBill(OrderBillV2Model OrderBill) {
        this.orderBill = OrderBill;
        synchronized (this) {
            // For example, if only this setter has run since the last bind, the flags are 1:
            // executeBindings then updates the order-bill views and skips the phone row and the
            // click listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // Dirty bits: 1 = order bill, 2 = fragment, 4 = full rebind.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs during binding
            // sets fresh bits and triggers a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderBillV2Model orderBill = this.orderBill;
        BillReceiptV2Frg fragment = this.fragment;
        // Nonzero when the order bill changed (1) or a full rebind is pending (4).
        long orderBillFlags = dirtyFlags & 5L;
        String track;
        String createdAtStyle2;
        String payIdText;
        String amountText;
        String statusTitle;
        String createdAtStyle1;
        String billId;
        String inquiryId;
        int inquiryVisibility;
        if (orderBillFlags != 0L) {
            String createdAt;
            BaseRowBillV2 billing;
            if (orderBill != null) {
                track = orderBill.getTrack();
                createdAt = orderBill.getCreatedAt();
                billing = orderBill.getBilling();
            } else {
                billing = null;
                track = null;
                createdAt = null;
            }
            // The same creation time is formatted in two styles, 1 and 2, which go to different
            // info views below.
            createdAtStyle1 = ViewUtils.formatDateTime(createdAt, 1);
            createdAtStyle2 = ViewUtils.formatDateTime(createdAt, 2);
            String amount;
            TitleModel org;
            String payId;
            if (billing != null) {
                amount = billing.getAmount();
                billId = billing.getBillId();
                inquiryId = billing.getInquiryId();
                org = billing.getOrg();
                payId = billing.getPayId();
            } else {
                payId = null;
                amount = null;
                billId = null;
                inquiryId = null;
                org = null;
            }
            if (amount == null) {
                amount = null;
            }
            boolean hasInquiryId = inquiryId != null;
            // A null pay id comes out as the text "null" here, because String.valueOf of a null
            // object returns "null".
            payIdText = String.valueOf(payId);
            if (orderBillFlags != 0L) {
                // These higher bits are ORed only into the local copy and are not read again in
                // this method.
                dirtyFlags |= hasInquiryId ? 64L : 32L;
            }
            Optional2<String> title;
            if (org != null) {
                title = org.getTitle();
            } else {
                title = null;
            }
            amountText = ViewUtils.formatAmount(amount);
            inquiryVisibility = hasInquiryId ? View.VISIBLE : View.GONE;
            // With an org present, a missing title falls back to the pending string. With no org,
            // orgTitle stays null and is still passed to the format call.
            String orgTitle = title != null ? title.orElse(this.titleText.getResources().getString(R.string.pending)) : null;
            statusTitle = String.format(this.titleText.getResources().getString(R.string.suc_telecom), orgTitle);
        } else {
            payIdText = null;
            statusTitle = null;
            createdAtStyle1 = null;
            track = null;
            createdAtStyle2 = null;
            amountText = null;
            inquiryVisibility = 0;
            billId = null;
            inquiryId = null;
        }
        // Nonzero when the fragment changed (2) or a full rebind is pending (4).
        long fragmentFlags = dirtyFlags & 6L;
        int phoneVisibility;
        String subTitle;
        String phone;
        if (fragmentFlags != 0L) {
            if (fragment != null) {
                phone = fragment.phone;
                subTitle = fragment.subTitle;
            } else {
                subTitle = null;
                phone = null;
            }
            boolean hasPhone = phone != null;
            if (fragmentFlags != 0L) {
                dirtyFlags |= hasPhone ? 16L : 8L;
            }
            phoneVisibility = hasPhone ? View.VISIBLE : View.GONE;
        } else {
            phone = null;
            phoneVisibility = 0;
            subTitle = null;
        }
        // The listener is attached only on a full rebind, which invalidateAll in the constructor
        // requests.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((5L & dirtyFlags) != 0L) {
            InfoBindingAdapter.setInfoValue(this.infoAccount, billId);
            CVTeInfo createdInfo = this.infoPrice;
            // setName runs only for non-null values, so a null date or amount leaves the view's
            // previous text in place.
            if (createdAtStyle1 != null) {
                createdInfo.setName(createdAtStyle1);
            }
            // The inquiry row is GONE when the billing has no inquiry id; its value is still set
            // to null either way.
            this.infoAmount.setVisibility(inquiryVisibility);
            InfoBindingAdapter.setInfoValue(this.infoAmount, inquiryId);
            InfoBindingAdapter.setInfoValue(this.infoFee, payIdText);
            CVTeInfo statusInfo = this.infoStatus;
            if (amountText != null) {
                statusInfo.setName(amountText);
            }
            TextBindingAdapter.setText(this.titleText, statusTitle);
            CVTeInfo numberInfo = this.infoNumber;
            if (createdAtStyle2 != null) {
                numberInfo.setName(createdAtStyle2);
            }
            InfoBindingAdapter.setInfoValue(this.infoTrack, track);
        }
        // The phone row is shown only when the fragment has a phone. Its label is changed only for
        // a non-null subTitle.
        if ((dirtyFlags & 6L) != 0L) {
            this.infoDate.setVisibility(phoneVisibility);
            CVTeInfo dateInfo = this.infoDate;
            if (subTitle != null) {
                dateInfo.setTextIsta(ViewUtils.toIstaText(subTitle));
            }
            InfoBindingAdapter.setInfoValue(this.infoDate, phone);
        }
    }

    // Shares a screenshot of the receipt as an image.
    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        BillReceiptV2Frg fragment = this.fragment;
        // With no fragment set, the click does nothing.
        boolean fragmentNotNull = fragment != null;
        if (fragmentNotNull) {
            // Uses the scroll view's first child, so the bitmap covers the full scrolled content
            // rather than only the visible part.
            int height = fragment.scrollView.getChildAt(0).getHeight();
            int width = fragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap = ViewUtils.createBitmapFromView(fragment.scrollView, height, width);
            StringBuilder sb = new StringBuilder("Acme_payment_");
            sb.append(fragment.orderBillV2Model.getId());
            // Saves the PNG under the app's external files directory in "/screenshot", named with
            // a fixed prefix plus the order id, and keeps the saved file's path.
            String save = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, sb.toString(), fragment.requireActivity().getExternalFilesDir(null).getPath(), "/screenshot", ".png").getPath();
            File file = new File(save);
            String str = "android.intent.action.SEND";
            Intent intent = new Intent(str).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent shareIntent = intent;
            String authority = ".provider";
            // The FileProvider authority is the application package name plus ".provider", so it
            // must match a provider declared with that authority.
            Uri photoURI = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getApplicationContext().getPackageName() + authority, file);
            shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
            // The share text is a string resource, a newline, a store URL and the package name.
            shareIntent.setType("image/*"); StringBuilder sb2 = new StringBuilder();
            sb2.append(fragment.getString(R.string.download_idpay));
            sb2.append("\n");
            sb2.append("https://cafebazaar.ir/app/");
            sb2.append(fragment.requireContext().getPackageName());
            shareIntent.putExtra("android.intent.extra.TEXT", sb2.toString());
            // Sent from the fragment with FLAG_ACTIVITY_NEW_TASK and without a chooser.
            fragment.startActivity(shareIntent);
        }
    }
}
