/*
 * Binds a national-code recovery form to its ForgetFragment. The edit text is two-way bound to
 * fragment.strNational through an inverse listener, and the title shows fragment.phoneLogin. The
 * continue button's click goes through ClickHandler into onClick. onClick checks the length of the
 * stored code and then either runs an ActionCallback on the fragment or shows an error. The
 * fragment must be set through setForgetFragment before the text and the click have any effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputLayout;

import app.callback2.ActionCallback;
import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

public class ForgetBinding extends ForgetFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * Gives slots 4 to 9 to views found by id. Slots 0 to 3 are the root, the title, the edit text
     * and the button, which carry binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A ClickHandler created with source id 1 that calls back into onClick below.
     */
    public final View.OnClickListener clickListener;

    static {
        VIEW_IDS.put(ir.normevia.idpay.R.id.toolbar, 4);
        VIEW_IDS.put(ir.normevia.idpay.R.id.cv_avatar, 5);
        VIEW_IDS.put(ir.normevia.idpay.R.id.ed_national, 6);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v1, 7);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_v2, 8);
        VIEW_IDS.put(ir.normevia.idpay.R.id.guideline_h1, 9);
    }

    /**
     * Held here because the superclass receives the TextInputLayout from slot 6, not this edit
     * text from slot 2.
     */
    public final AppCompatEditText edtNational;
    // Inverse Binding Event Handlers
    public InverseBindingListener nationalInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String fragmentStrNationalCalc = BindingAdapters.getTextString(edtNational);
            ForgetFragment fragmentObj = fragment;


            // Without a fragment, the edit is not written anywhere.
            boolean fragmentObjNotNull = fragmentObj != null;
            if (fragmentObjNotNull) {


                fragmentObj.strNational = (fragmentStrNationalCalc);
            }
        }
    };
    public long mDirtyFlags = -1L;

    public ForgetBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has 10 binding slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ForgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CVButtonContinuation) bindings[3]
                , (CVAvatarView) bindings[5]
                , (TextInputLayout) bindings[6]
                , (Guideline) bindings[9]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (CVToolbar) bindings[4]);
        // Clears the binding tags on the views that have expressions once they have been mapped.
        this.continuationButton.setTag(null);
        this.edtNational = (AppCompatEditText) bindings[2];
        this.edtNational.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);

        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created before invalidateAll schedules the first pass, which attaches it to the button.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setForgetFragment(ForgetFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x1 marks the fragment as changed. Property id 9 notifies observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ForgetFragment forgetFragObj = fragment;
        boolean forgetFragObjNotNull = false;

        forgetFragObjNotNull = forgetFragObj != null;
        if (forgetFragObjNotNull) {
            // The keyboard is hidden before validation, whether the code passes or fails.
            ViewUtils.hideKeyboard(forgetFragObj.requireContext(), forgetFragObj.binding.inputLayout);
            String strNational = forgetFragObj.strNational;
            // the national code must be longer than 7 characters
            if (strNational != null && strNational.length() > 7) {
                ViewUtils.execute(forgetFragObj.requireActivity(), new ActionCallback(forgetFragObj, 8));
            } else {
                forgetFragObj.phoneInputLayout.setError(forgetFragObj.getString(ir.normevia.idpay.R.string.err_national));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetFragment fragment = this.fragment;
        java.lang.String fragmentStrNational = null;
        java.lang.String fragmentPhoneLogin = null;


        // 0x3 covers the fragment bit 0x1 and the full-invalidate bit 0x2. With a null fragment,
        // both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment.strNational
                fragmentStrNational = fragment.strNational;
                // read fragment.phoneLogin
                fragmentPhoneLogin = fragment.phoneLogin;
            }
        }
        // The click listener and the text watcher are attached only on a full invalidate, which
        // happens at construction or through invalidateAll, and not on every fragment change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continuationButton.setOnClickListener(this.clickListener);
            // Only the after-change slot carries a listener: the inverse listener that writes the
            // text back to the fragment.
            BindingAdapters.setTextWatcher(this.edtNational, null, null, null
                    , nationalInverseListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the flags are 0x2 after construction, both blocks run. When setForgetFragment
            // alone sets 0x1, only these two texts are refreshed.
            BindingAdapters.setText(this.edtNational, fragmentStrNational);
            BindingAdapters.setText(this.titleText, fragmentPhoneLogin);
        }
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
            // Assigns instead of ORing, so an earlier fragment bit is replaced. The value blocks
            // still run because 0x2 is inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
