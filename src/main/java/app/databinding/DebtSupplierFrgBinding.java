/*
 * Binds a plate number from the fragment's plate model onto four text and image views by cutting
 * it into fixed slices. setFragment and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and, if either bit was
 * set, reads fragment.plate.number and pushes the slices out. hasPendingBindings reports whether
 * any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;
import adapters.TextBindingAdapter;

public class DebtSupplierFrgBinding extends DebtSupplierBinding {

    /**
     * Maps view ids that carry no binding tag to their slots in the array that mapBindings fills.
     * Slots 0 to 4 are left for the root and the tagged views, which is why these start at 5 and
     * the array size is 15.
     */
    public static final SparseIntArray VIEWS_WITH_IDS3;

    static {
        VIEWS_WITH_IDS3 = new SparseIntArray();
        VIEWS_WITH_IDS3.put(R.id.cv_toolbar, 5);
        VIEWS_WITH_IDS3.put(R.id.car_tag, 6);
        VIEWS_WITH_IDS3.put(R.id.imageView4, 7);
        VIEWS_WITH_IDS3.put(R.id.lin2, 8);
        VIEWS_WITH_IDS3.put(R.id.parent_in_plate, 9);
        VIEWS_WITH_IDS3.put(R.id.line_country, 10);
        VIEWS_WITH_IDS3.put(R.id.bg_country, 11);
        VIEWS_WITH_IDS3.put(R.id.iran, 12);
        VIEWS_WITH_IDS3.put(R.id.textView, 13);
        VIEWS_WITH_IDS3.put(R.id.rv_list, 14);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;

    public DebtSupplierFrgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS3));
    }

    private DebtSupplierFrgBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bind) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bind[11], (ConstraintLayout) bind[6], (CVToolbarV2) bind[5], (TextView) bind[4], (AppCompatTextView) bind[1], (AppCompatTextView) bind[3], (ImageView) bind[7], (TextView) bind[12], (View) bind[8], (View) bind[10], (ConstraintLayout) bind[9], (RecyclerView) bind[14], (TextView) bind[13], (ImageView) bind[2]);
        // Tags used while mapping are cleared once the tagged views and the root are held in
        // fields.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout) bind[0]).setTag(null);
        this.iconView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(DebtSupplierFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x1 marks a new fragment. executeBindings tests the mask 0x3, so this bit and
            // the 0x2 from invalidateAll both lead to the same full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        java.lang.String fragmentPlateNumberStrMid6To7 = null;
        java.lang.String fragmentPlateNumberStrLeft2 = null;
        java.lang.String fragmentPlateNumberStr35 = null;
        java.lang.String fragmentPlateNumberStr23 = null;
        DebtSupplierFrg fragment = this.fragment;

        if ((dirtyFlags & 0x3L) != 0) {
            // read fragment.plate
            RowPlateModel fragmentPlate = (fragment != null) ? fragment.plate : null;
            // read fragment.plate.number
            java.lang.String fragmentPlateNumber = null;
            if (fragmentPlate != null) {
                fragmentPlateNumber = fragmentPlate.getNumber();
            }
            // The number must hold at least nine characters or substring throws. For "123456789",
            // subtitleView gets "12", iconView "34", valueView "567" and titleView "89", so each
            // of the nine characters is used exactly once.
            if (fragmentPlateNumber != null) {
                fragmentPlateNumberStrLeft2 = fragmentPlateNumber.substring(0, 2);
                fragmentPlateNumberStr35 = fragmentPlateNumber.substring(4, 7);
                fragmentPlateNumberStrMid6To7 = fragmentPlateNumber.substring(7, 9);
                fragmentPlateNumberStr23 = fragmentPlateNumber.substring(2, 4);
            }
        }
        // With no fragment, plate or number, all four slices stay null and are still passed to the
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, fragmentPlateNumberStrMid6To7);
            TextBindingAdapter.setText(this.subtitleView, fragmentPlateNumberStrLeft2);
            TextBindingAdapter.setText(this.valueView, fragmentPlateNumberStr35);
            ImageBindings.callIfPresent(this.iconView, fragmentPlateNumberStr23);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
