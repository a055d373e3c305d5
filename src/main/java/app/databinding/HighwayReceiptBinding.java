/*
 * Binds the highway payment receipt screen: it fills the plate, payment, date, amount and status
 * views from a DataPayHighwayModel and a ReceiptDebtHighwayFrg, and shares a screenshot of the
 * receipt when billLayout is clicked. Each setter records which input changed as a bit in
 * mDirtyFlags and then requests a rebind. executeBindings takes and clears those bits under the
 * object lock and updates only the groups of views that depend on them. The click goes from
 * mCallback2, a ClickHandler, to onClick, which reads the fragment's scroll view, data and context
 * at click time.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import androidx.core.content.ContextCompat;
import app.callbacks4.ItemClickListener;
import app.binding2.ImageBindings;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import app.adapter.PlateResultConsumer;
import app.common.AppConstants;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class HighwayReceiptBinding extends ReceiptDebtHighwayBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of layout views that carry no binding expression to slots 15 to 35 of the
     * bindings array; slots 0 to 14 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.home, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_half_up, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.car_tag, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView4, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.lin2, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent_in_plate, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.line_country, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bg_country, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.iran, 25);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_acceptor, 26);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_price, 27);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_date, 28);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_time, 29);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_code, 30);
        sViewsWithIds.put(ir.normevia.idpay.R.id.logo_idpay, 31);
        sViewsWithIds.put(ir.normevia.idpay.R.id.logo_shaparak, 32);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout2, 33);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView3, 34);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView2, 35);
    }
    // listeners
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 36-slot array with one slot per view, which the private
     * constructor then casts and hands to the superclass fields.
     */
    public HighwayReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout at that slot; a mismatch fails with
     * ClassCastException here, at construction time.
     */
    private HighwayReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[33]
                , (CVToolbarV2) bindings[15]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[16]
                , (ImageView) bindings[35]
                , (ImageView) bindings[13]
                , (ImageView) bindings[20]
                , (TextView) bindings[25]
                , (View) bindings[21]
                , (View) bindings[23]
                , (AppCompatImageView) bindings[31]
                , (AppCompatImageView) bindings[32]
                , (ScrollView) bindings[17]
                , (ConstraintLayout) bindings[22]
                , (ReceiptV2) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[26]
                , (TextView) bindings[30]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[29]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[34]
                , (ImageView) bindings[4]
        );
        // Clears the tags that marked these views for mapBindings, so each bound view's tag is
        // free again once the array is built.
        billLayout.setTag(null);
        paymentLayout.setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        unitText.setTag(null);
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        receipt.setTag(null);
        billIdText.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        typeText.setTag(null);
        codeText.setTag(null);
        plateText.setTag(null);
        arrowImage.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Runs last, after mCallback2 exists, because the full bind it schedules attaches
        // mCallback2 to billLayout; until this call, the field initializer leaves every dirty bit
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x4 is part of every mask tested in executeBindings (0x7,
        // 0x5, 0x6 and 0x4), so any pending model or fragment bit is still covered by the full
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a setter or invalidateAll has run since the last executeBindings, which
        // is what clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHighwayModel(@Nullable DataPayHighwayModel HighwayModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new model. Bit 0x1 reruns the payment, date, amount and status-text views, as well as
        // the status colour and icon.
        this.mHighwayModel = HighwayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setReceiptFragment(@Nullable ReceiptDebtHighwayFrg ReceiptFragment) {
        // Bit 0x2 reruns the colour, icon and plate views. The fragment also supplies the
        // Activity, resources and drawable used for the status, and it is what onClick reads.
        this.mReceiptFragment = ReceiptFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Ignores sourceId because mCallback2 is the only ClickHandler this binding creates; while no
     * fragment has been set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // receiptFragment
        ReceiptDebtHighwayFrg receiptFragment = mReceiptFragment;
        // receiptFragment != null
        boolean receiptFragmentJavaLangObjectNull = false;

        receiptFragmentJavaLangObjectNull = (receiptFragment) != (null);
        if (receiptFragmentJavaLangObjectNull) {
            // share a screenshot of the receipt
            int height = receiptFragment.scrollView.getChildAt(0).getHeight();
            int width = receiptFragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap = ViewUtils.getBitmapFromView(receiptFragment.scrollView, height, width);
            // The file name is a fixed prefix followed by the debt id, or the prefix alone when
            // the id is null, so repeated shares of one debt produce the same name.
            String fileName = new StringBuilder("PayApp_payment_")
                    .append(receiptFragment.dataDebt.getId() != null ? receiptFragment.dataDebt.getId() : "").toString();
            Activity activity = receiptFragment.requireActivity();
            ItemClickListener<String> appEvent = ApplicationC.stringLiveData;
            // The PNG goes under the app's external files directory in a screenshot subfolder, and
            // the returned file's path is then turned into a content URI.
            String path = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                    "/screenshot", ".png").getPath();
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FileProvider.getUriForFile needs a provider declared with the authority package name
            // plus ".provider" whose paths include that folder, otherwise it throws
            // IllegalArgumentException; the content URI lets the receiving app read the image.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(receiptFragment.requireContext(),
                    receiptFragment.requireContext().getApplicationContext().getPackageName() + ".provider", file));
            intent.setType("image/*"); StringBuilder builder = new StringBuilder()
                    .append(receiptFragment.getString(ir.normevia.idpay.R.string.download_idpay)).append("\n");
            Long startTime = AppConstants.MIN_AMOUNT;
            // The shared text is a download string resource, a newline, and a fixed URL prefix
            // followed by the package name.
            intent.putExtra("android.intent.extra.TEXT",
                    builder.append("https://cafebazaar.ir/app/").append(receiptFragment.requireContext().getPackageName()).toString());
            receiptFragment.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        DataPayHighwayModel highwayModel = mHighwayModel;
        ReceiptDebtHighwayFrg receiptFragment = mReceiptFragment;
        String plateTwoDigits = null;
        String paymentTypeTitleValue = null;
        Drawable statusDrawable = null;
        String plateLetter = null;
        int colorRes = 0;
        String track = null;
        String plateRegion = null;
        String date = null;
        String amount = null;
        String statusText = null;
        int colorInt = 0;
        String plateThreeDigits = null;
        String time = null;

        // Mask 0x7 matches any change. The status colour and icon are rebuilt on every pass
        // because they depend on both the model's status and the fragment.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                TitleModel paymentType = null;
                String createdAt = null;
                if (highwayModel != null) {
                    paymentType = highwayModel.getPaymentType();
                    track = highwayModel.getTrack();
                    createdAt = highwayModel.getCreatedAt();
                    amount = highwayModel.getAmount();
                }
                Optional2 paymentTypeTitle = (paymentType != null) ? paymentType.getTitle() : null;
                // Both results come from the same createdAt string: mode 1 feeds dateText and mode
                // 2 feeds plateText.
                date = ViewUtils.formatDate(createdAt, 1);
                time = ViewUtils.formatDate(createdAt, 2);
                paymentTypeTitleValue = (paymentTypeTitle != null) ? (String) paymentTypeTitle.value : null;
            }
            TitleModel status = (highwayModel != null) ? highwayModel.getStatus() : null;
            Activity activity = (receiptFragment != null) ? receiptFragment.requireActivity() : null;
            Optional2 statusId = (status != null) ? status.getId() : null;
            Resources resources = (activity != null) ? activity.getResources() : null;
            String statusIdValue = (statusId != null) ? (String) statusId.value : null;
            if (receiptFragment != null) {
                // Colour rule: the default is md_orange_700, SUCCEED gives green_700 and FAILED
                // gives red_700, while a null, empty or other id keeps orange. Example: for the id
                // FAILED, red_700 is resolved through the activity's resources into colorInt,
                // which tints paymentLayout and codeText.
                AtomicInteger colorResHolder = new AtomicInteger(ir.normevia.idpay.R.color.md_orange_700);
                // hasValue rejects null and empty ids, so equals is only called on a non-empty
                // String.
                if (hasValue(statusIdValue)) {
                    if (statusIdValue.equals("SUCCEED")) {
                        colorResHolder.set(ir.normevia.idpay.R.color.green_700);
                    } else if (statusIdValue.equals("FAILED")) {
                        colorResHolder.set(ir.normevia.idpay.R.color.red_700);
                    }
                }
                colorRes = colorResHolder.get();
                FragmentActivity fragmentActivity = receiptFragment.requireActivity();
                // The warning icon is the default. PlateResultConsumer gets the holder and is
                // called only when the status id has a value, and whatever the holder contains
                // afterwards becomes statusDrawable.
                Drawable warning = ContextCompat.getDrawable(fragmentActivity, ir.normevia.idpay.R.drawable.ic_warning);
                AtomicReference<Drawable> drawableHolder = new AtomicReference<>(warning);
                PlateResultConsumer statusCallback = new PlateResultConsumer(receiptFragment, drawableHolder, 3);
                if (hasValue(statusIdValue)) {
                    statusCallback.onResult(statusIdValue);
                }
                statusDrawable = drawableHolder.get();
            }
            // With no fragment, colorRes stays 0 and resources is null, so colorInt is 0, and the
            // colorRes check further down skips the dashed line.
            colorInt = (resources != null) ? resources.getColor(colorRes) : 0;

            if ((dirtyFlags & 0x5L) != 0) {
                Optional2<String> statusTitle = (status != null) ? status.getTitle() : null;
                // The pending string is passed to orElse as the fallback for the status title, and
                // the result is appended after the status_highway string.
                String statusTitleText = (statusTitle != null)
                        ? statusTitle.orElse(codeText.getResources().getString(ir.normevia.idpay.R.string.pending)) : null;
                statusText = codeText.getResources().getString(ir.normevia.idpay.R.string.status_highway) + statusTitleText;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                RowPlateModel plate = (receiptFragment != null) ? receiptFragment.plate : null;
                String number = (plate != null) ? plate.getNumber() : null;
                // Slices the plate number by fixed positions, which needs at least 9 characters or
                // substring throws StringIndexOutOfBoundsException. Example: 123456789 gives
                // plateTwoDigits 12, plateLetter 34, plateThreeDigits 567 and plateRegion 89.
                if (number != null) {
                    plateTwoDigits = number.substring(0, 2);
                    plateRegion = number.substring(7, 9);
                    plateThreeDigits = number.substring(4, 7);
                    plateLetter = number.substring(2, 4);
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full rebind (0x4) attaches the listener, so it is set once after
            // invalidateAll and not again on each model or fragment change.
            billLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // untinted background.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                paymentLayout.setBackgroundTintList(ColorStateList.valueOf(colorInt));
            }

            ImageBindings.loadDrawable(iconImage, statusDrawable);

            // Zero means no fragment was set, and the dashed line then keeps its current colour.
            // setColorDashedLine takes the resource id, while codeText and paymentLayout take the
            // resolved colorInt.
            if(colorRes != 0) {
                receipt.setColorDashedLine(colorRes);
            }

            codeText.setTextColor(colorInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The plate parts go to views named for other data: the region to titleText, the two
            // digits to amountText, the three digits to unitText and the letter to arrowImage.
            TextBindingAdapter.setText(titleText, plateRegion);

            TextBindingAdapter.setText(amountText, plateTwoDigits);

            TextBindingAdapter.setText(unitText, plateThreeDigits);

            ImageBindings.callIfPresent(arrowImage, plateLetter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(billIdText, paymentTypeTitleValue);

            TextBindingAdapter.setText(priceText, track);

            TextBindingAdapter.setText(dateText, date);

            // Shows the formatted amount, a space and the rial string; this text is set directly
            // rather than through TextBindingAdapter.
            typeText.setText(ViewUtils.formatPrice(amount) + " " + typeText.getContext().getString(ir.normevia.idpay.R.string.rial));

            TextBindingAdapter.setText(codeText, statusText);

            TextBindingAdapter.setText(plateText, time);
        }
    }

    // true for a non-empty String, a Boolean, Integer or Long, or a non-String object with any set field
    private static boolean hasValue(Object value) {
        try {
            // A String is accepted only when it is non-empty, while Boolean, Integer and Long
            // count as values whatever they hold, even false or 0.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            // For other objects, reflection looks for any declared field with a non-null value,
            // skipping fields whose name contains CREATOR and ignoring fields that cannot be read.
            // An empty String also reaches this loop but can only return false here.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        return !(value instanceof String);
                    }
                } catch (Exception e) {
                }
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highwayModel
        flag 1 (0x2L): receiptFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
