/*
 * Binds a form layout that holds a toolbar, six text input layouts and two guidelines, and has no
 * bound variables. The static id table tells ViewDataBinding.mapBindings which slot each view goes
 * into, and the private constructor casts those slots into the superclass's fields. Since nothing
 * is bound, the dirty flag only records that a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;

public class EditSocialBindingImpl extends SimpleFormBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 is left for the root, so indices 1–9 plus the root fill the ten-slot array the
     * constructor requests.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toobar, 1 );
        sViewsWithIds.put(R.id.ed_user_twitter, 2 );
        sViewsWithIds.put(R.id.ed_user_facebook, 3 );
        sViewsWithIds.put(R.id.ed_user_instagram, 4 );
        sViewsWithIds.put(R.id.ed_user_telegram, 5 );
        sViewsWithIds.put(R.id.ed_user_soroush, 6 );
        sViewsWithIds.put(R.id.ed_user_website, 7 );
        sViewsWithIds.put(R.id.guideline_v1, 8 );
        sViewsWithIds.put(R.id.guideline_v2, 9 );
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public EditSocialBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds ));
    }

    private EditSocialBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CVToolbar) bindings[1], (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6], (TextInputLayout) bindings[5], (TextInputLayout) bindings[2], (TextInputLayout) bindings[7], (Guideline) bindings[8], (Guideline) bindings[9] );
        ((ConstraintLayout) bindings[0] ).setTag(null);
        // The keyed tag lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized( this ){ mDirtyFlags = 0L; }

    }

}
