/*
 * Binds a SubwayData object into two text inputs one way: the serial goes to the first and the
 * name to the second. setSubwayData stores the data and sets a dirty bit. executeBindings reads
 * both values and writes them to the edit texts, so the fields show the latest data after each
 * pass. Nothing is written back from the inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class SubwayBinding2 extends SubwayFragmentBinding {

    /**
     * Gives slots 3 to 8 to views found by id. Slots 0 to 2 are the root and the two edit texts,
     * which carry binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ir.normevia.idpay.R.id.linearLayout3, 3);
        VIEW_IDS.put(ir.normevia.idpay.R.id.cv_toolbar, 4);
        VIEW_IDS.put(ir.normevia.idpay.R.id.edt_code, 5);
        VIEW_IDS.put(ir.normevia.idpay.R.id.edt_bill, 6);
        VIEW_IDS.put(ir.normevia.idpay.R.id.shadow, 7);
        VIEW_IDS.put(ir.normevia.idpay.R.id.btn_apply, 8);
    }

    public long mDirtyFlags = -1L;

    public SubwayBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has 9 binding slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private SubwayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the TextInputLayouts for edt_code and edt_bill, passed in the reverse
        // order. Slots 1 and 2 are the edit texts that receive the serial and the name.
        super(bindingComponent, root, 0, (CVButtonContinuation) bindings[8]
                , (CVToolbarV2) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[7]);
        // Clears the binding tags on the two edit texts and the root layout once they have been
        // mapped.
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.contentLayout.setTag(null);

        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubwayData(SubwayData subway) {
        this.mSubway = subway;
        synchronized (this) {
            // Bit 0x1 marks the data as changed. Property id 16 notifies observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubwayData subway = this.mSubway;
        java.lang.String firstInput = null;
        java.lang.String secondInput = null;


        // 0x5 covers the data bit 0x1 and the full-invalidate bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x5 is 4, so both fields are set even before any data arrives.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null subway leaves both strings null, and those nulls are still passed to setText.
            if (subway != null) {
                // read subway.serial
                firstInput = subway.getSerial();
                // read subway.name
                secondInput = subway.getName();
            }
        }
        // Both values are read before either view is updated, under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.editTextFirst, firstInput);
            BindingAdapters.setText(this.editTextSecond, secondInput);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending data bit is replaced by the full-invalidate
            // bit, which still triggers the update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
