/*
 * Binds a two-field form layout to its views without moving any data into them. The constructor
 * resolves ten view slots from the inflated hierarchy, passes them to the superclass, tags the
 * root view with this binding and marks everything dirty. When data binding later runs
 * executeBindings, it only resets the dirty flags, so hasPendingBindings turns false. setFragment
 * stores the fragment but neither marks anything dirty nor asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.InsertSubwayCardFrg;

public class CardSerialFormBindingImpl extends TwoFieldFormBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so these ids take slots 1 to 9, which is why the constructor below asks for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.linearLayout2, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_code, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_card_serial, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_serial_guide_2, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_bill, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_title, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.shadow, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_apply, 9);
    }

    public long mDirtyFlags;


    public CardSerialFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private CardSerialFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views by slot, not by layout order: for example the button
        // comes from slot 9 and the root ConstraintLayout from slot 0.
        super(dataBindingComponent, view, 0, (CVButtonContinuation) objArr[9], (CVToolbarV2) objArr[1], (TextInputLayout) objArr[6], (TextInputEditText) objArr[4], (TextInputLayout) objArr[3], (TextInputEditText) objArr[7], (LinearLayout) objArr[2], (ConstraintLayout) objArr[0], (ImageView) objArr[8], (TextView) objArr[5]);
        // Every bit is set first, so the binding already counts as pending before invalidateAll
        // replaces the value with 2.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(InsertSubwayCardFrg fragment) {
        // Only stores the fragment, with no dirty bit set and no rebind requested.
        this.mFragment = fragment;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, because no view in this layout takes a
            // bound value.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}
