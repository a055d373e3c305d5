/*
 * Fills a traffic-violation detail screen from the models held by an
 * InquiryShowDetailViolationFrg, and opens that fragment's file when the avatar view is tapped.
 * setFragment stores the fragment, sets dirty bit 1 and requests a rebind; invalidateAll sets bit
 * 2, which also attaches the click listener. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it reads plate, bill and status values through null-checked steps,
 * formats date and amount, and pushes them into the views. onClick gets taps through the
 * ClickHandler built in the constructor and reads the fragment at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.Status;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;

public class InquiryViolationBinding extends ViolationDetailBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.cv_toolbar, 13);
        VIEWS_BY_ID.put(R.id.cons_type, 14);
        VIEWS_BY_ID.put(R.id.te_pic_car, 15);
        VIEWS_BY_ID.put(R.id.view_first_data, 16);
        VIEWS_BY_ID.put(R.id.pb_image, 17);
        VIEWS_BY_ID.put(R.id.group_pic_violation, 18);
        VIEWS_BY_ID.put(R.id.barrier_pic_violation, 19);
        VIEWS_BY_ID.put(R.id.constraintLayout4, 20);
        VIEWS_BY_ID.put(R.id.textView3, 21);
        VIEWS_BY_ID.put(R.id.te_rial, 22);
        VIEWS_BY_ID.put(R.id.cons_confirm, 23);
        VIEWS_BY_ID.put(R.id.btn_apply, 24);
        VIEWS_BY_ID.put(R.id.bottom_sheet, 25);
    }

    // bit 1: fragment, bit 2: click listener
    public long mDirtyFlags = -1L;
    /**
     * One ClickHandler with source id 1; it forwards each tap on the avatar view to this binding's
     * onClick.
     */
    public final View.OnClickListener mCallback;

    public InquiryViolationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 26 slots: slots below 13 hold the views it finds through their binding
        // tags, and slots 13 to 25 come from the VIEWS_BY_ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEWS_BY_ID));
    }

    private InquiryViolationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[19], (FrameLayout) bindings[25],
                (CVButtonContinuation) bindings[24], (ConstraintLayout) bindings[23], (CardView) bindings[14],
                (ConstraintLayout) bindings[20], (CVAvatarView) bindings[3], (CVToolbarV2) bindings[13],
                (Group) bindings[18], (AppCompatImageView) bindings[1], (CoordinatorLayout) bindings[0],
                (ProgressBar) bindings[17], (TextView) bindings[12], (CVTeInfo) bindings[4], (CVTeInfo) bindings[7],
                (CVTeInfo) bindings[8], (CVTeInfo) bindings[15], (CVTeInfo) bindings[9], (CVTeInfo) bindings[10],
                (CVTeInfo) bindings[11], (TextView) bindings[22], (CVTeInfo) bindings[6], (TextView) bindings[2],
                (CVTeInfo) bindings[5], (TextView) bindings[21], (View) bindings[16]);
        // Clears the binding tags that mapBindings read to find these views.
        avatarView.setTag(null);
        iconImage.setTag(null);
        coordinatorLayout.setTag(null);
        titleText.setTag(null);
        plateInfo.setTag(null);
        ownerInfo.setTag(null);
        fineInfo.setTag(null);
        dateInfo.setTag(null);
        placeInfo.setTag(null);
        codeInfo.setTag(null);
        amountInfo.setTag(null);
        statusText.setTag(null);
        deadlineInfo.setTag(null);
        // Registers this binding on the root so the data binding library can return it for this
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Id 1 comes back to onClick as sourceId; onClick ignores it because only one view uses
        // this listener.
        mCallback = new ClickHandler(this, 1);
        // invalidateAll overwrites the initial all-ones flags with bit 2 alone. Because
        // executeBindings recomputes values when bit 1 or bit 2 is set, the first pass still fills
        // every view.
        invalidateAll();
    }

    @Override
    public void setFragment(InquiryShowDetailViolationFrg newValue) {
        this.fragment = newValue;
        synchronized (this) {
            // Bit 1 marks the fragment-derived values stale. The lock pairs with the
            // snapshot-and-clear in executeBindings, so a mark made during a pass is not lost.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Reads the current fragment on each tap; with no fragment, or no file on it, the tap does
        // nothing.
        InquiryShowDetailViolationFrg fragment = this.fragment;
        if (fragment != null && fragment.file != null) {
            FileUtil.openFile(fragment.requireActivity(), fragment.file);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter called while views are
            // being updated then sets fresh bits and triggers another pass, instead of having its
            // bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InquiryShowDetailViolationFrg fragment = this.fragment;
        // Masks bits 1 and 2, so either a new fragment or a full invalidation rebuilds every text
        // below.
        long fragmentFlags = dirtyFlags & 3L;
        String plateName;
        String occurDate;
        String amountWords;
        String plateLabel;
        int deliveryIcon;
        String statusDescription;
        String violationType;
        String violationAddress;
        String serialNo;
        String amountText;
        int plateLabelVisibility;
        String deliveryTitle;
        if (fragmentFlags != 0L) {
            InquiryViolationModel violationModel;
            BillViolationModel billViolationModel;
            // A missing fragment makes every value below null, which leaves the null-guarded
            // setName calls untouched.
            if (fragment != null) {
                violationModel = fragment.violationModel;
                billViolationModel = fragment.billViolationModel;
            } else {
                billViolationModel = null;
                violationModel = null;
            }
            PlateModel plate;
            if (violationModel != null) {
                plate = violationModel.getPlate();
            } else {
                plate = null;
            }
            String rawOccurDate;
            String amount;
            TitleModel deliveryType;
            Status status;
            if (billViolationModel != null) {
                rawOccurDate = billViolationModel.getOccurDate();
                violationType = billViolationModel.getViolationType();
                amount = billViolationModel.getAmount();
                deliveryType = billViolationModel.getDeliveryType();
                violationAddress = billViolationModel.getViolationAddress();
                serialNo = billViolationModel.getSerialNo();
                status = billViolationModel.getStatus();
            } else {
                status = null;
                rawOccurDate = null;
                violationType = null;
                amount = null;
                deliveryType = null;
                violationAddress = null;
                serialNo = null;
            }
            Optional2 label;
            if (plate != null) {
                label = plate.getLabel();
                plateName = plate.getName();
            } else {
                plateName = null;
                label = null;
            }
            // A null raw date or amount is still passed to the ViewUtils formatters; whatever they
            // return is what the views show.
            occurDate = ViewUtils.formatDate(rawOccurDate, 0);
            amountText = ViewUtils.formatAmount(amount);
            amountWords = ViewUtils.formatAmountWords(amount);
            Optional2 deliveryId;
            Optional2 deliveryTitleValue;
            if (deliveryType != null) {
                deliveryTitleValue = deliveryType.getTitle();
                deliveryId = deliveryType.getId();
            } else {
                deliveryTitleValue = null;
                deliveryId = null;
            }
            statusDescription = status != null ? status.getDescription() : null;
            String labelValue;
            if (label != null) {
                // labelValue keeps the raw wrapped value to decide visibility, while plateLabel is
                // the text to show, an empty string when the Optional2 reports absent.
                labelValue = (String) label.value;
                plateLabel = (String) (label.isPresent() ? label.value : "");
            } else {
                labelValue = null;
                plateLabel = null;
            }
            // Same empty-string-when-absent rule as the plate label; the result is null only when
            // the delivery type itself is missing.
            deliveryTitle = deliveryTitleValue != null
                    ? (String) (deliveryTitleValue.isPresent() ? deliveryTitleValue.value : "") : null;
            String deliveryIdText = deliveryId != null
                    ? (String) (deliveryId.isPresent() ? deliveryId.value : "") : null;
            boolean labelMissing = labelValue == null;
            // The delivery id text selects the icon resource through UiUtils.getQrTypeIcon.
            deliveryIcon = UiUtils.getQrTypeIcon(deliveryIdText);
            if (fragmentFlags != 0L) {
                dirtyFlags |= labelMissing ? 8L : 4L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A plate label whose wrapped value is null
            // hides dateInfo; for example, label.value null gives 8.
            plateLabelVisibility = labelMissing ? 8 : 0;
        } else {
            // No relevant bit is set, so the locals get defaults only to satisfy definite
            // assignment; the view updates below are skipped under the same mask.
            plateLabelVisibility = 0;
            violationAddress = null;
            plateLabel = null;
            plateName = null;
            occurDate = null;
            deliveryIcon = 0;
            amountText = null;
            statusDescription = null;
            serialNo = null;
            amountWords = null;
            violationType = null;
            deliveryTitle = null;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // The listener is attached only on passes where bit 2 is set, that is after
            // invalidateAll, not on every fragment change.
            avatarView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageBindings.loadResource(iconImage, deliveryIcon);
            TextBindingAdapter.setText(titleText, amountText);
            // CVTeInfo names are set only for non-null values, so a null keeps the previous text;
            // TextBindingAdapter.setText, by contrast, is called even with null.
            if (occurDate != null) {
                plateInfo.setName(occurDate);
            }
            if (violationAddress != null) {
                ownerInfo.setName(violationAddress);
            }
            if (plateName != null) {
                fineInfo.setName(plateName);
            }
            // Visibility is applied on every matching pass, whether or not plateLabel is null.
            dateInfo.setVisibility(plateLabelVisibility);
            if (plateLabel != null) {
                dateInfo.setName(plateLabel);
            }
            if (statusDescription != null) {
                placeInfo.setName(statusDescription);
            }
            if (amountWords != null) {
                codeInfo.setName(amountWords);
            }
            if (serialNo != null) {
                amountInfo.setName(serialNo);
            }
            TextBindingAdapter.setText(statusText, violationType);
            if (deliveryTitle != null) {
                deadlineInfo.setName(deliveryTitle);
            }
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
            // Sets only bit 2 and replaces any pending bits. Because executeBindings treats bit 2
            // like bit 1, one pass still rebuilds every view and also attaches the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
