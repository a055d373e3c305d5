/*
 * Binds an internet-package purchase receipt screen and turns a tap on its root layout into a
 * shared screenshot. setPaymentSim and setReceiptFragment each store their input, set their own
 * dirty bit and request a rebind. executeBindings reads both inputs, derives the texts from the
 * payment model and a status color and icon through the fragment's activity, and writes them into
 * the views. onClick is reached through the ClickHandler listener created in the constructor; it
 * renders the fragment's scroll content to a PNG and starts a send intent for it. The dirty flags
 * are guarded by the instance lock, and the listener is attached only on a pass after
 * invalidateAll.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.common.AppConstants;
import androidx.core.content.ContextCompat;
import app.handlers.DispatchListener;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ReceiptInternetFragment;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import app.callbacks4.ItemClickListener;
import adapters.TextBindingAdapter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ReceiptInternetBinding2 extends ReceiptInternetBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to slots 16 through 33 of the 34-slot bindings array; slots 0 to 15 hold
     * views located through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 16);
        sViewsWithIds.put(R.id.home, 17);
        sViewsWithIds.put(R.id.parent, 18);
        sViewsWithIds.put(R.id.cons_internet_data, 19);
        sViewsWithIds.put(R.id.te_st_acceptor_code, 20);
        sViewsWithIds.put(R.id.txt_title_mobile__, 21);
        sViewsWithIds.put(R.id.txt_title_total_price, 22);
        sViewsWithIds.put(R.id.txt_title_operator, 23);
        sViewsWithIds.put(R.id.txt_title_sim_card, 24);
        sViewsWithIds.put(R.id.txt_title_duration, 25);
        sViewsWithIds.put(R.id.te_st_date, 26);
        sViewsWithIds.put(R.id.te_st_time, 27);
        sViewsWithIds.put(R.id.txt_title_package_type, 28);
        sViewsWithIds.put(R.id.logo_idpay, 29);
        sViewsWithIds.put(R.id.logo_shaparak, 30);
        sViewsWithIds.put(R.id.constraintLayout2, 31);
        sViewsWithIds.put(R.id.textView3, 32);
        sViewsWithIds.put(R.id.imageView2, 33);
    }

    /**
     * Routes root layout clicks to onClick with callback id 1; it is created once in the
     * constructor and attached in executeBindings.
     */
    public final View.OnClickListener shareClickListener;
    // views
    public final TextView durationText;
    public final TextView phoneText;
    /**
     * Bit 1 marks a new payment model, bit 2 a new fragment, and bit 4 the full invalidation that
     * also attaches the click listener.
     */
    public long dirtyFlags = -1L;

    public ReceiptInternetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private ReceiptInternetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter order, because
        // each slot is handed to a fixed view field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[31], (CVToolbarV2) bindings[16],
                (AppCompatImageView) bindings[17], (ImageView) bindings[9], (ImageView) bindings[33],
                (ImageView) bindings[14], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[30],
                (ScrollView) bindings[18], (ReceiptV2) bindings[1], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[20], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[2],
                (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[32], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[23],
                (TextView) bindings[28], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[12]);
        this.amountText.setTag(null);
        this.bottomLabel.setTag(null);
        this.receiptInfoLayout.setTag(null);
        // The duration and phone views are held here rather than in the superclass; they are taken
        // from slots 8 and 4.
        this.durationText = (TextView) bindings[8];
        this.durationText.setTag(null);
        this.logoImage.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.receiptView.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareIcon.setTag(null);
        this.f2Type.setTag(null);
        this.f3.setTag(null);
        this.f3Amount.setTag(null);
        this.f3Type.setTag(null);
        this.f4.setTag(null);
        this.f5.setTag(null);
        // Tagging the root with this binding lets the root view be mapped back to its binding
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.shareClickListener = new ClickHandler(this, 1);
        // Sets flag 4, so the first binding pass also wires the share click listener.
        invalidateAll();
    }

    @Override
    public void setReceiptFragment(ReceiptInternetFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Only bit 2 is set, so executeBindings recomputes the status color and icon but,
            // without bit 1 or 4, leaves the model texts as they are.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View v) {
        // Does nothing when no fragment has been set; the callback id is not consulted, since only
        // one listener feeds this method.
        ReceiptInternetFragment fragment = this.fragment;
        // fragment != null
        boolean fragment_JavaLangObjectNull = (fragment) != (null);
        if (fragment_JavaLangObjectNull) {
            {
                // Uses the size of the scroll view's first child, so the bitmap is sized to the
                // whole content rather than to the visible viewport.
                int height = fragment.scrollView.getChildAt(0).getHeight();
                int width = fragment.scrollView.getChildAt(0).getWidth();
                Bitmap bitmap = ViewUtils.getBitmapFromView(fragment.scrollView, height, width);
                // For example, a purchase id of 42 gives the name Sample_payment_42; saveBitmap
                // also receives the screenshot folder and the .png suffix.
                String fileName = new StringBuilder("Sample_payment_")
                        .append(fragment.purchaseModel.getId()).toString();
                Activity activity = fragment.requireActivity();
                ItemClickListener<String> sharedValue = ApplicationC.stringLiveData;
                // getExternalFilesDir(null) is the app's own external folder, and the path of the
                // saved file becomes the file that is shared.
                String path = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                        "/screenshot", ".png").getPath();
                File file = new File(path);
                Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The file is shared through a content URI whose authority is the package name
                // plus .provider, which has to match a FileProvider declared for the app.
                intent.putExtra("android.intent.extra.STREAM",
                        FileProvider.getUriForFile(fragment.requireContext(),
                                fragment.requireContext().getApplicationContext().getPackageName() + ".provider", file));
                intent.setType("image/*"); StringBuilder builder = new StringBuilder()
                        .append(fragment.getString(R.string.download_idpay)).append("\n");
                Long value = AppConstants.MIN_AMOUNT;
                // The share text is the download_idpay string, a newline, and a store page address
                // ending in the app's package name.
                intent.putExtra("android.intent.extra.TEXT",
                        builder.append("https://cafebazaar.ir/app/").append(fragment.requireContext().getPackageName()).toString());
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentSimModel paymentSim = this.paymentSim;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Mask 7 covers all three bits; any of them recomputes the status color and icon, which
        // depend on both the model and the fragment.
        long allDirty = 7L & dirtyFlags;
        Drawable drawable;
        int color;
        String statusPay;
        int statusColor;
        String formatWeekDay;
        String durationPlusDays;
        String simTypeTitle;
        String track;
        String dateNotify;
        int entityLogo;
        String title;
        String phone;
        String billAmount;
        String entityTitle;
        if (allDirty != 0L) {
            // Mask 5 means a new payment model or a full invalidation; only then are the
            // model-derived texts read, otherwise they stay null and are not written.
            long modelDirty = dirtyFlags & 5L;
            if (modelDirty != 0L) {
                PackInternetModel _package;
                String trackValue;
                String createdAt;
                ModelListX entity;
                // A null payment model nulls every value read from it, and the package values
                // below then become null too.
                if (paymentSim != null) {
                    _package = paymentSim.get_package();
                    phone = paymentSim.getPhone();
                    trackValue = paymentSim.getTrack();
                    createdAt = paymentSim.getCreatedAt();
                    entity = paymentSim.getEntity();
                } else {
                    _package = null;
                    phone = null;
                    createdAt = null;
                    trackValue = null;
                    entity = null;
                }
                String duration;
                ModelListX simType;
                if (_package != null) {
                    billAmount = _package.getBillAmount();
                    title = _package.getTitle();
                    duration = _package.getDuration();
                    simType = _package.getSimType();
                } else {
                    simType = null;
                    duration = null;
                    billAmount = null;
                    title = null;
                }
                track = String.valueOf(trackValue);
                dateNotify = ViewUtils.formatDate(createdAt, 1);
                formatWeekDay = ViewUtils.formatDate(createdAt, 2);
                if (entity != null) {
                    entityTitle = entity.getTitle();
                } else {
                    entityTitle = null;
                }
                // Appends the localized days string to the duration exactly as the package
                // supplies it.
                durationPlusDays = new StringBuilder(duration)
                        .append(durationText.getResources().getString(R.string.days)).toString();
                // The logo resource is chosen from the entity title.
                entityLogo = UiUtils.getServiceLogo(entityTitle);
                simTypeTitle = simType != null ? simType.getTitle() : null;
            } else {
                durationPlusDays = null;
                entityLogo = 0;
                simTypeTitle = null;
                formatWeekDay = null;
                entityTitle = null;
                dateNotify = null;
                phone = null;
                track = null;
                billAmount = null;
                title = null;
            }
            TitleModel status;
            if (paymentSim != null) {
                status = paymentSim.getStatus();
            } else {
                status = null;
            }
            Activity activity;
            if (fragment != null) {
                activity = fragment.requireActivity();
            } else {
                activity = null;
            }
            // The value of the status id is cast to String; that string drives both the color and
            // the icon below.
            Optional2 statusId = status != null ? status.getId() : null;
            Resources resources;
            if (activity != null) {
                resources = activity.getResources();
            } else {
                resources = null;
            }
            String statusValue;
            if (statusId != null) {
                statusValue = (String) statusId.value;
            } else {
                statusValue = null;
            }
            if (fragment != null) {
                // Orange is the default; colorRes is handed to the listener, and whatever it holds
                // afterwards becomes the color.
                AtomicInteger colorRes = new AtomicInteger(R.color.md_orange_700);
                DispatchListener colorListener = new DispatchListener(colorRes, 5);
                // the status counts when it is a non-empty value or an object with a set field
                boolean applyColor = false;
                // For a String status this test reduces to being non-empty: an empty string
                // reaches the field scan, but the final instanceof String check keeps the result
                // false, and null skips both branches.
                try {
                    if (statusValue instanceof String && !statusValue.isEmpty() || (Object) statusValue instanceof Boolean
                            || (Object) statusValue instanceof Integer || (Object) statusValue instanceof Long) {
                        applyColor = true;
                    } else if (statusValue != null) {
                        boolean hasField = false;
                        for (Field field : statusValue.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(statusValue) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                        applyColor = hasField && !(statusValue instanceof String);
                    }
                } catch (NullPointerException e) {
                    applyColor = false;
                }
                if (applyColor) {
                    // Only a non-empty status reaches the listener, so an empty or missing status
                    // keeps the orange default.
                    colorListener.accept(statusValue);
                }
                color = colorRes.get();
                androidx.fragment.app.FragmentActivity fragmentActivity = fragment.requireActivity();
                Drawable warningIcon = ContextCompat.getDrawable(fragmentActivity, R.drawable.ic_warning);
                // The warning icon is the default, kept for any status other than SUCCEED or
                // FAILED.
                AtomicReference<Drawable> reference = new AtomicReference<>(warningIcon);
                // same presence check as for the color
                boolean applyIcon = false;
                try {
                    if (statusValue instanceof String && !statusValue.isEmpty() || (Object) statusValue instanceof Boolean
                            || (Object) statusValue instanceof Integer || (Object) statusValue instanceof Long) {
                        applyIcon = true;
                    } else if (statusValue != null) {
                        boolean hasField = false;
                        for (Field field : statusValue.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(statusValue) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                        applyIcon = hasField && !(statusValue instanceof String);
                    }
                } catch (NullPointerException e) {
                    applyIcon = false;
                }
                if (applyIcon) {
                    int mode = ReceiptInternetFragment.mode;
                    Objects.requireNonNull(fragment);
                    // These are exact, case-sensitive matches: SUCCEED switches to the tick and
                    // FAILED to the close icon.
                    if (statusValue.equals("SUCCEED")) {
                        androidx.fragment.app.FragmentActivity iconActivity = fragment.requireActivity();
                        reference.set(ContextCompat.getDrawable(iconActivity, R.drawable.ic_tick));
                    } else if (statusValue.equals("FAILED")) {
                        androidx.fragment.app.FragmentActivity iconActivity = fragment.requireActivity();
                        reference.set(ContextCompat.getDrawable(iconActivity, R.drawable.ic_close));
                    }
                }
                drawable = reference.get();
            } else {
                // Without a fragment there is no activity, so the color stays 0 and no icon is
                // loaded.
                color = 0;
                drawable = null;
            }
            // color holds a resource id; it is resolved to an actual color through the activity's
            // resources, or left as 0 when no activity is available.
            statusColor = resources != null ? resources.getColor(color) : 0;
            if (modelDirty != 0L) {
                Optional2<String> statusTitle;
                if (status != null) {
                    statusTitle = status.getTitle();
                } else {
                    statusTitle = null;
                }
                // The title's orElse supplies the pending string as the fallback, and the result
                // is appended after the status_pay label.
                String statusTitleOrPending = statusTitle != null
                        ? statusTitle.orElse(f3.getResources().getString(R.string.pending)) : null;
                statusPay = f3.getResources().getString(R.string.status_pay) + statusTitleOrPending;
            } else {
                statusPay = null;
            }
        } else {
            color = 0;
            billAmount = null;
            statusPay = null;
            entityLogo = 0;
            durationPlusDays = null;
            drawable = null;
            dateNotify = null;
            entityTitle = null;
            track = null;
            statusColor = 0;
            title = null;
            phone = null;
            simTypeTitle = null;
            formatWeekDay = null;
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 4L) != 0) {
            rootLayout.setOnClickListener(shareClickListener);
        }
        if (allDirty != 0L) {
            // A view's setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's own background.
            if (getBuildSdkInt() >= 21) {
                this.receiptInfoLayout.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            }
            ImageBindings.loadDrawable(shareIcon, drawable);
            // A color of 0 means no fragment was set; the dashed line then keeps its current
            // color.
            if (color != 0) {
                this.receiptView.setColorDashedLine(color);
            }
            f3.setTextColor(statusColor);
        }
        // Uses the same mask as the model texts, so views are written only when their values were
        // recomputed.
        if ((dirtyFlags & 5L) != 0) {
            ImageBindings.loadResource(logoImage, entityLogo);
            TextBindingAdapter.bindText(phoneText, phone);
            TextBindingAdapter.bindText(durationText, durationPlusDays);
            TextBindingAdapter.bindText(amountText, track);
            TextBindingAdapter.bindText(f2Type, dateNotify);
            TextBindingAdapter.bindText(f3, statusPay);
            TextBindingAdapter.bindText(bottomLabel, formatWeekDay);
            BindingAdapters.setText(f5, entityTitle);
            // Unlike the other texts, this one is set directly: the formatted price, a space and
            // the rial string.
            f4.setText(ViewUtils.formatPrice(billAmount) + " " + f4.getContext().getString(R.string.rial));
            BindingAdapters.setText(f3Amount, simTypeTitle);
            TextBindingAdapter.bindText(f3Type, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 alone; since masks 5 and 7 both include 4, a full
            // pass still refreshes every view.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public void setPaymentSim(PaymentSimModel paymentSim) {
        this.paymentSim = paymentSim;
        synchronized (this) {
            // Bit 1 alone refreshes the texts, the color and the icon, but not the click listener.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
