/*
 * Concrete binding for the charge payment receipt: it maps the layout's views into the
 * ReceiptChargeBinding fields and copies a PaymentSimModel and a ReceiptChargeFragment onto those
 * views. Each setter stores its value, sets a dirty bit (0x1 for the model, 0x2 for the fragment)
 * and requests a rebind; invalidateAll sets 0x4, which only the first full bind uses.
 * executeBindings snapshots and clears those bits under the object lock, derives texts, colors and
 * icons only for the groups whose inputs changed, and then writes them to the views. Tapping the
 * main layout goes through ClickHandler to onClick, which captures the receipt as a PNG file and
 * opens a share intent with it.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import adapters.TextBindingAdapter;
import app.binding2.ImageBindings;
import callback.ClickHandler;
import androidx.core.content.ContextCompat;
import app.tasks.ReceiptCallbackAdapter;
import adapters.BindingAdapters;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends the abstract receipt binding and receives its clicks through the
 * ClickHandler.ClickCallback interface.
 */
public class PaymentReceiptBindingImpl extends ReceiptChargeBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, so
     * mapBindings can find them by id instead of by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 15 through 31 belong to these id-only views; slots 0 through 14 come from views
        // tagged for binding in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 15);
        sViewsWithIds.put(R.id.home, 16);
        sViewsWithIds.put(R.id.parent, 17);
        sViewsWithIds.put(R.id.cons_internet_data, 18);
        sViewsWithIds.put(R.id.te_st_acceptor_code, 19);
        sViewsWithIds.put(R.id.txt_title_mobile__, 20);
        sViewsWithIds.put(R.id.txt_title_total_price, 21);
        sViewsWithIds.put(R.id.txt_title_operator, 22);
        sViewsWithIds.put(R.id.txt_des, 23);
        sViewsWithIds.put(R.id.txt_title_sim_card, 24);
        sViewsWithIds.put(R.id.te_st_date, 25);
        sViewsWithIds.put(R.id.te_st_time, 26);
        sViewsWithIds.put(R.id.logo_idpay, 27);
        sViewsWithIds.put(R.id.logo_shaparak, 28);
        sViewsWithIds.put(R.id.constraintLayout2, 29);
        sViewsWithIds.put(R.id.textView3, 30);
        sViewsWithIds.put(R.id.imageView2, 31);
    }

    /**
     * The phone number view, slot 4, which has no field in the base class and so is held here.
     */
    @Nullable
    public final TextView mboundView4;

    /**
     * Created once in the constructor and attached to mainLayout during the first bind.
     */
    @NonNull
    public final View.OnClickListener mShareClickListener;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * 32 is the size of the bindings array, one slot for each index from 0 through 31 used below.
     */
    public PaymentReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    /**
     * The indexes in the casts must match the layout's binding tags and sViewsWithIds; a mismatch
     * gives the base class the wrong view or a ClassCastException.
     */
    private PaymentReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (ir.normevia.idpay.view.customview.CVToolbarV2) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (android.widget.ScrollView) bindings[17]
                , (ir.normevia.idpay.view.customview.ReceiptV2) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the binding tags that mapBindings read, so those view tags are free for other
        // code once the mapping is done.
        this.mainLayout.setTag(null);
        this.mainBody.setTag(null);
        this.ivIdpayLogo.setTag(null);
        this.btn4.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.htmlTextScrollView.setTag(null);
        this.txtTitlePayer.setTag(null);
        this.txtTitlePrice.setTag(null);
        this.txtPhoneNumber.setTag(null);
        this.txtTitleTime.setTag(null);
        this.txtCountGiftcard.setTag(null);
        this.txtNumberGiftCard.setTag(null);
        this.txtPayer.setTag(null);
        this.txtDescription.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the data-binding runtime can
        // find it later from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mShareClickListener = new ClickHandler(this, 1);
        // Queues the first full bind; until it runs the views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced; bit 4 lies inside every
            // mask in executeBindings (7, 5, 6, 4), so one full bind sets the click listener and
            // every derived value.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPaymentSimModel(@Nullable PaymentSimModel PaymentSimModel) {
        // The field is written before the flag is set, so a bind that sees bit 0x1 also sees the
        // new model.
        this.paymentSimModel = PaymentSimModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 8 before scheduling the rebind that will read the
        // model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setReceiptChargeFragment(@Nullable ReceiptChargeFragment ReceiptChargeFragment) {
        this.receiptChargeFragment = ReceiptChargeFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 9 is notified for the fragment, mirroring setPaymentSimModel with bit 0x2.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setter that runs during this
            // bind sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentSimModel paymentSimModel = this.paymentSimModel;
        ReceiptChargeFragment receiptChargeFragment = this.receiptChargeFragment;
        // Bits 0x1, 0x2 and 0x4 together; a flag value of 0 skips all derivation and leaves the
        // texts and colors untouched.
        long anyChanged = 7L & dirtyFlags;
        String phone;
        int colorResId;
        String trackText;
        String dateText;
        int color;
        String statusText;
        String timeText;
        String entityTitle;
        int operatorLogo;
        Drawable statusDrawable;
        String descriptionText;
        String track;
        String amount;
        if (anyChanged != 0L) {
            // Bits 0x1 and 0x4: the model texts are derived after setPaymentSimModel or a full
            // invalidate, but not when only the fragment changed.
            long modelChanged = dirtyFlags & 5L;
            if (modelChanged != 0L) {
                String description;
                String createdAt;
                ModelListX entity;
                if (paymentSimModel != null) {
                    phone = paymentSimModel.getPhone();
                    track = paymentSimModel.getTrack();
                    createdAt = paymentSimModel.getCreatedAt();
                    description = paymentSimModel.getDescription();
                    amount = paymentSimModel.getAmount();
                    entity = paymentSimModel.getEntity();
                } else {
                    phone = null;
                    track = null;
                    description = null;
                    amount = null;
                    createdAt = null;
                    entity = null;
                }
                // String.valueOf turns a null track into the text "null", so this view never
                // receives a null value.
                trackText = String.valueOf(track);
                // The date and the time both come from the same createdAt string, using mode 1 for
                // the date and mode 2 for the time.
                dateText = ViewUtils.formatDate(createdAt, 1);
                timeText = ViewUtils.formatDate(createdAt, 2);
                if (description != null) {
                    // Line breaks become spaces, so a description such as a newline b is shown as
                    // a b on one line.
                    descriptionText = description.replace("\n", " ");
                } else {
                    descriptionText = null;
                }
                if (entity != null) {
                    entityTitle = entity.getTitle();
                } else {
                    entityTitle = null;
                }
            } else {
                timeText = null;
                descriptionText = null;
                phone = null;
                track = null;
                entityTitle = null;
                amount = null;
                trackText = null;
                dateText = null;
            }
            // The status is read outside the model-only branch because the color and icon also
            // depend on the fragment, which can change alone.
            TitleModel status;
            if (paymentSimModel != null) {
                status = paymentSimModel.getStatus();
            } else {
                status = null;
            }
            Activity activity;
            if (receiptChargeFragment != null) {
                // requireActivity throws if the fragment is not attached, so the fragment must be
                // attached before it is bound.
                activity = receiptChargeFragment.requireActivity();
            } else {
                activity = null;
            }
            Optional2 statusIdValue;
            if (status != null) {
                statusIdValue = status.getId();
            } else {
                statusIdValue = null;
            }
            Resources resources;
            if (activity != null) {
                resources = activity.getResources();
            } else {
                resources = null;
            }
            String statusId;
            if (statusIdValue != null) {
                // Casts the wrapped id to String; the cast fails at run time if the id holds
                // another type.
                statusId = (String) statusIdValue.value;
            } else {
                statusId = null;
            }
            if (receiptChargeFragment != null) {
                // The default is orange; only SUCCEED turns it green and only FAILED turns it red,
                // so a null, empty or other id such as PENDING stays orange.
                AtomicInteger statusColor = new AtomicInteger(R.color.md_orange_700);
                if (isNotEmpty(statusId)) {
                    if (statusId.equals("SUCCEED")) {
                        statusColor.set(R.color.green_700);
                    } else if (statusId.equals("FAILED")) {
                        statusColor.set(R.color.red_700);
                    }
                }
                colorResId = statusColor.get();
                FragmentActivity fragmentActivity = receiptChargeFragment.requireActivity();
                // The warning icon is the default; the adapter gets both the fragment and the
                // reference, and whatever the reference holds afterwards is used as the status
                // icon.
                Drawable warningDrawable = ContextCompat.getDrawable(fragmentActivity, R.drawable.ic_warning);
                AtomicReference drawableReference = new AtomicReference<>(warningDrawable);
                ReceiptCallbackAdapter iconSetter = new ReceiptCallbackAdapter(receiptChargeFragment, drawableReference);
                // For an empty or null status id the adapter is not called, so the warning icon
                // remains.
                if (isNotEmpty(statusId)) {
                    iconSetter.onResult(statusId);
                }
                statusDrawable = (Drawable) drawableReference.get();
            } else {
                colorResId = 0;
                statusDrawable = null;
            }
            if (resources != null) {
                // With no fragment both resources and colorResId are unset, and color falls back
                // to 0.
                color = resources.getColor(colorResId);
            } else {
                color = 0;
            }
            if (modelChanged != 0L) {
                Optional2<String> statusTitle;
                if (status != null) {
                    statusTitle = status.getTitle();
                } else {
                    statusTitle = null;
                }
                // A missing title inside the status falls back to the pending string; with no
                // status at all titleText is null, and the concatenation below appends the text
                // "null".
                String titleText = statusTitle != null
                        ? statusTitle.orElse(txtPhoneNumber.getResources().getString(R.string.pending)) : null;
                statusText = txtPhoneNumber.getResources().getString(R.string.status_pay) + titleText;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 6L) != 0L) {
                // The operator logo depends only on the fragment, so it is recomputed for bits 0x2
                // and 0x4.
                operatorLogo = UiUtils.getServiceLogo(receiptChargeFragment != null ? receiptChargeFragment.operator : null);
            } else {
                operatorLogo = 0;
            }
        } else {
            phone = null;
            colorResId = 0;
            trackText = null;
            dateText = null;
            color = 0;
            statusText = null;
            timeText = null;
            entityTitle = null;
            track = null;
            amount = null;
            operatorLogo = 0;
            statusDrawable = null;
            descriptionText = null;
        }
        // Only a full invalidation sets bit 4, so the share listener is attached once, on the
        // first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainLayout.setOnClickListener(mShareClickListener);
        }
        if (anyChanged != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own background.
            if (getBuildSdkInt() >= 21) {
                this.mainBody.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            ImageBindings.loadDrawable(this.btn4, statusDrawable);
            ReceiptV2 receiptView = this.htmlTextScrollView;
            // A zero color resource means no fragment was bound, and the dashed line keeps its
            // current color.
            if (colorResId != 0) {
                receiptView.setColorDashedLine(colorResId);
            }
            this.txtPhoneNumber.setTextColor(color);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindings.loadResource(this.ivIdpayLogo, operatorLogo);
        }
        // The text views are written only when the model or a full invalidate is pending, matching
        // the guard that derived their values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.mboundView4, phone);
            TextBindingAdapter.setText(this.txtTitlePayer, trackText);
            TextBindingAdapter.setText(this.txtTitlePrice, dateText);
            TextBindingAdapter.setText(this.txtPhoneNumber, statusText);
            TextBindingAdapter.setText(this.txtTitleTime, timeText);
            BindingAdapters.bindTitle(this.txtCountGiftcard, entityTitle);
            // The amount is formatted and followed by a space and the rial label, for example a
            // formatted amount then " " then the label.
            this.txtNumberGiftCard.setText(ViewUtils.formatPrice(amount) + " " + this.txtNumberGiftCard.getContext().getString(R.string.rial));
            TextBindingAdapter.setText(this.txtPayer, track);
            TextBindingAdapter.setText(this.txtDescription, descriptionText);
        }
    }

    // True for a non-empty string, a boolean or number, or an object with at least one non-null field
    private static boolean isNotEmpty(Object value) {
        // Non-empty strings and Boolean, Integer or Long values count as present; an empty string
        // falls through to the reflection check and is rejected by the String test at the end.
        try {
            if ((value instanceof String && !((String) value).isEmpty()) || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            // Any other object is present when at least one declared field holds a non-null value,
            // ignoring fields whose name contains CREATOR.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception e) {
                    // fields that cannot be read are skipped
                }
            }
            // The String test makes an empty string false even when its own internal fields are
            // non-null, so for example "SUCCEED" gives true and "" gives false.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ReceiptChargeFragment receiptChargeFragment = this.receiptChargeFragment;
        // Without a bound fragment the tap does nothing.
        if (receiptChargeFragment != null) {
            // The size of the scroll view's first child is used, so the bitmap covers the whole
            // receipt content, not only the part on screen.
            int height = receiptChargeFragment.scrollView.getChildAt(0).getHeight();
            int width = receiptChargeFragment.scrollView.getChildAt(0).getWidth();
            // viewToBitmap takes the height before the width.
            Bitmap bitmap = ViewUtils.viewToBitmap(receiptChargeFragment.scrollView, height, width);
            // The purchase id makes each saved file name specific to the purchase, so saving the
            // same purchase again reuses that name.
            String fileName = new StringBuilder("Acme_payment_")
                    .append(receiptChargeFragment.purchaseModel.getId()).toString();
            Activity activity = receiptChargeFragment.requireActivity();
            // Saves into the app's external files directory, in a screenshot subfolder with a .png
            // extension, and keeps the resulting path.
            String path = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                    "/screenshot", ".png").getPath();
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus .provider, which must match a FileProvider
            // declared by the app, or getUriForFile throws.
            intent.putExtra("android.intent.extra.STREAM",
                    FileProvider.getUriForFile(receiptChargeFragment.requireContext(),
                            receiptChargeFragment.requireContext().getApplicationContext().getPackageName() + ".provider", file));
            // The shared text is the download string, a newline, then a store page link built from
            // the package name.
            intent.setType("image/*"); StringBuilder builder = new StringBuilder()
                    .append(receiptChargeFragment.getString(R.string.download_idpay)).append("\n");
            intent.putExtra("android.intent.extra.TEXT",
                    builder.append("https://cafebazaar.ir/app/").append(receiptChargeFragment.requireContext().getPackageName()).toString());
            // The send intent is started directly, so the system decides which app or chooser
            // handles it.
            receiptChargeFragment.startActivity(intent);
        }
    }

}
