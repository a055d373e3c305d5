/*
 * Binds a BusinessFragment's fields to a form in both directions. executeBindings copies
 * strNational, strPass and stateRegister into the two edit texts and the root layout's visibility,
 * and two InverseBindingListeners copy edited text back into the fragment. The long dirtyFlags,
 * guarded by synchronized (this), records what changed: setFragment sets bit 0x1 and invalidateAll
 * sets bit 0x2. The continue button gets clickHandler, a ClickHandler built around this binding,
 * and onClick calls fragment.submit().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

import callback.ClickHandler;
import adapters.BindingAdapters;

public class BusinessRegisterBinding extends BusinessBinding implements ClickHandler.ClickCallback {

    /**
     * Only these four views are found by id, in slots 4 to 7. Slots 0 to 3 hold the root layout,
     * the two edit texts and the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_national, 4);
        sViewsWithIds.put(R.id.ed_pass, 5);
        sViewsWithIds.put(R.id.guideline_v1, 6);
        sViewsWithIds.put(R.id.guideline_v2, 7);
    }

    public final TextInputEditText nationalEdit;
    public final TextInputEditText passEdit;

    public BusinessRegisterBinding(DataBindingComponent component, View root) {
        // 8 is the size of the bindings array, one slot for each view the constructor casts,
        // indices 0 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private BusinessRegisterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CVButtonContinuation) bindings[3], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7],
                (ConstraintLayout) bindings[0]);
        this.buttonContinue.setTag(null);
        this.nationalEdit = (TextInputEditText) bindings[1];
        this.nationalEdit.setTag(null);
        this.passEdit = (TextInputEditText) bindings[2];
        this.passEdit.setTag(null);
        this.layoutRoot.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // clickHandler is assigned before invalidateAll because the bind pass that invalidateAll
        // requests attaches clickHandler to the button.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset in one locked step, so a setFragment call arriving during
        // binding sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int stateRegisterJavaLangObjectRootLayoutAndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String nationalGet = null;
        boolean stateRegisterGet = false;
        java.lang.String passGet = null;
        BusinessFragment fragment = this.fragment;

        // The 0x3 mask passes after either setFragment or invalidateAll. With a null fragment the
        // defaults stay: both texts are null and stateRegister is false, so the root layout
        // becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment.strNational
                nationalGet = fragment.strNational;
                // read fragment.stateRegister
                stateRegisterGet = fragment.stateRegister;
                // read fragment.strPass
                passGet = fragment.strPass;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateRegisterGet) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (stateRegister)?(View.VISIBLE):(View.GONE)
            stateRegisterJavaLangObjectRootLayoutAndroidViewViewVISIBLEViewGONE = (stateRegisterGet) ? (View.VISIBLE) : (View.GONE);
        }

        // Only bit 0x2 attaches the click listener and the text watchers. setFragment sets only
        // 0x1, so swapping the fragment rebinds the values without attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContinue.setOnClickListener(this.clickHandler);
            BindingAdapters.setTextWatcher(this.nationalEdit, null, null, null, this.nationalChangedListener);
            BindingAdapters.setTextWatcher(this.passEdit, null, null, null, this.passChangedListener);
        }
        // Example: after setFragment(f) with f.stateRegister true, dirtyFlags is 0x1, so the edit
        // texts take f.strNational and f.strPass and the root layout turns VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.nationalEdit, nationalGet);
            BindingAdapters.setText(this.passEdit, passGet);
            this.layoutRoot.setVisibility(stateRegisterJavaLangObjectRootLayoutAndroidViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final View.OnClickListener clickHandler;

    // callback functions
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are not consulted. While no fragment is set, the click
        // does nothing.
        BusinessFragment fragment = this.fragment;
        boolean fragmentIsNull = false;



        fragmentIsNull = (fragment) != (null);
        if (fragmentIsNull) {



            fragment.submit();
        }
    }
    /**
     * Writes nationalEdit's current text straight into fragment.strNational. It sets no dirty
     * flag, so typing does not schedule a rebind.
     */
    public androidx.databinding.InverseBindingListener nationalChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textGet = BindingAdapters.getText(nationalEdit);

            BusinessFragment fragment = BusinessRegisterBinding.this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragment.strNational = ((java.lang.String) textGet);
            }
        }
    };
    /**
     * Same pattern for passEdit and fragment.strPass. Text typed while no fragment is set is not
     * stored anywhere.
     */
    public androidx.databinding.InverseBindingListener passChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textGet = BindingAdapters.getText(passEdit);

            BusinessFragment fragment = BusinessRegisterBinding.this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragment.strPass = ((java.lang.String) textGet);
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is replaced. 0x2 still passes
            // the 0x3 mask, so the values are read anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setFragment(BusinessFragment Fragment) {
        // The fragment is stored before the flag is raised, so the bind pass that requestRebind
        // schedules reads the new fragment.
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
