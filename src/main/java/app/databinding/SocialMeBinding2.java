/*
 * Concrete binding for the social-profile form. It maps eleven views into the fields
 * SocialMeBinding declares and binds no expressions. setFragment ignores its argument and marks
 * nothing dirty, so only invalidateAll creates pending work, and executeBindings just clears it.
 * hasPendingBindings therefore reports true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.SocialMe;

public class SocialMeBinding2 extends SocialMeBinding {

    /**
     * Ids map slots 1 to 10: the toolbar, six text inputs, the apply button and two guidelines.
     * Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toobar, 1);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_user_twitter, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_user_facebook, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_user_instagram, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_user_telegram, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_user_soroush, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_user_website, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_apply, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 10);
    }

    /**
     * All bits set at construction, then reduced to 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SocialMeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SocialMeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed to the superclass differs from sViewsWithIds order: facebook (slot
        // 3) comes before instagram (4), and soroush (6) before telegram (5).
        super(bindingComponent, root, 0,
                (CVButtonContinuation) bindings[8],
                (CVToolbar) bindings[1],
                (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[7]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(SocialMe Fragment) {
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
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
