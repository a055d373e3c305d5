/*
 * Binds a BillMenuModel to an icon image and a title text inside a card. setBillMenu stores the
 * model and raises flag 0x1, invalidateAll sets flag 0x2, and both schedule a rebind.
 * executeBindings then takes and clears the flags under the object lock. When either flag is set,
 * it reads the title and logo and hands them to ImageBindings.loadResource and
 * BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

public class BillMenuBinding3 extends BillMenuBinding2 {

    public BillMenuBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slot 1 the icon and slot 2 the title, as the casts in the
        // private constructor expect; no include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }


    private BillMenuBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x2, so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setBillMenu(@Nullable BillMenuModel BillMenu) {
        this.mBillMenu = BillMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter call made during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billMenuTitle = null;
        int billMenuLogo = 0;
        ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel billMenu = mBillMenu;

        // 0x3 covers both the model flag (0x1) and the full-pass flag (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null and the logo stays 0, and both are still
                // pushed to the views below.
                if (billMenu != null) {
                    // read billMenu.title
                    billMenuTitle = billMenu.getTitle();
                    // read billMenu.logo
                    billMenuLogo = billMenu.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadResource(this.iconView, billMenuLogo);
            BindingAdapters.setText(this.titleText, billMenuTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
