/*
 * Binds the password step of the login screen to a BusinessFragment. The fragment's strPass,
 * phoneLogin and stateLogin drive the password field, subtitle and body visibility, while clicks
 * and edits flow back into the fragment. setFragment sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, wires listeners only on a full
 * refresh, and pushes fragment values on either bit. Callbacks read the fragment at call time and
 * do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public class LoginPassBindingImpl extends BusinessFragmentBinding implements  ClickHandler.ClickCallback {

    /**
     * Maps layout ids of views that have no binding tag to slots 5–9 of the array built by
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final TextInputEditText passwordEdit;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;
    public LoginPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cv_avatar, 5);
        viewIdToIndex.put(R.id.ed_pass, 6);
        viewIdToIndex.put(R.id.guideline_v1, 7);
        viewIdToIndex.put(R.id.guideline_v2, 8);
        viewIdToIndex.put(R.id.guideline_h1, 9);
    }

    private LoginPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0–4 come from the layout's binding tags; the setTag(null) calls below clear those
        // tags once the views are captured.
        super(bindingComponent, root, 0, (CVButtonContinuation) bindings[4], (CVAvatarView) bindings[5], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[3], (Guideline) bindings[9], (Guideline) bindings[7], (Guideline) bindings[8], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.continueButton.setTag(null);
        this.titleText.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.bodyLayout.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 routes continue-button clicks to submit, and id 1 routes title clicks to the
        // forget-password screen; onClick handles both.
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(BusinessFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The null checks make a click before setFragment a no-op.
        switch (sourceId) {
            case 1:
                BusinessFragment businessFragment = this.fragment;
                boolean businessFragmentJavaLangObjectNull = (businessFragment != null);
                if (businessFragmentJavaLangObjectNull) {
                    // Passes the activity's fragment manager, a new ForgetFragment and the
                    // nav_host_fragment container id to ViewUtils.showFragment.
                    ViewUtils.showFragment(businessFragment.requireActivity().getSupportFragmentManager(), new ForgetFragment(), R.id.nav_host_fragment);
                }
                break;
            case 2:
                BusinessFragment businessFragment2 = this.fragment;
                boolean businessFragmentJavaLangObjectNull2 = (businessFragment2 != null);
                if (businessFragmentJavaLangObjectNull2) {
                    businessFragment2.submit();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        boolean stateLogin;
        int phoneHintAndroidVisibilityVISIBLEPhoneHintAndroidVisibilityGONE = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessFragment businessFragment = this.fragment;
        String passwordStr = null;
        String phoneLogin = null;
        // Fragment values are read only when the fragment changed (bit 1) or a full refresh is due
        // (bit 2); the mask 3 covers both.
        long dirtyFlagsAndInvalidate48And3 = dirtyFlags & 3;
        if (dirtyFlagsAndInvalidate48And3 != 0) {
            if (businessFragment != null) {
                passwordStr = businessFragment.strPass;
                phoneLogin = businessFragment.phoneLogin;
                stateLogin = businessFragment.stateLogin;
            }
            else {
                stateLogin = false;
            }
            // Bits 8 and 4 record which login branch applies, but only in the local copy; they are
            // not written back to the field.
            if (dirtyFlagsAndInvalidate48And3 != 0) {
                if (stateLogin) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
            // The hint is hidden (GONE) unless the user is in login state
            if (!stateLogin) {
                // 8 is View.GONE and the starting 0 is View.VISIBLE. Example: stateLogin false
                // yields 8 and hides bodyLayout, while true keeps 0.
                phoneHintAndroidVisibilityVISIBLEPhoneHintAndroidVisibilityGONE = 8;
            }
        }
        // Listeners and the text watcher are attached only on a full refresh, such as the one
        // queued by the constructor, not on each fragment change.
        if ((2 & dirtyFlags) != 0) {
            this.continueButton.setOnClickListener(this.clickListener2);
            this.titleText.setOnClickListener(this.clickListener1);
            BindingAdapters.setTextWatcher(this.passwordEdit, null, null, null, this.passwordWatcher);
        }
        if ((dirtyFlags & 3) != 0) {
            // With no fragment, both texts receive null and the layout gets the visibility
            // computed above.
            BindingAdapters.setText(this.passwordEdit, passwordStr);
            this.bodyLayout.setVisibility(phoneHintAndroidVisibilityVISIBLEPhoneHintAndroidVisibilityGONE);
            BindingAdapters.setText(this.subtitleText, phoneLogin);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Writes the edited password back to the fragment
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the edited text; without a fragment the value is dropped, so edits made before
            // setFragment are not kept.
            String callbackArg_0 = BindingAdapters.getTextString(LoginPassBindingImpl.this.passwordEdit);
            BusinessFragment businessFragment = LoginPassBindingImpl.this.fragment;
            if (businessFragment != null) {
                businessFragment.strPass = callbackArg_0;
            }
        }

    };

}
