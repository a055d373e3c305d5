/*
 * Binds a login layout to a LoginFragment and keeps the phone EditText and fragment.phone in sync
 * both ways. setFragment marks bit 0x1 and asks for a rebind. invalidateAll marks 0x2, the
 * one-time pass that wires listeners. executeBindings takes and clears the flags under a lock,
 * then pushes the phone text. Clicks from two ClickHandler instances come back through onClick:
 * one clears the phone, the other validates it and starts the login request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.LoginFragment;
import ir.normevia.idpay.view.util.ViewUtils;
import app.listeners.ResultObserver;
import adapters.TextBindingAdapter;
import callback.ClickHandler;

import java.util.HashMap;

/**
 * Implementing ClickCallback lets the two ClickHandler listeners made in the constructor route
 * back into onClick with source ids 1 and 2.
 */
public class LoginBinding2 extends LoginBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to their slot in the array that mapBindings fills. Slots 0 to 3 hold the
     * views that have binding expressions, and those are found by tag rather than listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.title, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.sub_title, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_phone, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_h1, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_h2, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier_info, 11);
    }

    // bit 1: fragment, bit 2: one-time bindings
    public long mDirtyFlags = -1L;
    public final TextInputEditText phone;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 12 covers slots 0 through 11, the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. For example, slot 6 is the TextInputLayout registered as
        // ed_phone, and slot 1 is the phone EditText, which this class keeps itself.
        super(bindingComponent, root, 0
                , (Barrier) bindings[11]
                , (CVButtonContinuation) bindings[3]
                , (TextInputLayout) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        // The layout tags used to locate these views are cleared once they are mapped.
        this.continueButton.setTag(null);
        this.logoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phone = (TextInputEditText) bindings[1];
        this.phone.setTag(null);
        // Stores this binding on its root so a later lookup on the same root view returns this
        // instance.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Id 1 is the logo click and id 2 is the continue click, and these ids select the branch
        // in onClick.
        mCallback12 = new ClickHandler(this, 1);
        mCallback13 = new ClickHandler(this, 2);
        // Replaces the initial -1 with 0x2 and schedules the first executeBindings.
        invalidateAll();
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
            // Assigns rather than ORs. 0x2 also passes the 0x3 mask, so a full invalidate
            // reapplies the listeners and the phone text together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(LoginFragment Fragment) {
        // The field is set before the flag, so the rebind that follows reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass marks fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFragment fragment = this.mFragment;
        String fragmentPhone = null;

        // Either bit is enough to re-read the phone. With flags 0x1 alone, only the phone text is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read fragment != null ? fragment.phone : null
            fragmentPhone = ((fragment) != null) ? fragment.phone : null;
        }
        // Runs only on the one-time pass, so setFragment does not reinstall the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback13);
            this.logoView.setOnClickListener(mCallback12);
            // After each edit the watcher calls phoneandroidTextAttrChange, which copies the text
            // into fragment.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, phoneandroidTextAttrChange);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, fragmentPhone);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                LoginFragment fragment = mFragment;
                if (fragment != null) {
                    // Empties the phone and invalidates the fragment's binding, so the next pass
                    // writes the empty string back into the field.
                    fragment.phone = "";
                    fragment.binding.invalidateAll();
                }
                break;
            }
            case 2: {
                LoginFragment fragment = mFragment;
                if (fragment != null) {
                    ViewUtils.hideKeyboard(fragment.requireContext(), fragment.phoneLayout);
                    // Only a phone that passes isValidPhone triggers the request; otherwise the
                    // error string is shown on phoneLayout.
                    if (ViewUtils.isValidPhone(fragment.phone)) {
                        ApplicationC.setContinuationLoading(fragment.continueButton, true);
                        // A single-entry map sends the phone under the key username to the auth
                        // path. ResultObserver id 0 receives the result, scoped to the view
                        // lifecycle.
                        HashMap<String, String> map = new HashMap<>(1);
                        map.put("username", fragment.phone);
                        fragment.viewModel.login("api/wallet/v1/user/auth", map).observe(fragment.getViewLifecycleOwner(), new ResultObserver(fragment, 0));
                    } else {
                        fragment.phoneLayout.setError(fragment.getString(ir.normevia.idpay.R.string.err_phone_count));
                    }
                    // Logged on both the valid and the invalid path, as long as a fragment is set.
                    TextBindingAdapter.logEvent("pqewm", null);
                }
                break;
            }
        }
    }

    // writes the edited text back to fragment.phone
    public InverseBindingListener phoneandroidTextAttrChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when no fragment is bound.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding2.this.phone);
            LoginFragment fragment = LoginBinding2.this.mFragment;
            if (fragment != null) {
                fragment.phone = callbackArg0;
            }
        }
    };
}
