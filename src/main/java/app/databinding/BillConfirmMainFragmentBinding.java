/*
 * Binds the bill confirmation screen's header to its fragment, showing the fragment's logo
 * resource and a bill label followed by its title. The constructor maps the layout's views into an
 * array, hands them to the base class, and starts a full binding pass. setFragment and
 * invalidateAll set bits in a shared dirty mask under a lock, and executeBindings takes and clears
 * that mask before writing to the views. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.binding2.ImageBindings;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;

public class BillConfirmMainFragmentBinding extends BillConfirmBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 have no
     * entry here and are found through the layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout3, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_price, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_price, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_rial, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_pay, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_apply, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 13);
    }

    /**
     * Bit 1 marks a new fragment and bit 2 a full invalidation. The starting value of -1 means
     * hasPendingBindings reports true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public BillConfirmMainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapChildren(bindingComponent, root));
    }

    // Receives the views mapped once from the layout.
    private BillConfirmMainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast to the base constructor's parameter types in order, so each
        // slot number must match the layout's mapping or the cast fails.
        super(bindingComponent, root, 0, (FrameLayout) bindings[13], (CVButtonContinuation) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[5], (CVToolbarV2) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[8], (ImageView) bindings[7]);
        // Tags written for mapping are cleared on the views that take bound values.
        textView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        telPayName.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapChildren(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13, the highest index used in sViewsWithIds.
        return mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
    }

    @Override
    public void setFragment(BillConfirmMainFrg frg) {
        this.fragment = frg;
        synchronized (this) {
            // ORing keeps an invalidation bit that is still pending. For example, right after
            // construction the mask is 2, and setting a fragment makes it 3.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Reading and zeroing the mask in one locked step means a setFragment that lands during
        // the pass sets a fresh bit, which is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int logo = 0;
        BillConfirmMainFrg frg = this.fragment;
        String title = null;
        // Mask 3 covers both bits, so either a new fragment or a full invalidation recomputes the
        // values.
        long l = dirtyFlags & 3;
        if (l != 0) {

            // With no fragment, logo stays 0 and title stays null before the label is prepended.
            if (frg != null) {
                // read fragment.title
                title = frg.title;
                // read fragment.logoService
                logo = frg.logoService;
            }

            // bill label followed by fragment.title
            title = telPayName.getResources().getString(ir.normevia.idpay.R.string.bill) + title;
        }
        long dirtyFlags2 = dirtyFlags;
        if ((dirtyFlags2 & 3) != 0) {

            // The logo resource is loaded into the view held in the textView field, and the
            // combined title is written to telPayName.
            ImageBindings.loadResource(textView, logo);
            TextBindingAdapter.bindTitle(telPayName, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of ORing replaces any pending bits, but mask 3 in
            // executeBindings still triggers a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that writers use, so the answer matches the
            // latest setFragment or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
