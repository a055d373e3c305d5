/*
 * Binds a service row to a RowsModel. setRow stores the model, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings writes the title, code and sub-title into three text views. The
 * constructor maps 29 view slots through sViewsWithIds and hands the views to RowItemBinding. It
 * then clears the tags of the bound views and tags the root with this binding. Bit 0x2 comes from
 * invalidateAll; both bits lead to the same update, and the mask is only touched under the
 * object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import adapters.BindingAdapters;

public class ServiceRowBinding extends RowItemBinding {

    /**
     * Slots 4 to 28 name the listed views, and slots 0 to 3 hold the root and the three bound text
     * views. Each index must match the cast at the same slot in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_card, 4);
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.cv_logo, 6);
        sViewsWithIds.put(R.id.st_sub_title, 7);
        sViewsWithIds.put(R.id.te_price, 8);
        sViewsWithIds.put(R.id.te_off, 9);
        sViewsWithIds.put(R.id.cons_key, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.down_file, 13);
        sViewsWithIds.put(R.id.down_demo, 14);
        sViewsWithIds.put(R.id.space_p1, 15);
        sViewsWithIds.put(R.id.shadow_link, 16);
        sViewsWithIds.put(R.id.te_share, 17);
        sViewsWithIds.put(R.id.shadow_share, 18);
        sViewsWithIds.put(R.id.te_qr, 19);
        sViewsWithIds.put(R.id.shadow_qr, 20);
        sViewsWithIds.put(R.id.te_del, 21);
        sViewsWithIds.put(R.id.shadow_del, 22);
        sViewsWithIds.put(R.id.te_edit, 23);
        sViewsWithIds.put(R.id.shadow_edit, 24);
        sViewsWithIds.put(R.id.te_see, 25);
        sViewsWithIds.put(R.id.space_end, 26);
        sViewsWithIds.put(R.id.row_link, 27);
        sViewsWithIds.put(R.id.row_download, 28);
    }

    /**
     * Begins at -1, with all bits set, and is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ServiceRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 29 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ServiceRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[6]
            , (ir.normevia.idpay.view.customview.CVDownloadAnimation) bindings[14]
            , (ir.normevia.idpay.view.customview.CVDownloadAnimation) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[22]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[24]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[16]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[20]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[21]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[19]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[25]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dateText.setTag(null);
        this.detailText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which still causes a full update because executeBindings tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidate call until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is written before bit 0x1 is set so the pending bind reads it. Field id 8 is
     * reported to property-change observers.
     */
    @Override
    public void setRow(ir.normevia.idpay.services.model.RowsModel Row) {
        this.row = Row;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Copies and clears the mask under the lock, then binds outside it, so changes made during
     * binding set bits for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // row.code
        java.lang.String rowCode = null;
        // row
        ir.normevia.idpay.services.model.RowsModel row = this.row;
        // row.title
        java.lang.String rowTitle = null;
        // row.sub_title
        java.lang.String rowSub_title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null row all three strings stay null and are passed to the views as null.
            if (row != null) {
                    // read row.title
                    rowTitle = row.getTitle();
                    // read row.code
                    rowCode = row.getCode();
                    // read row.sub_title
                    rowSub_title = row.getSubTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The sub-title goes to dateText, and the code goes to detailText through
            // setTextOrHide. Example: a row with title "A", code null and sub_title "B" gives
            // titleText "A" and dateText "B", and passes null to setTextOrHide for detailText.
            BindingAdapters.setText(this.dateText, rowSub_title);
            TextBindingAdapter.setTextOrHide(this.detailText, rowCode);
            BindingAdapters.setText(this.titleText, rowTitle);
        }
    }
}
