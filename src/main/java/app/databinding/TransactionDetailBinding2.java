/*
 * Binds a transaction record to a receipt screen and lets the user share that receipt as an image.
 * The setters store the model or the host fragment, raise a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and copies the record's
 * values into the text views. The share icon's listener is a ClickHandler that calls back into
 * onClick, which reads the fragment stored earlier, so a tap does nothing until setFragment has
 * run. The fragment bit by itself never changes any view text.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.common.AppConstants;
import adapters.BindingAdapters;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.transactions.AmountModel;
import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.PaymentInfoModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.business.transactions.ReferenceModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.PaymentDetailFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import app.callbacks4.ItemClickListener;

import java.io.File;

public class TransactionDetailBinding2 extends PaymentDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to slots 10 to 36 of the array built by mapBindings; slots 0 to 9 hold the
     * root, the share icon and the bound views, which are found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created once in the constructor with click id 1, and attached to the share icon only when
     * the invalidate-all bit is set.
     */
    public final View.OnClickListener onShareClick;

    // 1: model changed, 2: fragment changed, 4: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 1 of the mapped array; it is the only view that receives the share listener.
     */
    public final AppCompatImageView shareView;

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent_scroll, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_trans_info, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.button, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t2, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v1, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t3, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_receiver_info, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn1, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title1, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t4, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v2, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t5, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_giver_info, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn2, 25);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title6, 26);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t7, 27);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v3, 28);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t6, 29);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v4, 30);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t8, 31);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_transaction_last_info, 32);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn4, 33);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title9, 34);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t9, 35);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_idpay, 36);
    }

    /**
     * Collects the 37 views of the inflated layout, then hands the array to the private
     * constructor.
     */
    public TransactionDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    /**
     * Casts each array slot to the type the base constructor expects, in its parameter order, so a
     * slot that moves in the layout has to move here as well.
     */
    private TransactionDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Guideline) objArr[19], (Guideline) objArr[25], (Guideline) objArr[33],
                (Guideline) objArr[13], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[14], (ConstraintLayout) objArr[20],
                (ConstraintLayout) objArr[26], (ConstraintLayout) objArr[34], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[32],
                (CVToolbar) objArr[10], (ScrollView) objArr[11], (TextView) objArr[15], (TextView) objArr[17], (TextView) objArr[21], (TextView) objArr[23],
                (TextView) objArr[29], (TextView) objArr[27], (TextView) objArr[31], (TextView) objArr[35], (AppCompatTextView) objArr[36], (TextView) objArr[2],
                (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[5],
                (TextView) objArr[4], (View) objArr[16], (View) objArr[22], (View) objArr[28], (View) objArr[30]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.shareView = (AppCompatImageView) objArr[1];
        // Clearing the layout tags on the root and on the bound views removes the markers that
        // mapBindings used to find them.
        this.shareView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.payerView.setTag(null);
        this.payeeView.setTag(null);
        this.transactionIdView.setTag(null);
        this.trackingView.setTag(null);
        this.descView.setTag(null);
        this.feeView.setTag(null);
        // Tagging the root with this binding lets later lookups from the view return this instance
        // instead of binding again.
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The listener is built before invalidateAll, so the first executeBindings pass, which
        // sees bit 4, has a non-null listener to attach.
        this.onShareClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setter that runs during binding sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecordTransactionsModel model = this.transaction;
        String track = null;
        String typeTitle = null;
        String date = null;
        String amount = null;
        String phone = null;
        String desc = null;
        String fullName = null;
        String referenceTitle = null;
        // Mask 5 selects the model bit and the invalidate-all bit. After setModel the flags are 1,
        // and 1 & 5 = 1, so the text is refreshed. After only setFragment they are 2, and 2 & 5 =
        // 0, so nothing is rebound.
        long dirtyLong = dirtyFlags & 5L;
        if (dirtyLong != 0) {
            PayerModel payerModel = null;
            PaymentInfoModel paymentInfoModel = null;
            AmountModel amountModel = null;
            ReferenceModel referenceModel = null;
            ModelListX modelListX = null;
            // A null model, or any null nested model, leaves the matching strings null, and they
            // are passed to the adapters as they are.
            if (model != null) {
                payerModel = model.getPayer();
                paymentInfoModel = model.getPaymentInfo();
                track = model.getTrack();
                amountModel = model.getAmount();
                referenceModel = model.getReference();
                modelListX = model.getType();
            }
            if (payerModel != null) {
                phone = payerModel.getPhone();
                desc = payerModel.getDesc();
                fullName = payerModel.getName();
            }
            // A missing payment info yields a null Integer, which safeUnbox turns into 0, so
            // formatTimestamp always receives a number.
            Integer valueOf = paymentInfoModel != null ? paymentInfoModel.getDate() : null;
            amount = amountModel != null ? amountModel.getAmount() : null;
            if (referenceModel != null) {
                referenceTitle = referenceModel.getTitle();
            }
            if (modelListX != null) {
                typeTitle = modelListX.getTitle();
            }
            date = ViewUtils.formatTimestamp(ViewDataBinding.safeUnbox(valueOf));
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass after
        // construction and after any later full invalidation, but not on each model change.
        if ((4L & dirtyFlags) != 0) {
            this.shareView.setOnClickListener(this.onShareClick);
        }
        if (dirtyLong != 0) {
            // Each view receives the value passed next to it; for instance, amountView shows the
            // track string and transactionIdView shows the payer name.
            TextBindingAdapter.setText(this.amountView, track);
            BindingAdapters.setDate(this.dateView, date);
            TextBindingAdapter.setText(this.payerView, desc);
            TextBindingAdapter.setText(this.payeeView, phone);
            TextBindingAdapter.setText(this.transactionIdView, fullName);
            // The amount is formatted, then followed by a space and the rial string resource,
            // which is read from the view's own context.
            this.trackingView.setText(ViewUtils.formatPrice(amount) + " " + this.trackingView.getContext().getString(ir.normevia.idpay.R.string.rial));
            TextBindingAdapter.setText(this.descView, referenceTitle);
            TextBindingAdapter.setText(this.feeView, typeTitle);
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites every pending bit with 4 instead of adding to them; bit 4 alone still passes
        // the mask 5 check, so all text and the listener are rebound.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that exists before the
            // constructor's invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves a screenshot of the receipt and shares it together with the store link.
     */
    @Override
    public final void onClick(int i, View parent) {
        // The click id is not read because only one listener exists; with no fragment set, the tap
        // does nothing.
        PaymentDetailFrg fragment = this.fragment;
        if ((fragment != null ? 1 : 0) != 0) {
            // The size comes from the scroll view's first child, so the whole content is captured
            // and not only the visible part.
            int height = fragment.scrollView.getChildAt(0).getHeight();
            int width = fragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap = ViewUtils.captureView(fragment.scrollView, height, width);

            // The name is built from the transaction id: an id of 42 gives IDPay_doc_42, which is
            // saved with a .png suffix in a screenshot folder under the app's external files
            // directory.
            String fileName = new StringBuilder("IDPay_doc_").append(fragment.transaction.getId()).toString();
            Activity activity = fragment.requireActivity();
            ItemClickListener<String> stringLiveData = ApplicationC.stringLiveData;
            String cacheFileName = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                    "/screenshot", ".png").getPath();
            File cacheFile = new File(cacheFileName);

            Intent shareIntent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus .provider, and it has to match a FileProvider
            // declared for the app.
            Uri apkURI = FileProvider.getUriForFile(fragment.requireContext(), (fragment.requireContext().getApplicationContext().getPackageName() + ".provider"), cacheFile);

            // The stream extra points at the saved PNG through the content URI; the text extra
            // carries a download line, then the store URL ending in the package name.
            shareIntent.putExtra("android.intent.extra.STREAM", apkURI);
            shareIntent.setType("image/*"); StringBuilder sb = new StringBuilder();
            sb.append(fragment.getString(ir.normevia.idpay.R.string.download_idpay));
            sb.append("\n");
            Long storedValue = AppConstants.MIN_AMOUNT;
            sb.append("https://cafebazaar.ir/app/");
            sb.append(fragment.requireContext().getPackageName());
            shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());
            // The intent is started from the fragment, and the new-task flag was added when the
            // intent was built.
            fragment.startActivity(shareIntent);
        }
    }

    /**
     * Stores the record first, then raises bit 1, notifies listeners with property id 8 and
     * schedules a rebind that shows the new values.
     */
    @Override
    public void setModel(RecordTransactionsModel model) {
        this.transaction = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Raises bit 2 only, so the views stay as they are; onClick reads the stored fragment when the
     * tap happens.
     */
    @Override
    public void setFragment(PaymentDetailFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
