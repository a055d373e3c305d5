/*
 * Fills a traffic-violation row from a BillViolationModel. setBillViolationModel stores the model,
 * sets a dirty bit and requests a rebind; executeBindings later reads the model and writes its
 * values to the views. mDirtyFlags is the state these methods share, read and written under the
 * instance lock, and invalidateAll and hasPendingBindings set and test it. The public constructor
 * finds the views once with mapBindings and hands them to the superclass by array index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import date.PersianDate;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;

public class BillViolationBinding extends BillViolationItemBinding {

    /**
     * Layout ids of the views that carry no binding expressions, mapped to slots 8 to 12 of the
     * 13-slot array that mapBindings fills; slots 0 to 7 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setBillViolationModel and bit 2 by invalidateAll, and executeBindings
     * rebinds when either is set (mask 3); the -1 set in the constructor is replaced by 2 before
     * the constructor returns.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cons_type, 8);
        sViewsWithIds.put(R.id.te_rial, 9);
        sViewsWithIds.put(R.id.im_arrow, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
        sViewsWithIds.put(R.id.barrier_pay, 12);
    }

    public BillViolationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private BillViolationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[12], (CVButtonContinuation) bindings[11], (CardView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find the bound views, then tags the root with
        // this binding so it can be looked up from the view.
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.txtA.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Makes the first pass bind every view even with no model set; a null model then gives
        // null texts and the icon UiUtils.getQrTypeIcon returns for a null id.
        invalidateAll();
    }

    @Override
    public void setBillViolationModel(@Nullable BillViolationModel billViolationModel) {
        this.billViolationModel = billViolationModel;
        // Setting the bit under the same lock that executeBindings uses for its read-and-reset
        // keeps a change made during a pass from being dropped.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so bits set afterwards are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillViolationModel model = this.billViolationModel;
        String amount = null;
        String violationType;
        String address;
        String occurDate;
        int typeIcon;
        String statusText;
        String deliveryTitle;
        // A null model leaves every value null, amount included, since amount starts as null.
        if ((dirtyFlags & 3) != 0) {
            TitleModel deliveryType;
            if (model != null) {
                violationType = model.getViolationType();
                address = model.getViolationAddress();
                occurDate = model.getOccurDate();
                deliveryType = model.getDeliveryType();
                amount = model.getAmount();
            } else {
                violationType = null;
                address = null;
                occurDate = null;
                deliveryType = null;
            }
            Optional2 idOptional = null;
            Optional2 titleOptional = null;
            if (deliveryType != null) {
                idOptional = deliveryType.getId();
                titleOptional = deliveryType.getTitle();
            }
            // A missing TitleModel or Optional gives null, while an empty Optional gives an empty
            // string; an id Optional holding CAMERA gives typeId CAMERA.
            String typeId = idOptional != null ? (String) (idOptional.isPresent() ? idOptional.value : "") : null;
            deliveryTitle = titleOptional != null ? (String) (titleOptional.isPresent() ? titleOptional.value : "") : null;
            typeIcon = UiUtils.getQrTypeIcon(typeId);
            // Only an id exactly equal to CAMERA picks the camera text; null, empty or any other
            // id picks show_detail.
            boolean isType = typeId != null ? typeId.equals("CAMERA") : false;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isType ? 8 : 4;
            }
            statusText = isType ? this.textView4.getResources().getString(R.string.show_detail_by_camera) : this.textView4.getResources().getString(R.string.show_detail);
        } else {
            violationType = null;
            address = null;
            occurDate = null;
            statusText = null;
            deliveryTitle = null;
            typeIcon = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            ImageBindings.loadResource(this.imageView, typeIcon);
            this.textView3.setText(ViewUtils.formatPrice(amount));
            // Despite the local name, the formatted occur date goes into titleText. The address
            // goes to dateText and the delivery title to amountText. When occurDate is null,
            // titleText is cleared.
            TextView dateView = this.textView5;
            if (occurDate != null) {
                PersianDate date = ViewUtils.parseDate(occurDate);
                StringBuilder builder = new StringBuilder().append(date.toDateString()).append(" - ");
                // The time begins after the first space of the date-time string; with no space,
                // indexOf returns -1 and the whole string is used.
                int timeStart = date.toDateTimeString().indexOf(" ") + 1;
                String time = date.toDateTimeString().substring(timeStart);
                try {
                    // Keep only hours and minutes of the time part
                    String[] parts = date.toDateTimeString().substring(timeStart).split(":", -2);
                    // For a time of 14:30:45 this gives 14:30; with fewer than two colon-separated
                    // parts, parts[1] throws, and time keeps the untrimmed text after the space.
                    time = parts[0] + ":" + parts[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dateView.setText(ViewUtils.toDisplayText(builder.append(time).toString()));
            } else {
                dateView.setText(null);
            }
            TextBindingAdapter.setText(this.textView2, address);
            BindingAdapters.bindText(this.textView4, statusText);
            TextBindingAdapter.setText(this.txtA, violationType);
            TextBindingAdapter.setText(this.textView1, deliveryTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits; bit 2 alone is enough for
            // executeBindings to rebind every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
