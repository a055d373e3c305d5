/*
 * Fills one campaign record card from a RecordCampaignModel: its title, description, local URL and
 * amount go into four text views. The amount is formatted as a price and followed by the rial
 * label. setRecord marks bit 0x1 and invalidateAll marks the initial bit 0x2; the executeBindings
 * pass that requestRebind sets off refreshes all four texts whenever either bit is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base class declares the card's views; this subclass only wires them up and fills them.
 */
public class ItemCampaignRecordBinding extends app.databinding.CampaignRecordBinding  {

    /**
     * Gives slots 5 to 20 to views with no bindings; the card in slot 0 and the four bound texts
     * in slots 1 to 4 are found by mapBindings without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_logo, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView3, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_key, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView4, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_show, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view3, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_edit, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view1, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_delete, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view4, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_barcode, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view2, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_share, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_link, 20);
    }

    public ItemCampaignRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 slots cover indices 0 to 20, the highest being group_link at 20.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ItemCampaignRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, and the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[17]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[15]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[19]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Only the card and the four texts that receive values have their tags cleared.
        this.cardView.setTag(null);
        this.fourthText.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        // The root tag lets the library return this same binding for the view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Called last, so the first pass fills every text even before a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so an initial pass with no record sets the
                // texts from null values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRecord(@Nullable ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel Record) {
        // 1. set value so all calcultion can use this value
        this.mRecord = Record;
        // 2. listener trigger variable invalidate flag bits
        synchronized (this) {
            // Setting any record, even the same one again, sets bit 0x1 and refreshes all four
            // texts; there is no per-field split.
            mDirtyFlags |= 0x1L;
        }
        // 3. notify that variable changed and rebinding should be recall
        notifyPropertyChanged(8);
        // 4. this  function will manage to call executePendingBinding rebinding thread
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so bits set by a concurrent setRecord
        // are left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // record
        ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel record = mRecord;
        // record != null
        boolean recordJavaLangObjectNull = false;
        // record.getAmount()
        java.lang.String recordAmount = null;
        // record.getTitle()
        java.lang.String recordTitle = null;
        // record.getDesc()
        java.lang.String recordDesc = null;
        // record.getUrlLocal()
        java.lang.String recordUrlLocal = null;

        // With a null record the four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // record != null
                recordJavaLangObjectNull = (record) != (null);
                if (recordJavaLangObjectNull) {




                    recordTitle = record.getTitle();
                    recordDesc = record.getDesc();
                    recordUrlLocal = record.getUrlLocal();
                    recordAmount = record.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // fourthText shows the record's local URL.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, recordUrlLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, recordDesc);
            // firstText is set directly rather than through the adapter. The amount string goes
            // through ViewUtils.formatPrice, then a space and the rial string from the view's
            // context are appended, so an amount of 1000 shows the formatted 1000 followed by the
            // rial label. With no record, formatPrice still receives the null amount.
            this.firstText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(recordAmount) + " " + this.firstText.getContext().getString(ir.normevia.idpay.R.string.rial));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, recordTitle);
        }
    }

    // dirty flag

    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
