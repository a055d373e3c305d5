/*
 * Concrete binding with no variables. It locates a toolbar, three images and six texts inside a
 * LinearLayout root and passes them to ToolbarBinding. executeBindings only clears dirtyFlags,
 * while invalidateAll sets a pending flag and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ToolbarImageTextBinding extends ToolbarBinding  {

    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static
    {
        // Ten ids fill slots 1 to 10. Slot 0 is the root LinearLayout, which gives the eleven
        // slots requested below.
        idMap = new SparseIntArray();
        idMap.put(R.id.cv_toolbar,1);
        idMap.put(R.id.img_1,2);
        idMap.put(R.id.txt_2,3);
        idMap.put(R.id.txt_3,4);
        idMap.put(R.id.img_2,5);
        idMap.put(R.id.txt_4,6);
        idMap.put(R.id.txt_5,7);
        idMap.put(R.id.img_3,8);
        idMap.put(R.id.txt_6,9);
        idMap.put(R.id.txt_7,10);
    }

    public ToolbarImageTextBinding (final DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idMap));
    }

    // Receives the views mapped once from the layout
    private ToolbarImageTextBinding (DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The superclass takes the views grouped by type, not in slot order: first the images from
        // slots 2, 5 and 8, then the texts from slots 3, 4, 6, 7, 9 and 10.
        super(bindingComponent, root, 0, (CVToolbarV2) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Like the initial -1, any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
