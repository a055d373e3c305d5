/*
 * Binds a taxi payment receipt: text comes from a PaymentTaxiModel, the status icon and dashed
 * line colour come from a ReceiptTaxiFrg, and tapping the header captures the receipt as an image
 * and shares it. setTaxiModel sets dirty bit 1, setReceiptFragment sets bit 2, and each then
 * requests a rebind; invalidateAll sets bit 4, which attaches the listener. executeBindings
 * snapshots the bits and recomputes model text when bit 1 or 4 is set, and the status icon and
 * colour when bit 2 or 4 is set. It then updates only the matching views.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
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

import callback.ClickHandler;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.TitleValueModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.MetaInquiryTaxiModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTaxiFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import androidx.appcompat.content.res.AppCompatResources;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

import java.io.File;

public class ReceiptTaxiBinding extends TaxiReceiptBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.cv_toolbar, 12);
        VIEWS_BY_ID.put(R.id.home, 13);
        VIEWS_BY_ID.put(R.id.parent, 14);
        VIEWS_BY_ID.put(R.id.cons_half_up, 15);
        VIEWS_BY_ID.put(R.id.te_st_acceptor, 16);
        VIEWS_BY_ID.put(R.id.te_st_price, 17);
        VIEWS_BY_ID.put(R.id.te_st_date, 18);
        VIEWS_BY_ID.put(R.id.te_st_time, 19);
        VIEWS_BY_ID.put(R.id.te_st_code, 20);
        VIEWS_BY_ID.put(R.id.logo_idpay, 21);
        VIEWS_BY_ID.put(R.id.logo_shaparak, 22);
        VIEWS_BY_ID.put(R.id.cons_status, 23);
        VIEWS_BY_ID.put(R.id.constraintLayout2, 24);
        VIEWS_BY_ID.put(R.id.textView3, 25);
        VIEWS_BY_ID.put(R.id.imageView2, 26);
    }

    // bit 1: taxi model, bit 2: fragment, bit 4: click listener
    public long mDirtyFlags = -1L;
    /**
     * One ClickHandler with source id 1 serves the header layout; its taps arrive in onClick.
     */
    public final View.OnClickListener mCallback;

    public ReceiptTaxiBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the bound views found through their binding tags fill the low indices, and
        // VIEWS_BY_ID supplies slots 12 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEWS_BY_ID));
    }

    private ReceiptTaxiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[24], (CVToolbarV2) bindings[12],
                (AppCompatImageView) bindings[13], (ImageView) bindings[26], (ImageView) bindings[10],
                (CVAvatarView) bindings[3], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[22],
                (ScrollView) bindings[14], (ReceiptV2) bindings[1], (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[20],
                (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[19],
                (AppCompatTextView) bindings[2], (TextView) bindings[8], (TextView) bindings[25],
                (TextView) bindings[4]);
        // Clears the binding tags on the bound views, including the root ConstraintLayout in slot
        // 0, which has no field of its own.
        headerLayout.setTag(null);
        driverImage.setTag(null);
        avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        receiptView.setTag(null);
        originText.setTag(null);
        destinationText.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        trackingText.setTag(null);
        totalText.setTag(null);
        // Registers the binding on the root view so the data binding library can look it up later.
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        // invalidateAll replaces the initial all-ones flags with 4. Masks 5 and 6 both include bit
        // 4, so the first pass still runs every branch.
        invalidateAll();
    }

    @Override
    public void setTaxiModel(PaymentTaxiModel newValue) {
        this.taxiModel = newValue;
        synchronized (this) {
            // Bit 1 refreshes the model-driven texts and avatar only; the status icon reads the
            // fragment's own paymentTaxiModel, so it is not refreshed here.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setReceiptFragment(ReceiptTaxiFrg newValue) {
        this.fragment = newValue;
        synchronized (this) {
            // Bit 2 refreshes the status icon and dashed line colour, both of which are read from
            // the fragment.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ReceiptTaxiFrg fragment = this.fragment;
        // Without a fragment the tap is ignored.
        if (fragment != null) {
            // Screenshot of the receipt, saved and shared as an image
            int height = fragment.scrollView.getChildAt(0).getHeight();
            // Height above and width here come from the scroll view's first child, so the capture
            // spans the whole scrollable receipt and not just the visible part.
            int width = fragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap = ViewUtils.captureView(fragment.scrollView, height, width);
            // The file name is a fixed prefix plus the payment id, so each payment maps to one
            // name.
            String fileName = new StringBuilder("IDPay_payment_")
                    .append(fragment.paymentTaxiModel.getId()).toString();
            Activity activity = fragment.requireActivity();
            // Saves the image as PNG under a screenshot folder inside the app's external files
            // directory; the returned path is wrapped in a File for sharing.
            String filePath = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                    "/screenshot", ".png").getPath();
            File file = new File(filePath);
            Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The content URI comes from FileProvider with an authority equal to the application
            // package name plus .provider. getUriForFile succeeds only if a provider with that
            // authority is declared for the app.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(fragment.requireContext(),
                    fragment.requireContext().getApplicationContext().getPackageName() + ".provider", file));
            // The share text is the download prompt string, a newline, then a store page address
            // ending in this app's package name.
            intent.setType("image/*"); StringBuilder base = new StringBuilder()
                    .append(fragment.getString(R.string.download_idpay)).append("\n");
            intent.putExtra("android.intent.extra.TEXT",
                    base.append("https://cafebazaar.ir/app/").append(fragment.requireContext().getPackageName())
                            .toString());
            fragment.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentTaxiModel taxiModel = this.taxiModel;
        ReceiptTaxiFrg fragment = this.fragment;
        String track;
        String amount;
        String time;
        String date;
        String description;
        String statusLabel;
        String imageUrl;
        String driverName;
        // Mask 5 is bit 1 or bit 4: a new taxi model or a full invalidation.
        if ((dirtyFlags & 5L) != 0L) {
            String rawDescription;
            Integer amountValue;
            TitleModel status;
            MetaInquiryTaxiModel metadata;
            String createdAt;
            // A null model leaves every derived string null, and those nulls then reach the text
            // setters below.
            if (taxiModel != null) {
                track = taxiModel.getTrack();
                rawDescription = taxiModel.getDescription();
                amountValue = taxiModel.getAmount();
                status = taxiModel.getStatus();
                metadata = taxiModel.getMetadata();
                createdAt = taxiModel.getCreated_at();
            } else {
                createdAt = null;
                track = null;
                rawDescription = null;
                amountValue = null;
                status = null;
                metadata = null;
            }
            String cleanedDescription;
            if (rawDescription != null) {
                // Carriage returns are removed here and the text is trimmed further down, so
                // "A\r\nB " becomes "A\nB".
                cleanedDescription = rawDescription.replace("\r", "");
            } else {
                cleanedDescription = null;
            }
            // The amount becomes the decimal text of the Integer, e.g. 150000 gives "150000",
            // which formatPrice formats later.
            amount = amountValue != null ? amountValue.toString() : null;
            Optional2 statusTitle;
            if (status != null) {
                statusTitle = status.getTitle();
            } else {
                statusTitle = null;
            }
            TitleValueModel image;
            TitleValueModel name;
            if (metadata != null) {
                image = metadata.getImage();
                name = metadata.getName();
            } else {
                image = null;
                name = null;
            }
            // The same created_at value is formatted twice with different mode arguments, one
            // result for the time and one for the date.
            time = ViewUtils.formatDate(createdAt, 2);
            date = ViewUtils.formatDate(createdAt, 1);
            description = cleanedDescription != null ? cleanedDescription.trim() : null;
            String title = statusTitle != null
                    ? (String) (statusTitle.isPresent() ? statusTitle.value : "") : null;
            Optional2 imageValue;
            if (image != null) {
                imageValue = image.getValue();
            } else {
                imageValue = null;
            }
            Optional2 nameValue;
            if (name != null) {
                nameValue = name.getValue();
            } else {
                nameValue = null;
            }
            // The status label puts the payment_taxi string resource in front of the status title;
            // the title is empty when its Optional2 is absent.
            statusLabel = statusText.getResources().getString(R.string.payment_taxi) + title;
            if (imageValue != null) {
                // imageUrl is empty rather than null when the image value is absent; the avatar
                // loader below skips both cases.
                imageUrl = (String) (imageValue.isPresent() ? imageValue.value : "");
            } else {
                imageUrl = null;
            }
            driverName = nameValue != null ? (String) (nameValue.isPresent() ? nameValue.value : "") : null;
        } else {
            date = null;
            statusLabel = null;
            imageUrl = null;
            description = null;
            driverName = null;
            track = null;
            amount = null;
            time = null;
        }
        int statusColor = 0;
        // Mask 6 is bit 2 or bit 4: a new fragment or a full invalidation.
        long fragmentFlags = dirtyFlags & 6L;
        Drawable statusDrawable;
        if (fragmentFlags != 0L) {
            int color;
            boolean succeed = false;
            if (fragment != null) {
                // The colour comes from the fragment, and the status id comes from the fragment's
                // own paymentTaxiModel, not from the taxiModel field bound above.
                color = fragment.getStatusColor();
                Optional2 statusId = fragment.paymentTaxiModel.getStatus().getId();
                // Only an id of exactly SUCCEED selects the tick. Any other id, an absent id
                // (compared as an empty string) or a missing fragment selects the close icon.
                succeed = ((String) (statusId.isPresent() ? statusId.value : "")).equals("SUCCEED");
            } else {
                color = 0;
            }
            if (fragmentFlags != 0L) {
                dirtyFlags |= succeed ? 16L : 8L;
            }
            Context context;
            int drawableId;
            if (succeed) {
                context = driverImage.getContext();
                drawableId = R.drawable.ic_tick;
            } else {
                context = driverImage.getContext();
                drawableId = R.drawable.ic_close;
            }
            // Both branches use driverImage's context; only the drawable id differs.
            statusDrawable = AppCompatResources.getDrawable(context, drawableId);
            statusColor = color;
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            headerLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 6L) != 0L) {
            ImageBindings.loadDrawable(driverImage, statusDrawable);
            // A colour of 0, as with no fragment, leaves the dashed line colour as it was.
            if (statusColor != 0) {
                receiptView.setColorDashedLine(statusColor);
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The avatar loads only for a non-empty URL, so a missing image keeps whatever the
            // avatar already shows.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                ViewUtils.loadImage(avatarView.getAvatar(), imageUrl);
            }
            TextBindingAdapter.setText(originText, description);
            TextBindingAdapter.setText(destinationText, track);
            TextBindingAdapter.setText(priceText, date);
            // The price text is the formatted amount, a space and the rial string; it is always
            // set on a model pass, even when amount is null.
            dateText.setText(ViewUtils.formatPrice(amount) + " " + dateText.getContext().getString(R.string.rial));
            BindingAdapters.setTextValue(statusText, statusLabel);
            TextBindingAdapter.setText(trackingText, time);
            // The status label and driver name go through BindingAdapters.setTextValue, while the
            // other texts use TextBindingAdapter.setText.
            BindingAdapters.setTextValue(totalText, driverName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4 alone. Both masks include 4, so this forces the model
            // branch, the status branch and the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
