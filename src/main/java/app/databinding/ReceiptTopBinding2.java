/*
 * Binds a receipt screen to two variables: a TransferQrModel that supplies the texts, and a
 * ReceiptTopFragment that supplies the status look and the share action. setTransferModel marks
 * bit 0x1, setReceiptFragment marks bit 0x2 and invalidateAll marks bit 0x4. executeBindings
 * clears the flags under a lock and refreshes only the view groups whose inputs changed, using
 * mask 0x5 for the texts and mask 0x6 for the icon and the dashed-line color. A single click
 * listener on rootLayout saves the receipt content as a PNG and starts a send intent that carries
 * it.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageBindings;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RunModel;
import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ReceiptTopFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;

public class ReceiptTopBinding2 extends ReceiptTopBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of untagged views to slots 10 to 24. Slots 0 to 9 are the tagged views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ir.normevia.idpay.R.id.cv_toolbar, 10);
        VIEW_IDS.put(ir.normevia.idpay.R.id.home, 11);
        VIEW_IDS.put(ir.normevia.idpay.R.id.parent, 12);
        VIEW_IDS.put(ir.normevia.idpay.R.id.cons_half_up, 13);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_status, 14);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_st_acceptor, 15);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_st_acceptor_code, 16);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_st_reference_code, 17);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_st_services, 18);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_st_price, 19);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_st_date, 20);
        VIEW_IDS.put(ir.normevia.idpay.R.id.cons_status, 21);
        VIEW_IDS.put(ir.normevia.idpay.R.id.constraintLayout2, 22);
        VIEW_IDS.put(ir.normevia.idpay.R.id.textView3, 23);
        VIEW_IDS.put(ir.normevia.idpay.R.id.imageView2, 24);
    }

    /**
     * The only click listener, built with id 1. onClick does not check the id.
     */
    public final View.OnClickListener mCallback8;
    /**
     * 0x1 means the model changed, 0x2 the fragment changed and 0x4 a full rebind. Every bit is
     * set until the constructor's invalidateAll assigns 0x4.
     */
    public long mDirtyFlags = -1L;

    public ReceiptTopBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 slots, one for each tagged or id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private ReceiptTopBinding2(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) mapBindings[9],
                (ConstraintLayout) mapBindings[13],
                (ConstraintLayout) mapBindings[21],
                (ConstraintLayout) mapBindings[22],
                (CVToolbarV2) mapBindings[10],
                (AppCompatImageView) mapBindings[11],
                (ImageView) mapBindings[24],
                (ImageView) mapBindings[8],
                (ScrollView) mapBindings[12],
                (ReceiptV2) mapBindings[1],
                (TextView) mapBindings[2],
                (TextView) mapBindings[3],
                (TextView) mapBindings[7],
                (TextView) mapBindings[6],
                (TextView) mapBindings[4],
                (TextView) mapBindings[5],
                (TextView) mapBindings[15],
                (TextView) mapBindings[16],
                (TextView) mapBindings[20],
                (TextView) mapBindings[19],
                (TextView) mapBindings[17],
                (TextView) mapBindings[18],
                (AppCompatTextView) mapBindings[14],
                (TextView) mapBindings[23]
        );
        rootLayout.setTag(null);
        logoImage.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        receiptView.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        trackingText.setTag(null);
        senderText.setTag(null);
        receiverText.setTag(null);
        descriptionText.setTag(null);
        // Keeps this binding on the root under the dataBinding key.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone. Both masks, 0x5 and 0x6, include it, so a full pass still
            // refreshes the texts and the status.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together, so bits that a setter sets during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        TransferQrModel transferQrModel = mTransferModel;
        ReceiptTopFragment receiptFragment = mReceiptFragment;
        Drawable statusDrawable = null;
        java.lang.String transferQrModelTrack = null;
        java.lang.String transferQrModelMerchant = null;
        java.lang.String createdAtText = null;
        java.lang.String transferRnnText = null;
        // This local text shadows the amountText view field, which is why the view is reached
        // through this.amountText below.
        java.lang.String amountText = null;
        java.lang.String providerTitle = null;

        // Text pass: runs when the model changed or on a full pass. Every value starts as null and
        // is read only from a non-null model, and the nested transfer is read only when it is
        // present.
        if ((dirtyFlags & 0x5L) != 0) {
            RunModel transfer = null;
            java.lang.String transferQrModelCreatedAt = null;
            java.lang.Integer transferQrModelAmount = null;
            if (transferQrModel != null) {
                transfer = transferQrModel.getTransfer();
                transferQrModelTrack = transferQrModel.getTrack();
                transferQrModelCreatedAt = transferQrModel.getCreatedAt();
                transferQrModelMerchant = transferQrModel.getMerchant();
                transferQrModelAmount = transferQrModel.getAmount();
            }

            java.lang.String transferRnn = null;
            ModelListX transferProvider = null;
            if (transfer != null) {
                transferRnn = transfer.getRnn();
                transferProvider = transfer.getProvider();
            }

            createdAtText = ViewUtils.formatDate(transferQrModelCreatedAt, 0);
            // safeUnbox turns a null amount into 0, so the amount text becomes "0".
            int amount = ViewDataBinding.safeUnbox(transferQrModelAmount);
            // Concatenation with an empty string turns a null rnn into the four-letter text null
            // instead of a null reference.
            transferRnnText = transferRnn + "";
            amountText = java.lang.String.valueOf(amount);
            providerTitle = transferProvider != null ? transferProvider.getTitle() : null;
        }

        int receiptFragmentStatusColor = 0;
        // Status pass: runs when the fragment changed or on a full pass. Without a fragment, the
        // color stays 0 and statusSucceed stays false, which selects the close icon.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean statusSucceed = false;
            if (receiptFragment != null) {
                receiptFragmentStatusColor = receiptFragment.getStatusColor();
                // The status comes from the fragment's own transferQrModel, not from the bound
                // model variable. Only an id exactly equal to SUCCEED counts as success.
                statusSucceed = receiptFragment.transferQrModel.getStatus().getId().equals("SUCCEED");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= statusSucceed ? 0x10L : 0x8L;
            }
            // Resolved against logoImage's context. An id of SUCCEED gives ic_tick, and any other
            // id gives ic_close.
            statusDrawable = AppCompatResources.getDrawable(this.logoImage.getContext(),
                    statusSucceed ? ir.normevia.idpay.R.drawable.ic_tick : ir.normevia.idpay.R.drawable.ic_close);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The share listener is attached only on a full pass.
            this.rootLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindings.loadDrawable(this.logoImage, statusDrawable);
            // A color of 0, meaning no fragment or a getStatusColor result of 0, leaves the dashed
            // line unchanged.
            if (receiptFragmentStatusColor != 0) {
                this.receiptView.setColorDashedLine(receiptFragmentStatusColor);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views receive these values: amountText shows the merchant, dateText the track,
            // trackingText the formatted date, senderText the amount, receiverText the rnn and
            // descriptionText the provider title.
            TextBindingAdapter.setTitleText(this.amountText, transferQrModelMerchant);
            TextBindingAdapter.setValueText(this.dateText, transferQrModelTrack);
            TextBindingAdapter.setValueText(this.trackingText, createdAtText);
            // The amount is formatPrice of the decimal text, then a space, then the rial string.
            // For example, a null amount gives formatPrice("0") followed by the rial label.
            this.senderText.setText(ViewUtils.formatPrice(amountText) + " " + this.senderText.getContext().getString(ir.normevia.idpay.R.string.rial));
            TextBindingAdapter.setValueText(this.receiverText, transferRnnText);
            TextBindingAdapter.setTitleText(this.descriptionText, providerTitle);
        }
    }

    @Override
    public void setTransferModel(TransferQrModel TransferModel) {
        // Stores the model, sets bit 0x1 under the lock, notifies property id 8 and schedules a
        // rebind.
        this.mTransferModel = TransferModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setReceiptFragment(ReceiptTopFragment ReceiptFragment) {
        // Same steps for the fragment, with bit 0x2 and property id 9. The status icon and the
        // dashed-line color depend on it.
        this.mReceiptFragment = ReceiptFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Without a fragment, the click does nothing.
        ReceiptTopFragment receiptFragment = mReceiptFragment;
        if (receiptFragment != null) {
            // Capture the receipt as an image and share it together with a download link
            int height = receiptFragment.scrollView.getChildAt(0).getHeight();
            int width = receiptFragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap = ViewUtils.viewToBitmap(receiptFragment.scrollView, height, width);
            // The file name is a fixed prefix followed by the transfer id. saveBitmap receives it
            // together with the activity's external files directory, a /screenshot subfolder and
            // the .png suffix.
            java.lang.String fileName = new StringBuilder("Acme_payment_")
                    .append(receiptFragment.transferQrModel.getId()).toString();
            Activity activity = receiptFragment.requireActivity();
            java.lang.String path = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName,
                    activity.getExternalFilesDir(null).getPath(), "/screenshot", ".png").getPath();
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The file is shared through a FileProvider whose authority is the application's
            // package name plus .provider, so that authority has to match a provider the app
            // declares.
            intent.putExtra("android.intent.extra.STREAM",
                    FileProvider.getUriForFile(receiptFragment.requireContext(),
                            receiptFragment.requireContext().getApplicationContext().getPackageName() + ".provider", file));
            // Sets an image MIME type, then builds the text extra: a download string, a newline
            // and a store page address ending in the package name.
            intent.setType("image/*"); StringBuilder builder = new StringBuilder()
                    .append(receiptFragment.getString(ir.normevia.idpay.R.string.download_idpay)).append("\n");
            intent.putExtra("android.intent.extra.TEXT",
                    builder.append("https://cafebazaar.ir/app/").append(receiptFragment.requireContext().getPackageName())
                            .toString());
            // Launches the send intent through the fragment.
            receiptFragment.startActivity(intent);
        }
    }
}
