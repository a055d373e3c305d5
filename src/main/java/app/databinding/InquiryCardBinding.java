/*
 * Binds an inquiry card layout that has no binding expressions. The constructor finds 23 views by
 * id plus the ConstraintLayout root, passes them to the AnimatedCardBinding constructor, stores
 * the binding on the root and requests a first pass. executeBindings, hasPendingBindings and
 * invalidateAll only manage a dirty-flag word under the lock on this; no view is written after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class InquiryCardBinding extends AnimatedCardBinding {

    /**
     * Ids map to slots 1 through 23 in the array from mapBindings, and slot 0 is the root. Adding
     * an id needs a new index and a larger size in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_close, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_sub_title, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_sub_title_price, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_3, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.card_inquiry_all, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_arrow_all, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_all, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_price_all, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_sub_title_all, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.inquiry_type_loading_total, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.card_inquiry_detail, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_arrow, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_detail, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_price_detail, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_sub_title_detail, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_blue, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_arrow_bottom, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_free, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_last, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_error, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.loading, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_norm_last, 23);
    }

    /**
     * All bits set at first, so a pending pass is reported even before invalidateAll narrows the
     * value to 0x1.
     */
    public long dirtyFlags = -1L;

    public InquiryCardBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root plus the 23 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private InquiryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow AnimatedCardBinding's parameter order; for example slot 6
        // (card_inquiry_all) is passed first, and the two Lottie views come from slots 11 and 22.
        super(bindingComponent, root, 0, (CardView) bindings[6], (CardView) bindings[12], (ConstraintLayout) bindings[17], (Group) bindings[23], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[18], (ImageView) bindings[1], (LottieAnimationView) bindings[11], (LottieAnimationView) bindings[22], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered from the root view through the dataBinding tag id.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Requests the first pass so hasPendingBindings and the rebind schedule begin in a known
        // state.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so one pass just clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the one full-refresh bit, replacing whatever value was there.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
