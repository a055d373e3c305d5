/*
 * Concrete binding that shows three strings from a RowsModel in three text views. setItem stores
 * the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind;
 * executeBindings then takes and clears the bits under the object lock and, when either is set,
 * copies the model's strings into the views. The constructor resolves every view once through
 * VIEW_ID_INDEX and ends with invalidateAll, so the first pass runs even before any item is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class RowsItemBinding2 extends RowsItemBinding {

    /**
     * Maps layout view ids to slots of the bindings array read by the private constructor; slots 0
     * to 3 are absent here, and the top slot 27 is why mapBindings asks for 28 entries.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEX;
    static {
        VIEW_ID_INDEX = new android.util.SparseIntArray();
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.parent_card, 4);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.parent, 5);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.cv_logo, 6);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.bank_logo, 7);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.bg_default_gateway, 8);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.rdn_default, 9);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.cons_key, 10);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.constraintLayout, 11);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.imageView4, 12);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.space_p1, 13);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.shadow_link, 14);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_share, 15);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.shadow_share, 16);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_qr, 17);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.shadow_qr, 18);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_del, 19);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.shadow_del, 20);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_edit, 21);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.shadow_edit, 22);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_see, 23);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.space_end, 24);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.row_1, 25);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.row_link, 26);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.row_rdn, 27);
    }

    public RowsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, VIEW_ID_INDEX));
    }
    private RowsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with VIEW_ID_INDEX and with the parent constructor's
        // parameter order, or a cast fails when the layout is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[20]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[22]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[14]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[18]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[19]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[17]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[23]
            , (ir.normevia.idpay.view.customview.CVTextAnimation) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups from that
        // view find this instance.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The field initialiser has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which loses nothing because the 0x3 mask
                // in executeBindings rebinds on 0x2 alone.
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
    public void setItem(@Nullable ir.normevia.idpay.services.model.RowsModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is written before the flag is raised, so a pass that later takes the flag
            // under the lock reads the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a change arriving mid-pass raises
            // fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        ir.normevia.idpay.services.model.RowsModel item = mItem;
        java.lang.String itemCode = null;
        java.lang.String itemSubTitle = null;

        // For example, after setItem alone the flags are 0x1 and 0x1 & 0x3 = 1, so the texts
        // refresh; flags of 0 skip all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null and are still written to the views
                // below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
