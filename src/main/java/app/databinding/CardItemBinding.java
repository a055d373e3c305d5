/*
 * Concrete binding for a card item layout. mapBindings fills five slots: the root CardView at 0
 * and four views found through the id table. The private constructor casts slots 1 to 4 into the
 * parent's fields, registers itself on the root and invalidates. No expressions are bound, so
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends LinearGroupBinding {

    /**
     * Lists slots 1 to 4. The CardView root takes slot 0, giving the size 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ir.normevia.idpay.R.id.img_close, 1);
        viewIds.put(ir.normevia.idpay.R.id.item_delete_card, 4);
        viewIds.put(ir.normevia.idpay.R.id.item_edit_card_title, 3);
        viewIds.put(ir.normevia.idpay.R.id.item_show_transaction, 2);
    }

    public long dirtyFlags = -1;

    public CardItemBinding(DataBindingComponent bc, View root) {
        this(bc, root, mapBindings(bc, root, 5, null, viewIds));
    }

    private CardItemBinding(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        // Lets the library look this binding up from the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1, enough to keep hasPendingBindings true until the scheduled
            // pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
