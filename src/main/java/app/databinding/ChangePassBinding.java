/*
 * Binds a two-field password form to the ChangePassFra held in Fragment. The setters and
 * invalidateAll set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings takes those bits, clears them, copies the fragment's strings into the inputs
 * and, on a full rebind, wires the click and text listeners. What the user types goes back through
 * the two inverse listeners, and a click on the continue button reaches onClick through the
 * ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;

/**
 * Binds the change-password form. The two password inputs are two-way bound to the fragment's
 * strNewPass and strRePass, and the continue button submits them. Bits: 0x1 fragment, 0x2 full
 * rebind.
 */
public class ChangePassBinding extends ChangePasswordBinding implements ClickHandler.ClickCallback {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edt_new_pass, 2);
        sViewsWithIds.put(R.id.edt_repeat_pass, 3);
        sViewsWithIds.put(R.id.touch_intercept, 4);
        sViewsWithIds.put(R.id.txt_timer, 5);
        sViewsWithIds.put(R.id.btn_submit_new_pass, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;

    // writes the typed new password back into the fragment
    public InverseBindingListener newPassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(newPassInput.getEditText());
            ChangePassFra fragment = ChangePassBinding.this.Fragment;
            // With no fragment set, the typed text is dropped and not stored anywhere.
            if (fragment != null) {
                fragment.strNewPass = text;
            }
        }
    };

    // writes the typed repeat of the password back into the fragment
    public InverseBindingListener rePassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(rePassInput.getEditText());
            ChangePassFra fragment = ChangePassBinding.this.Fragment;
            if (fragment != null) {
                fragment.strRePass = text;
            }
        }
    };

    public ChangePassBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChangePassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views by position, so these slot indexes must match
        // sViewsWithIds: slot 6 is the submit button and slot 1 the toolbar.
        super(bindingComponent, root, 0, (CVButtonContinuation) bindings[6], (CVToolbar) bindings[1],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[3], (View) bindings[4],
                (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The data binding library finds the binding for this root view through this tag.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is lost, which does no harm because the 0x3
            // mask in executeBindings also matches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(ChangePassFra fragment) {
        this.Fragment = fragment;
        synchronized (this) {
            // After construction the flags are 0x2, and a setFragment call makes them 0x3, so the
            // first pass both wires the listeners and fills the inputs. A later setFragment on its
            // own gives 0x1, which refills the text but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked; mCallback1, created with id 1, is the only callback here.
        ChangePassFra fragment = this.Fragment;
        if (fragment != null) {
            fragment.submitNewPassword();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangePassFra fragment = this.Fragment;
        String newPass = null;
        String rePass = null;
        // If the fragment is null, both strings stay null and are still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0L && fragment != null) {
            newPass = fragment.strNewPass;
            rePass = fragment.strRePass;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The listeners are attached only on a full rebind because they do not depend on the
            // fragment.
            continueButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(newPassInput.getEditText(), null, null, null, newPassListener);
            TextViewBindingAdapter.setTextWatcher(rePassInput.getEditText(), null, null, null, rePassListener);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(newPassInput.getEditText(), newPass);
            TextViewBindingAdapter.setText(rePassInput.getEditText(), rePass);
        }
    }
}
