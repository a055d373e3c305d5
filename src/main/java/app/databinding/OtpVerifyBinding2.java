/*
 * Binds a four-box one-time code screen to its fragment: each box gets an inverse listener that
 * copies its text into the fragment's strN fields, and the fragment's values are written back into
 * the boxes on rebind. One click handler on the continue button either restarts the resend
 * countdown or packs the four digits into a status model, stores it for the previous screen and
 * navigates back. Changes are tracked in dirtyFlags, where bit 0x1 marks a new fragment and bit
 * 0x2 a full invalidation; setFragment and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class OtpVerifyBinding2 extends OtpVerifyBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids that carry no binding tag to their slot in the array filled by mapBindings;
     * slots 1 to 5 come from tagged views and slot 0 is the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(ir.normevia.idpay.R.id.toolbar, 6);
        viewIndices.put(ir.normevia.idpay.R.id.te_help, 7);
        viewIndices.put(ir.normevia.idpay.R.id.te_help_time, 8);
        viewIndices.put(ir.normevia.idpay.R.id.te_countdown, 9);
        viewIndices.put(ir.normevia.idpay.R.id.guideline_h1, 10);
        viewIndices.put(ir.normevia.idpay.R.id.guideline_v1, 11);
        viewIndices.put(ir.normevia.idpay.R.id.guideline_v2, 12);
        viewIndices.put(ir.normevia.idpay.R.id.group_otp, 13);
        viewIndices.put(ir.normevia.idpay.R.id.group_countdown, 14);
    }
    /**
     * Single click listener for the continue button; onClick ignores the source id because this is
     * the only listener.
     */
    public final View.OnClickListener mCallback14;
    // Inverse bindings: copy the edited text back into the fragment
    public InverseBindingListener strN1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(edtFirst);
            OtpVerifyFrg fragment = OtpVerifyBinding2.this.fragment;
            // Before setFragment runs, the fragment is null and the typed text is simply not
            // stored.
            if (fragment != null) {
                fragment.strN1 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener strN2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(edtSecond);
            OtpVerifyFrg fragment = OtpVerifyBinding2.this.fragment;
            if (fragment != null) {
                fragment.strN2 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener strN3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(edtThird);
            OtpVerifyFrg fragment = OtpVerifyBinding2.this.fragment;
            if (fragment != null) {
                fragment.strN3 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener strN4Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(edtFourth);
            OtpVerifyFrg fragment = OtpVerifyBinding2.this.fragment;
            if (fragment != null) {
                fragment.strN4 = callbackArg_0;
            }
        }
    }
    ;

    public OtpVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 15-slot array: tagged views fill slots 0
        // to 5 and the ids in viewIndices fill slots 6 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndices));
    }

    private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the parent constructor in its parameter order, with 0 observed local
        // fields because no observable object is tracked.
        super(bindingComponent, root, 0
                , (CVButtonContinuation) bindings[5]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (Group) bindings[14]
                , (Group) bindings[13]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (CVToolbar) bindings[6]
        );
        // Clears the binding tags that mapBindings relied on; the views are now held in fields.
        this.btnContinue.setTag(null);
        this.edtFirst.setTag(null);
        this.edtSecond.setTag(null);
        this.edtThird.setTag(null);
        this.edtFourth.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        this.mCallback14 = new ClickHandler(this, 1);
        // Called last, after the listener and fields exist, so the first executeBindings has
        // everything it reads.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending 0x1 bit, because
                // 0x2 alone already makes executeBindings refresh the texts (3L & 0x2 is
                // non-zero).
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(OtpVerifyFrg Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Sets the fragment bit; executeBindings then rewrites the four boxes from strN1 to
            // strN4 but does not reattach the listeners, which only the 0x2 bit does.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        OtpVerifyFrg fragment = this.fragment;
        if (fragment != null) {
            // canResend picks the mode: true restarts verification, false submits the entered
            // code.
            if (fragment.canResend) {
                // Re-enable the inputs and restart the countdown
                fragment.digit1.setEnabled(true);
                fragment.digit3.setEnabled(true);
                fragment.digit4.setEnabled(true);
                fragment.digit2.setEnabled(true);
                fragment.timerGroup.setVisibility(View.VISIBLE);
                fragment.startCountdown(120, fragment.timerText);
                // Cleared so the next click submits the code instead of restarting again.
                fragment.canResend = false;
                fragment.resendButton.setText(fragment.getContext().getString(ir.normevia.idpay.R.string.continuation));
                fragment.callbackModel.getCallbackM1().refresh();
            } else {
                // Hand the entered code back to the previous screen
                String code = fragment.strN1 + fragment.strN2 + fragment.strN3 + fragment.strN4;
                // With strN1 to strN4 equal to 1, 2, 3 and 4 the code is 1234; the model also
                // carries the fragment's responseModel back.
                StatusModel model = new StatusModel("", code, true, "", fragment.responseModel);
                NavController controller = Navigation.findNavController(fragment.getView());
                // Saved under the key otp on the previous entry before popping; after the pop that
                // entry becomes current and getPreviousBackStackEntry would point elsewhere.
                controller.getPreviousBackStackEntry().getSavedStateHandle().set("otp", model);
                controller.popBackStack();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setFragment during the rest of
            // this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OtpVerifyFrg fragment = this.fragment;
        // Non-zero for either bit, 0x1 from setFragment or 0x2 from invalidateAll; for example,
        // flags 0x2 give 2, so the texts are refreshed as well.
        long fragmentChanged = 3L & dirtyFlags;
        String fragmentStrN2;
        String fragmentStrN1;
        String fragmentStrN4;
        String fragmentStrN3;
        // With no fragment the four values stay null and are passed as such to setText.
        if (fragmentChanged != 0L && fragment != null) {
            fragmentStrN2 = fragment.strN2;
            fragmentStrN1 = fragment.strN1;
            fragmentStrN4 = fragment.strN4;
            fragmentStrN3 = fragment.strN3;
        } else {
            fragmentStrN3 = null;
            fragmentStrN2 = null;
            fragmentStrN1 = null;
            fragmentStrN4 = null;
        }
        // Listeners and text watchers are attached only on a full invalidation, which happens once
        // from the constructor unless invalidateAll is called again.
        if ((dirtyFlags & 2L) != 0L) {
            btnContinue.setOnClickListener(mCallback14);
            BindingAdapters.setTextWatcher(edtFirst, null, null, null, strN1Listener);
            BindingAdapters.setTextWatcher(edtSecond, null, null, null, strN2Listener);
            BindingAdapters.setTextWatcher(edtThird, null, null, null, strN3Listener);
            BindingAdapters.setTextWatcher(edtFourth, null, null, null, strN4Listener);
        }
        if (fragmentChanged != 0L) {
            BindingAdapters.setText(edtFirst, fragmentStrN1);
            BindingAdapters.setText(edtSecond, fragmentStrN2);
            BindingAdapters.setText(edtThird, fragmentStrN3);
            BindingAdapters.setText(edtFourth, fragmentStrN4);
        }
    }

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x2;
     * every access is synchronized on this instance.
     */
    public long dirtyFlags = -1L;
}
