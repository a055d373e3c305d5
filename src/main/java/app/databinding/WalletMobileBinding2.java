/*
 * Concrete binding for a wallet screen with no bound expressions. It maps nineteen view slots,
 * hands eighteen of them to WalletMobileBinding in the superclass's parameter order and tags the
 * root. executeBindings only clears dirtyFlags. setFragment has an empty body, so the fragment
 * argument is neither stored nor used to trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

public class WalletMobileBinding2 extends WalletMobileBinding  {

    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static
    {
        // Eighteen ids fill slots 1 to 18. Slot 0 is the root ConstraintLayout, which is why
        // mapBindings is asked for 19 slots.
        idMap = new SparseIntArray();
        idMap.put(ir.normevia.idpay.R.id.cv_toolbar,1);
        idMap.put(ir.normevia.idpay.R.id.refresh,2);
        idMap.put(ir.normevia.idpay.R.id.constraintLayout,3);
        idMap.put(ir.normevia.idpay.R.id.textView,4);
        idMap.put(ir.normevia.idpay.R.id.price,5);
        idMap.put(ir.normevia.idpay.R.id.txt_my_price,6);
        idMap.put(ir.normevia.idpay.R.id.txt_rial,7);
        idMap.put(ir.normevia.idpay.R.id.cons_transfer,8);
        idMap.put(ir.normevia.idpay.R.id.imageView,9);
        idMap.put(ir.normevia.idpay.R.id.cons_decrease,10);
        idMap.put(ir.normevia.idpay.R.id.imageView1,11);
        idMap.put(ir.normevia.idpay.R.id.cons_increase,12);
        idMap.put(ir.normevia.idpay.R.id.imageView2,13);
        idMap.put(ir.normevia.idpay.R.id.txt,14);
        idMap.put(ir.normevia.idpay.R.id.rv_list,15);
        idMap.put(ir.normevia.idpay.R.id.animation_view,16);
        idMap.put(ir.normevia.idpay.R.id.group_loading,17);
        idMap.put(ir.normevia.idpay.R.id.barrier2,18);
    }

    public WalletMobileBinding2 (final DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, idMap));
    }

    // Receives the views mapped once from the layout
    private WalletMobileBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the superclass signature, not slot order: for example, the
        // animation view comes from slot 16, the barrier from slot 18 and the toolbar from slot 1.
        // Each slot from 1 to 18 is used exactly once, and slot 0 is only tagged.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[16], (Barrier) bindings[18], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3], (CVToolbarV2) bindings[1], (Group) bindings[17], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (ConstraintLayout) bindings[5], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[15], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be retrieved from the view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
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
            // Replaces the initial -1, so the flags stay nonzero until the first executeBindings
            // clears them.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Overrides the abstract setter with an empty body: no field is written and no rebind is
     * requested.
     */
    @Override
    public void setFragment(WalletMobileFrg fragment) {}
}
