/*
 * Binds one bill menu entry to a card that shows an icon and a title. setBillMenu stores the
 * model, marks it dirty and requests a rebind. executeBindings later reads the logo and title from
 * the stored model and pushes them into the icon and title views. The dirty flags are shared by
 * the setter, invalidateAll and executeBindings under the instance lock, so a change recorded on
 * one thread is picked up by the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

public class BillMenuItemBinding extends BillMenuBinding {

    /**
     * Maps the card's layout id to slot 3 of the bindings array; the other bound views are located
     * through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
    }

    /**
     * Bit 1 marks a new bill menu and bit 2 a full invalidation; starts with every bit set until
     * invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public BillMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BillMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBillMenu(BillMenuModel billMenu) {
        this.billMenu = billMenu;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillMenuModel billMenu = this.billMenu;
        String billMenu_TitleJavaLangString = null;
        int billMenuLogo = 0;

        // Mask 3 matches either bit, so both a new model and invalidateAll lead to reading the
        // model; a null model leaves the title null and the logo 0.
        if ((dirtyFlags & 3L) != 0) {

                if (billMenu != null) {
                    billMenu_TitleJavaLangString = billMenu.getTitle();
                    billMenuLogo = billMenu.getLogo();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageBindings.loadResource(this.icon, billMenuLogo);
            BindingAdapters.setText(titleText, billMenu_TitleJavaLangString);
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
            // Assigns rather than adds, so a pending bit 1 is dropped, but mask 3 still matches
            // and the current model is bound anyway.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
