/*
 * Binds a payment request screen whose twenty-three views, indices 1 to 23, are found by id
 * through VIEW_IDS, with the root at index 0. The binding holds no variables: invalidateAll sets a
 * dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set. The only state these calls share is dirtyFlags, guarded by
 * synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;

public class PayerRequestBinding extends ContentDataBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot numbers must stay below the count
     * of 24 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 marks the binding dirty from construction. The constructor's invalidateAll call replaces
     * it with 0x1, and each bind resets it to 0.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.cv_toolbar, 1);
        VIEW_IDS.put(R.id.constraintLayout2, 2);
        VIEW_IDS.put(R.id.txt_name, 3);
        VIEW_IDS.put(R.id.txt_mobile, 4);
        VIEW_IDS.put(R.id.img_avatar, 5);
        VIEW_IDS.put(R.id.constraintLayout3, 6);
        VIEW_IDS.put(R.id.txt_price, 7);
        VIEW_IDS.put(R.id.txt_price_letter, 8);
        VIEW_IDS.put(R.id.cons1, 9);
        VIEW_IDS.put(R.id.edt_description, 10);
        VIEW_IDS.put(R.id.textView2, 11);
        VIEW_IDS.put(R.id.txt_payer, 12);
        VIEW_IDS.put(R.id.textView4, 13);
        VIEW_IDS.put(R.id.txt_payer_mobile, 14);
        VIEW_IDS.put(R.id.txt_title_attention, 15);
        VIEW_IDS.put(R.id.cons_attention_1, 16);
        VIEW_IDS.put(R.id.imageView2, 17);
        VIEW_IDS.put(R.id.cons_attention_2, 18);
        VIEW_IDS.put(R.id.imageView3, 19);
        VIEW_IDS.put(R.id.cons_attention_3, 20);
        VIEW_IDS.put(R.id.imageView4, 21);
        VIEW_IDS.put(R.id.constraintConfirm, 22);
        VIEW_IDS.put(R.id.txt, 23);
    }


    public PayerRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root
    private PayerRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass constructor's parameter order, so the indices jump
        // about: bindings[9] comes first and bindings[1] supplies the toolbar. Changing a view's
        // type in the layout requires changing its cast here.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (CVToolbar) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[10],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[15]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the dataBinding id so it can be retrieved
        // from the view.
        root.setTag(R.id.dataBinding,this);
        // Marks everything dirty and requests the first bind now that all fields are set.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
