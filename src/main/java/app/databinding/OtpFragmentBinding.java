/*
 * Binds the one-time-code screen's views to its fragment in both directions. setOtpFragment
 * supplies the fragment, marks bit 0x1 dirty and asks for a rebind, while invalidateAll marks bit
 * 0x2. executeBindings later takes and clears the flags under a lock and copies the fragment's
 * strings into the four code boxes, the full-name box and the phone text. On a full pass it also
 * installs text watchers that push edits back into the fragment's fields, and five click listeners
 * that route taps by numeric id into onClick, which calls back into the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public class OtpFragmentBinding extends OtpBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the layout ids of untagged views to their slots in the mapBindings array. Slots 12 to
     * 23 are filled this way, and slots 0 to 11 hold the tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ir.normevia.idpay.R.id.toolbar, 12);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_title, 13);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_help, 14);
        VIEW_IDS.put(ir.normevia.idpay.R.id.bg_edit, 15);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_countdown, 16);
        VIEW_IDS.put(ir.normevia.idpay.R.id.ed_fullname, 17);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_h1, 18);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v1, 19);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v2, 20);
        VIEW_IDS.put(ir.normevia.idpay.R.id.group_otp, 21);
        VIEW_IDS.put(ir.normevia.idpay.R.id.group_full_name, 22);
        VIEW_IDS.put(ir.normevia.idpay.R.id.group_countdown, 23);
    }

    /**
     * The full-name input found at slot 10. fullNameAndroidTextAttrChanged reads it, and it is
     * written from strFullName.
     */
    public final AppCompatEditText mboundView10;
    /**
     * Click listeners built in the constructor with ids 1 to 5 and attached in executeBindings: 1
     * is the back image, 2 the title, 3 the help image, 4 the continue button and 5 the cancel
     * button.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    /**
     * Bit set of pending work: 0x1 means the fragment variable changed and 0x2 means a full
     * rebind. It starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public OtpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 24 view slots from the inflated root, then hands them to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    private OtpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0,
                (View) mapBindings[15],
                (CVButtonContinuation) mapBindings[9],
                (CVButtonContinuation) mapBindings[11],
                (TextInputLayout) mapBindings[17],
                (AppCompatEditText) mapBindings[5],
                (AppCompatEditText) mapBindings[6],
                (AppCompatEditText) mapBindings[7],
                (AppCompatEditText) mapBindings[8],
                (Group) mapBindings[23],
                (Group) mapBindings[22],
                (Group) mapBindings[21],
                (Guideline) mapBindings[18],
                (Guideline) mapBindings[19],
                (Guideline) mapBindings[20],
                (AppCompatImageView) mapBindings[1],
                (AppCompatImageView) mapBindings[4],
                (TextView) mapBindings[16],
                (TextView) mapBindings[3],
                (TextView) mapBindings[14],
                (TextView) mapBindings[2],
                (TextView) mapBindings[13],
                (Toolbar) mapBindings[12]
        );
        // Data binding locates these views by their tags, so the tags are cleared once the views
        // have been collected.
        continueButton.setTag(null);
        cancelButton.setTag(null);
        editText1.setTag(null);
        editText2.setTag(null);
        editText3.setTag(null);
        editText4.setTag(null);
        imageBack.setTag(null);
        imageHelp.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.mboundView10 = (AppCompatEditText) mapBindings[10];
        this.mboundView10.setTag(null);
        textViewTitle.setTag(null);
        textViewNumberPhone.setTag(null);
        // Keeps this binding on the root under the dataBinding key so it can be retrieved from the
        // view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        // Runs after the click listeners exist. The inverse listeners are field initializers,
        // which Java runs before this constructor body, so they are also ready when the scheduled
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in. The 0x3 mask in executeBindings still rereads
            // the fragment on a full pass, so the dropped 0x1 bit costs nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags in one locked step. A setter that runs during
            // binding then sets fresh bits and gets its own later pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otpFragmentStrN2 = null;
        java.lang.String otpFragmentStrN1 = null;
        java.lang.String otpFragmentStrN4 = null;
        java.lang.String otpFragmentStrN3 = null;
        OtpFragment otpFragment = mOtpFragment;
        java.lang.String otpFragmentStrFullName = null;
        java.lang.String otpFragmentPhone = null;

        // The six strings are read only when the variable changed or a full pass is due, and only
        // from a non-null fragment. Otherwise they stay null, so a null fragment clears every box
        // in the 0x3 block below.
        if ((dirtyFlags & 0x3L) != 0 && otpFragment != null) {
            otpFragmentStrN2 = otpFragment.strN2;
            otpFragmentStrN1 = otpFragment.strN1;
            otpFragmentStrN4 = otpFragment.strN4;
            otpFragmentStrN3 = otpFragment.strN3;
            otpFragmentStrFullName = otpFragment.strFullName;
            otpFragmentPhone = otpFragment.phone;
        }

        // Listeners and watchers are attached only on a full pass (bit 0x2), so a setOtpFragment
        // call on its own does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback4);
            this.cancelButton.setOnClickListener(mCallback5);
            // Each code box's watcher gets three nulls and, last, the inverse listener that copies
            // that box's text back into the fragment.
            BindingAdapters.setTextWatcher(this.editText1, null, null, null, strN1androidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.editText2, null, null, null, strN2androidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.editText3, null, null, null, strN3androidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.editText4, null, null, null, strN4androidTextAttrChanged);
            this.imageBack.setOnClickListener(mCallback1);
            this.imageHelp.setOnClickListener(mCallback3);
            BindingAdapters.setTextWatcher(this.mboundView10, null, null, null, fullNameAndroidTextAttrChanged);
            this.textViewTitle.setOnClickListener(mCallback2);
        }
        // Pushes the fragment's values into the views. A full pass alone also runs this block,
        // because 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.editText1, otpFragmentStrN1);
            BindingAdapters.setText(this.editText2, otpFragmentStrN2);
            BindingAdapters.setText(this.editText3, otpFragmentStrN3);
            BindingAdapters.setText(this.editText4, otpFragmentStrN4);
            BindingAdapters.setText(this.mboundView10, otpFragmentStrFullName);
            BindingAdapters.setText(this.textViewNumberPhone, otpFragmentPhone);
        }
    }

    // Listener Stub Implementations
    public InverseBindingListener strN1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpFragment.strN1
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(OtpFragmentBinding.this.editText1);
            OtpFragment otpFragment = mOtpFragment;
            // mOtpFragment is read at the moment of each change, so edits made while it is null
            // are dropped rather than stored.
            if (otpFragment != null) {
                otpFragment.strN1 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener strN2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpFragment.strN2
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(OtpFragmentBinding.this.editText2);
            OtpFragment otpFragment = mOtpFragment;
            if (otpFragment != null) {
                otpFragment.strN2 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener strN3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpFragment.strN3
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(OtpFragmentBinding.this.editText3);
            OtpFragment otpFragment = mOtpFragment;
            if (otpFragment != null) {
                otpFragment.strN3 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener strN4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpFragment.strN4
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(OtpFragmentBinding.this.editText4);
            OtpFragment otpFragment = mOtpFragment;
            if (otpFragment != null) {
                otpFragment.strN4 = callbackArg_0;
            }
        }
    };
    public InverseBindingListener fullNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpFragment.strFullName
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(OtpFragmentBinding.this.mboundView10);
            OtpFragment otpFragment = mOtpFragment;
            // Same pattern for the full-name box. It writes strFullName, which the cancel-button
            // branch of onClick then validates.
            if (otpFragment != null) {
                otpFragment.strFullName = callbackArg_0;
            }
        }
    };

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Dispatches on the id each ClickHandler was built with. Every branch reads mOtpFragment
        // first and does nothing when it is null.
        switch (sourceId) {
            case 5: {
                OtpFragment otpFragment = mOtpFragment;
                if (otpFragment != null) {
                    // Hides the keyboard attached to codeLayout before the name is checked.
                    ViewUtils.hideKeyboard(otpFragment.requireContext(), otpFragment.codeLayout);
                    // Example: a 3-character name is sent to requestToken(name, 5). A 2-character
                    // or null name sets the err_fullname error on codeLayout instead.
                    java.lang.String otpFragmentStrFullName = otpFragment.strFullName;
                    // a full name needs more than two characters
                    if (otpFragmentStrFullName != null && otpFragmentStrFullName.length() > 2) {
                        otpFragment.requestToken(otpFragment.strFullName, 5);
                    } else {
                        otpFragment.codeLayout.setError(otpFragment.getString(ir.normevia.idpay.R.string.err_fullname));
                    }
                }
                break;
            }
            // Ids 1, 2 and 3 (back image, title and help image) all call goBack.
            case 1: {
                OtpFragment otpFragment = mOtpFragment;
                if (otpFragment != null) {
                    otpFragment.goBack();
                }
                break;
            }
            case 3: {
                OtpFragment otpFragment = mOtpFragment;
                if (otpFragment != null) {
                    otpFragment.goBack();
                }
                break;
            }
            // Continue button: calls submitOtp with no arguments. The entered digits reach the
            // fragment only through the strN fields that the watchers fill.
            case 4: {
                OtpFragment otpFragment = mOtpFragment;
                if (otpFragment != null) {
                    otpFragment.submitOtp();
                }
                break;
            }
            case 2: {
                OtpFragment otpFragment = mOtpFragment;
                if (otpFragment != null) {
                    otpFragment.goBack();
                }
                break;
            }
        }
    }

    @Override
    public void setOtpFragment(OtpFragment OtpFragment) {
        // Stores the variable before setting bit 0x1, then notifies observers with property id 9
        // and requests a rebind, so the new fragment's strings reach the views on the next pass.
        this.mOtpFragment = OtpFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
