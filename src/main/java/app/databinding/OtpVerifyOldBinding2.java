/*
 * Binds an OTP entry layout to OtpVerifyOldFrg. Four digit inputs are kept in sync both ways with
 * strN1 through strN4. The dirty flags follow the same scheme as the other bindings: 0x1 for the
 * fragment and 0x2 for the one-time pass that installs the watchers and the click listener. A
 * single continue button reaches onClick. If the timer has expired, it restarts the countdown and
 * re-enables the inputs. Otherwise it joins the four digits into a StatusModel, places it in the
 * previous back-stack entry's SavedStateHandle under "otp", and navigates up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;
import callback.ClickHandler;

/**
 * Only one ClickHandler is created, and onClick ignores the source id.
 */
public class OtpVerifyOldBinding2 extends OtpVerifyOldBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 0 to 5 are the tagged root, the four inputs and the button. The layout ids below fill
     * slots 6 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.toolbar, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_help, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_help_time, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_countdown, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_h1, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_otp, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_countdown, 14);
    }

    // bit 1: fragment, bit 2: one-time bindings
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback21;

    public OtpVerifyOldBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private OtpVerifyOldBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the digit inputs in order. Slot 14 (group_countdown) is passed ahead of
        // slot 13 (group_otp).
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
                , (CVToolbar) bindings[6]);
        // The layout tags used to locate these views are cleared after mapping.
        this.continueButton.setTag(null);
        this.otpInput1.setTag(null);
        this.otpInput2.setTag(null);
        this.otpInput3.setTag(null);
        this.otpInput4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Its id 1 is never checked, because onClick takes the same path for any source.
        mCallback21 = new ClickHandler(this, 1);
        // Sets the flags to 0x2 and schedules the first pass.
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
            // 0x2 also passes the 0x3 mask, so a full invalidate re-pushes all four digits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(OtpVerifyOldFrg Fragment) {
        // Assigned before the flag is set, so the scheduled pass reads the new fragment.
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
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpVerifyOldFrg fragment = this.mFragment;
        String fragmentStrN2 = null;
        String fragmentStrN1 = null;
        String fragmentStrN4 = null;
        String fragmentStrN3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no fragment, all four digits stay null.
            if (fragment != null) {
                // read fragment.strN2
                fragmentStrN2 = fragment.strN2;
                // read fragment.strN1
                fragmentStrN1 = fragment.strN1;
                // read fragment.strN4
                fragmentStrN4 = fragment.strN4;
                // read fragment.strN3
                fragmentStrN3 = fragment.strN3;
            }
        }
        // Watchers are installed only on the one-time pass, so setFragment does not stack
        // duplicates.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput1, null, null, null, n1androidTextAttrChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput2, null, null, null, n2androidTextAttrChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput3, null, null, null, n3androidTextAttrChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput4, null, null, null, n4androidTextAttrChange);
        }
        // Runs on either bit, after the watchers exist. Each input receives its own digit field.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput1, fragmentStrN1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput2, fragmentStrN2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput3, fragmentStrN3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput4, fragmentStrN4);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        OtpVerifyOldFrg fragment = this.mFragment;
        if (fragment != null) {
            // The expired branch makes the inputs usable again and starts a 120 countdown on
            // countdownView. It then clears timeExpired, so the next click takes the submit
            // branch.
            if (fragment.timeExpired) {
                fragment.digitBox1.setEnabled(true);
                fragment.digitBox3.setEnabled(true);
                fragment.digitBox4.setEnabled(true);
                fragment.digitBox2.setEnabled(true);
                fragment.binding.groupSecond.setVisibility(View.VISIBLE);
                fragment.startCountdown(120, fragment.countdownView);
                fragment.timeExpired = false;
                // Restores the continuation label on the button before updateViews adjusts the
                // help text, countdown and timer group.
                fragment.continueButton.setText(fragment.getContext().getString(ir.normevia.idpay.R.string.continuation));
                fragment.updateViews(fragment.textHelp, fragment.countdownView, fragment.timerGroup);
            } else {
                // Joins the digits in order, for example 1, 2, 3 and 4 give "1234". A null digit
                // becomes the text null, so 1, 2, null and 4 give "12null4".
                String code = fragment.strN1 + fragment.strN2 + fragment.strN3 + fragment.strN4;
                StatusModel model = new StatusModel("", code, true, "");
                // hand the entered code back to the previous screen and close this one
                androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(fragment.getView());
                // getPreviousBackStackEntry is used without a null check, so this branch needs an
                // earlier destination on the back stack.
                navController.getPreviousBackStackEntry().getSavedStateHandle().set("otp", model);
                // Runs after the model is stored, so the previous screen can read the value from
                // its SavedStateHandle.
                navController.navigateUp();
            }
        }
    }

    // the listeners below write each edited digit back to the fragment
    public InverseBindingListener n1androidTextAttrChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each listener reads only its own input and writes only the matching strN field.
            // Nothing is stored while no fragment is bound.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtpVerifyOldBinding2.this.otpInput1);
            OtpVerifyOldFrg fragment = OtpVerifyOldBinding2.this.mFragment;
            if (fragment != null) {
                fragment.strN1 = callbackArg0;
            }
        }
    };
    /**
     * Second digit: otpInput2 to strN2.
     */
    public InverseBindingListener n2androidTextAttrChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtpVerifyOldBinding2.this.otpInput2);
            OtpVerifyOldFrg fragment = OtpVerifyOldBinding2.this.mFragment;
            if (fragment != null) {
                fragment.strN2 = callbackArg0;
            }
        }
    };
    /**
     * Third digit: otpInput3 to strN3.
     */
    public InverseBindingListener n3androidTextAttrChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtpVerifyOldBinding2.this.otpInput3);
            OtpVerifyOldFrg fragment = OtpVerifyOldBinding2.this.mFragment;
            if (fragment != null) {
                fragment.strN3 = callbackArg0;
            }
        }
    };
    /**
     * Fourth digit: otpInput4 to strN4.
     */
    public InverseBindingListener n4androidTextAttrChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtpVerifyOldBinding2.this.otpInput4);
            OtpVerifyOldFrg fragment = OtpVerifyOldBinding2.this.mFragment;
            if (fragment != null) {
                fragment.strN4 = callbackArg0;
            }
        }
    };
}
