/*
 * Concrete binding for a plate row. It maps six view slots, one of them an included layout, passes
 * them to RowPlateBinding and registers the included binding as a child. setRowPlate and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * the flags, writes the plate name into plateText when bit 0x2 or 0x4 is set, and then always
 * flushes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class PlateBinding extends RowPlateBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static
    {
        // Declares that slot 3, inside the view in slot 1, is filled by inflating
        // item_plate_motorcycle. That slot therefore yields a child binding rather than a plain
        // view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"item_plate_motorcycle"},
                new int[]{3}, new int[]{ir.normevia.idpay.R.layout.item_plate_motorcycle});
        idMap = new SparseIntArray();
        idMap.put(ir.normevia.idpay.R.id.cons_query,4);
        idMap.put(ir.normevia.idpay.R.id.cons_more,5);
    }

    public PlateBinding (final DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idMap));
    }

    // Receives the views mapped once from the layout
    private PlateBinding (DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count passed here is 1. Slot 3 is cast to BaseFormBinding and becomes
        // includedButton.
        super(bindingComponent, root, 1, (CardView) bindings[0], (ConstraintLayout) bindings[5], (CVButtonContinuation) bindings[4], (BaseFormBinding) bindings[3], (TextView) bindings[2]);

        this.cardView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the parent of the included one, so the child's bindings are tied to
        // this binding.
        setContainedBinding(this.includedButton);
        this.plateText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRowPlate(RowPlateModel RowPlate)
    {
        this.mRowPlate = RowPlate;
        synchronized (this)
        {
            // Starting from zero, the flags become 0x2. Since 0x2 & 0x6 is nonzero, the next pass
            // rewrites plateText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmNamePlate = null;
        RowPlateModel planRow = mRowPlate;
        // Bit 0x1 lies outside the mask, so on its own it does not rewrite plateText. A null row
        // leaves the name null, and that null is still passed to the adapter.
        long dirtyFlagsSDKVersion = dirtyFlags & 0x6L;
        if (dirtyFlagsSDKVersion != 0)
        {
            if (planRow != null)
            {
                vmNamePlate = planRow.getName();
            }
        }
        if (dirtyFlagsSDKVersion != 0)
        {
            adapters.BindingAdapters.setText(plateText, vmNamePlate);
        }
        // This runs on every pass regardless of flags, so pending work in the included layout is
        // flushed together with this binding's work.
        includedButton.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        // The parent counts as pending while the included binding still has work.
        if (includedButton.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind covers both layouts.
        includedButton.invalidateAll();
        requestRebind();
    }
}
