/*
 * Fills a violation-payment receipt screen from a ViolationPaymentData object and a receipt
 * fragment, and turns a tap on the layout into sharing the receipt as an image. Each setter sets a
 * dirty bit (1 for data, 2 for the fragment) and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings takes and clears those bits under the lock, derives the formatted texts, the
 * status color and the status icon, then writes them into the views. The click listener created in
 * the constructor routes back into onClick, which reads the fragment's own scroll view and payment
 * data rather than this binding's paymentData field.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.InfoBindingAdapter;
import app.binding2.ImageBindings;
import callback.ClickHandler;
import adapters.TextBindingAdapter;
import app.violation.ValueConsumer;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.OptionIdTitle;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.PaidBill;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.Plate;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ViolationPaymentReceiptBinding2 extends ViolationPaymentReceiptBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to array slots 12 to 25 for views reached only by id. The constructor reads
     * slots 0 to 11 from the same array without entries here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Single listener for the layout. It carries callback id 1, which onClick receives as its
     * first argument and does not use.
     */
    public final View.OnClickListener mCallback;
    /**
     * Bit 1 marks new payment data, bit 2 a new fragment, and bit 4 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ir.normevia.idpay.R.id.cv_toolbar, 12);
        sparseIntArray.put(ir.normevia.idpay.R.id.home, 13);
        sparseIntArray.put(ir.normevia.idpay.R.id.parent, 14);
        sparseIntArray.put(ir.normevia.idpay.R.id.cons_half_up, 15);
        sparseIntArray.put(ir.normevia.idpay.R.id.center_status, 16);
        sparseIntArray.put(ir.normevia.idpay.R.id.space_status, 17);
        sparseIntArray.put(ir.normevia.idpay.R.id.te_phone, 18);
        sparseIntArray.put(ir.normevia.idpay.R.id.logo_idpay, 19);
        sparseIntArray.put(ir.normevia.idpay.R.id.logo_shaparak, 20);
        sparseIntArray.put(ir.normevia.idpay.R.id.cons_status, 21);
        sparseIntArray.put(ir.normevia.idpay.R.id.textView3, 22);
        sparseIntArray.put(ir.normevia.idpay.R.id.imageView2, 23);
        sparseIntArray.put(ir.normevia.idpay.R.id.guid_margin_end, 24);
        sparseIntArray.put(ir.normevia.idpay.R.id.guid_margin_start, 25);
    }

    public ViolationPaymentReceiptBinding2(DataBindingComponent component, View view) {
        // 26 slots cover indexes 0 through 25.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds));
    }

    private ViolationPaymentReceiptBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (View) bindings[16]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[21]
                , (CVToolbarV2) bindings[12]
                , (Guideline) bindings[24]
                , (Guideline) bindings[25]
                , (AppCompatImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[23]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (ScrollView) bindings[14]
                , (Space) bindings[17]
                , (CVTeInfo) bindings[2]
                , (CVTeInfo) bindings[6]
                , (CVTeInfo) bindings[9]
                , (CVTeInfo) bindings[7]
                , (CVTeInfo) bindings[4]
                , (CVTeInfo) bindings[18]
                , (CVTeInfo) bindings[3]
                , (CVTeInfo) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (CVTeInfo) bindings[5]
                , (TextView) bindings[22]
        );
        // This value is overwritten with 4 by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        layout.setTag(null);
        logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        surchargeInfo.setTag(null);
        infoRow2.setTag(null);
        infoRow3.setTag(null);
        infoRow4.setTag(null);
        plateNumberInfo.setTag(null);
        episodeNumberInfo.setTag(null);
        referenceNumberInfo.setTag(null);
        textView7.setTag(null);
        infoRow8.setTag(null);
        // Registers this binding on the root view under the dataBinding tag key.
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created before invalidateAll, so the listener exists when the first pass attaches it to
        // layout under bit 4.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPaymentData(ViolationPaymentData paymentData) {
        this.paymentData = paymentData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Reports the change under property id 8, then queues a rebind that will see bit 1.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setReceiptFrg(ViolationPaymentReceiptFrg receiptFrg) {
        this.receiptFrg = receiptFrg;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Reports the change under property id 9, then queues a rebind that will see bit 2.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // Reads the field once into a local. With no fragment set, the click does nothing.
        ViolationPaymentReceiptFrg receiptFrg = this.receiptFrg;
        if ((receiptFrg != null)) {
            // capture the receipt content as an image and share it
            int height = receiptFrg.scrollView.getChildAt(0).getHeight();
            int width = receiptFrg.scrollView.getChildAt(0).getWidth();
            // Height and width come from the scroll view's first child, so the bitmap covers the
            // whole scrolled content, not only the visible part.
            Bitmap bitmap = ViewUtils.getBitmapFromView(receiptFrg.scrollView, height, width);
            // The name is a fixed prefix followed by the payment id from the fragment's data, so
            // repeated shares of one payment produce the same name.
            String fileName = new StringBuilder("Acme_payment_").append(receiptFrg.paymentData.getId()).toString();
            Activity activity = receiptFrg.requireActivity();
            // The image is saved under the app's external files directory in a screenshot
            // subfolder with a .png suffix.
            String path = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                    "/screenshot", ".png").getPath();
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The saved file is exposed through a FileProvider whose authority is the application
            // package name plus ".provider", so the receiving app gets a content URI rather than a
            // file path.
            intent.putExtra("android.intent.extra.STREAM",
                    FileProvider.getUriForFile(receiptFrg.requireContext(),
                            receiptFrg.requireContext().getApplicationContext().getPackageName() + ".provider", file));
            // The text extra pairs a localized download line with a store link built from the
            // package name.
            intent.setType("image/*"); StringBuilder builder = new StringBuilder()
                    .append(receiptFrg.getString(ir.normevia.idpay.R.string.download_idpay)).append("\n");
            intent.putExtra("android.intent.extra.TEXT",
                    builder.append("https://cafebazaar.ir/app/").append(receiptFrg.requireContext().getPackageName()).toString());
            // Starts the send intent directly, without a chooser.
            receiptFrg.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViolationPaymentData paymentData = this.paymentData;
        ViolationPaymentReceiptFrg receiptFrg = this.receiptFrg;
        String createdAt = null;
        String containerCode = null;
        String definition = null;
        String amount = null;
        String containerName = null;
        Drawable drawableIcon = null;
        int color = 0;
        String track = null;
        String description = null;
        String billTitle = null;
        String address = null;

        // Any of bits 1, 2 or 4 recomputes the status color and icon. Bit 4 alone also enters
        // here, so the first pass after construction derives them from whatever fields are already
        // set.
        if ((dirtyFlags & 7L) != 0) {

            // Mask 5 covers bits 1 and 4, so new data or a full invalidation re-derives the texts.
            // A fragment change alone skips them.
            if ((dirtyFlags & 5L) != 0) {
                Plate plate = null;
                PaidBill paidBill = null;
                OptionIdTitle deliveryType = null;

                if (paymentData != null) {
                    plate = paymentData.getPlate();
                    track = paymentData.getTrack();
                    createdAt = paymentData.getCreatedAt();
                    amount = paymentData.getAmount();
                    paidBill = paymentData.getPaidBill();
                }

                if (plate != null) {
                    containerCode = plate.getLabel();
                    containerName = plate.getName();
                }

                // Runs even when createdAt is still null. Whatever formatDate returns for null
                // decides whether infoRow2 is updated below.
                createdAt = ViewUtils.formatDate(createdAt, 0);

                if (paidBill != null) {
                    deliveryType = paidBill.getDeliveryType();
                    address = paidBill.getViolationAddress();
                }

                amount = ViewUtils.formatAmount(amount);

                if (deliveryType != null) {
                    billTitle = deliveryType.getTitle();
                }
            }

            OptionIdTitle status = null;
            if (paymentData != null) {
                status = paymentData.getStatus();
            }
            Activity activity = null;
            if (receiptFrg != null) {
                activity = receiptFrg.requireActivity();
            }
            String statusId = null;
            if (status != null) {
                statusId = status.getId();
            }
            Resources resources = null;
            if (activity != null) {
                resources = activity.getResources();
            }

            // colorRes starts as the orange resource and may be replaced by colorSelector only
            // when the status id is non-empty. With no fragment it is 0.
            int colorRes;
            if (receiptFrg != null) {
                AtomicInteger colorHolder = new AtomicInteger(ir.normevia.idpay.R.color.md_orange_700);
                ValueConsumer colorSelector = new ValueConsumer(colorHolder, 2);
                // the status id only changes the color when it is present
                if (statusId != null && !statusId.isEmpty()) {
                    colorSelector.onResult(statusId);
                }
                colorRes = colorHolder.get();

                // the warning icon stays unless the status id picks another one
                AtomicReference<Drawable> iconHolder = new AtomicReference<>(
                        ContextCompat.getDrawable(receiptFrg.requireActivity(), ir.normevia.idpay.R.drawable.ic_warning));
                if (statusId != null && !statusId.isEmpty()) {
                    if (statusId.equals("SUCCEED")) {
                        iconHolder.set(ContextCompat.getDrawable(receiptFrg.requireActivity(), ir.normevia.idpay.R.drawable.ic_tick_green));
                    } else if (statusId.equals("FAILED")) {
                        iconHolder.set(ContextCompat.getDrawable(receiptFrg.requireActivity(), ir.normevia.idpay.R.drawable.ic_close));
                    } else if (statusId.equals("PENDING")) {
                        iconHolder.set(ContextCompat.getDrawable(receiptFrg.requireActivity(), ir.normevia.idpay.R.drawable.ic_warning));
                    } else if (statusId.equals("WALLET_TRANSFERRED")) {
                        iconHolder.set(ContextCompat.getDrawable(receiptFrg.requireActivity(), ir.normevia.idpay.R.drawable.ic_tick_green));
                    }
                }
                drawableIcon = iconHolder.get();
            } else {
                colorRes = 0;
                drawableIcon = null;
            }

            // Resources come from the fragment's activity, so color is 0 whenever no fragment is
            // set. Otherwise colorRes is resolved with the single-argument getColor, which applies
            // no theme.
            color = resources != null ? resources.getColor(colorRes) : 0;

            // Status title and description are read only under bits 1 or 4, even though status is
            // fetched for the color on a fragment-only change.
            if ((dirtyFlags & 5L) != 0 && status != null) {
                description = status.getDescription();
                definition = status.getTitle();
            }
        }
        // Only invalidateAll sets bit 4, so the listener is attached on a full invalidation, not
        // on each data change.
        if ((dirtyFlags & 4) != 0) {
            this.layout.setOnClickListener(this.mCallback);
        }

        // Color and icon are written under the same mask that computed them.
        if ((dirtyFlags & 7L) != 0) {
            ImageBindings.loadDrawable(this.logoImage, drawableIcon);
            this.textView7.setTextColor(color);
        }
        if ((dirtyFlags & 5L) != 0) {
            // surchargeInfo shows the plate name, plateNumberInfo the violation address and
            // episodeNumberInfo the plate label, so view names do not match the data they display.
            InfoBindingAdapter.setInfoName(this.surchargeInfo, containerName);
            // A null value skips setName, so the row keeps its previous text. Rows 1, 5 and 6
            // instead pass null on to InfoBindingAdapter.setInfoName.
            if (createdAt != null) {
                this.infoRow2.setName(createdAt);
            }
            if (description != null) {
                this.infoRow3.setName(description);
            }
            if (track != null) {
                this.infoRow4.setName(track);
            }
            InfoBindingAdapter.setInfoName(this.plateNumberInfo, address);
            InfoBindingAdapter.setInfoName(this.episodeNumberInfo, containerCode);
            if (amount != null) {
                this.referenceNumberInfo.setName(amount);
            }
            // definition is the status title and is passed to setTitle even when null.
            TextBindingAdapter.setTitle(this.textView7, definition);
            if (billTitle != null) {
                this.infoRow8.setName(billTitle);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone. That satisfies both mask 5 and mask 7, so the next pass attaches
            // the listener and recomputes texts, color and icon.
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }
}
