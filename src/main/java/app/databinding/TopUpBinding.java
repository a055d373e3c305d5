/*
 * Binds a RowTopUpModel to a top-up row: the phone, the amount formatted as a price, the pack
 * title when there is a pack, and a label that differs between a plain charge and a pack purchase.
 * setModel and invalidateAll raise dirty bits under the instance lock and request a rebind.
 * executeBindings snapshots and clears those bits, reads the model once, derives every display
 * value and then writes them all. Bit 0x1 marks a new model and 0x2 a full invalidation; either
 * one triggers the whole pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public class TopUpBinding extends AbstractRowTopUpBinding {

    /**
     * Slots 5 to 7 come from this id table; slots 1 to 4 are mapped without it, and slot 0 is the
     * root card, eight in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_number, 5);
        sViewsWithIds.put(R.id.te_rial, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
    }

    public long mDirtyFlags = -1L;

    public TopUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags are cleared on the root and on the four text views that executeBindings writes.
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(RowTopUpModel RowTopUpModel) {
        this.model = RowTopUpModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 8 before scheduling the pass.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RowTopUpModel rowTopUpModel = this.model;
        java.lang.String rowTopUpPhone = null;
        int booleanViewGONEIntegerViewVISIBLE = 0;
        // Stays 0 for a null model, so the row then shows formatPrice("0") in statusText rather
        // than an empty field.
        long rowTopUpAmount = 0;
        java.lang.String rowTopUpModelPackTitle = null;
        PackInternetModel rowTopUpModelPack = null;
        java.lang.String javaLangStringRowTopUpAmount = null;
        boolean rowTopUpModelPackNull = false;
        boolean rowTopUpModelPackNotNull = false;
        java.lang.String priceTextString = null;

        // Both bits fall inside mask 0x3, so a setModel call and an invalidateAll run take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {


            if (rowTopUpModel != null) {
                // read model.phone
                rowTopUpPhone = rowTopUpModel.getPhone();
                // read model.pack
                rowTopUpModelPack = rowTopUpModel.getPack();
                // read model.amount
                rowTopUpAmount = rowTopUpModel.getAmount();
            }


            rowTopUpModelPackNull = rowTopUpModelPack == null;
            rowTopUpModelPackNotNull = rowTopUpModelPack != null;
            // An amount of 15000 becomes "15000" here, and formatPrice turns that into the text of
            // statusText.
            javaLangStringRowTopUpAmount = java.lang.String.valueOf(rowTopUpAmount);
            // record which side of the pack null checks was taken
            if ((dirtyFlags & 0x3L) != 0) {
                if (rowTopUpModelPackNull) {
                    // These bits go only into the local copy, never back into mDirtyFlags, so they
                    // don't affect hasPendingBindings.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (rowTopUpModelPackNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            if (rowTopUpModelPack != null) {
                // read model.pack.title
                rowTopUpModelPackTitle = rowTopUpModelPack.getTitle();
            }
            // a plain charge without a pack uses the charge label
            priceTextString = priceText.getResources().getString(rowTopUpModelPackNull ? R.string.amount_charge_in : R.string.amount_pack_in);
            // With a pack the title line is shown; with none it is GONE, so it takes no space and
            // its text, then null, is hidden.
            booleanViewGONEIntegerViewVISIBLE = rowTopUpModelPackNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.descriptionText, rowTopUpPhone);
            TextBindingAdapter.setText(this.dateText, rowTopUpModelPackTitle);
            this.dateText.setVisibility(booleanViewGONEIntegerViewVISIBLE);
            this.statusText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(javaLangStringRowTopUpAmount));
            BindingAdapters.setLabel(this.priceText, priceTextString);
        }
    }
}
