/*
 * Concrete binding for a form tied to a BusinessFragment. It keeps the national-code field, the
 * title text and the container's visibility in step with the fragment, writes typed text back into
 * it and calls submit on confirm clicks. Changes set bits in dirtyFlags under the instance lock
 * and ask for a rebind. executeBindings then takes and clears those bits and pushes the fragment's
 * values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public class BusinessFragmentLayoutBinding extends AvatarFormBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 4 to 8 are found through this map by view ID. Slots 0 to 3 are not listed and come
     * from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final View.OnClickListener confirmClickListener;
    // Writes the edited national code back into the fragment.
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on text changes once setTextWatcher has installed it. If no fragment is bound,
            // the text is dropped rather than stored.
            String txt = BindingAdapters.getText(BusinessFragmentLayoutBinding.this.nameEdit);
            BusinessFragment f = (BusinessFragment) BusinessFragmentLayoutBinding.this.fragment;
            if (f != null) {
                f.strNational = txt;
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 2. Bit 2
     * means a full rebind, and the checks against mask 3 also react to bit 1.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.cv_avatar, 4);
        VIEW_ID_MAP.put(R.id.ed_pass, 5);
        VIEW_ID_MAP.put(R.id.guideline_v1, 6);
        VIEW_ID_MAP.put(R.id.guideline_v2, 7);
        VIEW_ID_MAP.put(R.id.guideline_h1, 8);
    }

    public BusinessFragmentLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots in all. Going by the casts, slot 0 is the root layout, 1 the title, 2 the
        // name field and 3 the action button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private BusinessFragmentLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must follow AvatarFormBinding's parameter order. The guidelines are passed as
        // slots 8, 6, 7, so guideline_h1 comes first.
        super(bindingComponent, view, 0, (CVButtonContinuation) bindings[3], (CVAvatarView) bindings[4], (TextInputLayout) bindings[5],
                (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[7], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        ((CVButtonContinuation) this.actionButton).setTag(null);
        this.nameEdit = (AppCompatEditText) bindings[2];
        this.nameEdit.setTag(null);
        ((ConstraintLayout) this.containerLayout).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.confirmClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessFragment fragment = (BusinessFragment) this.fragment;
        String nationalCode = null;
        String phoneLogin = null;
        int stateLoginVisibility = 0;
        boolean stateLogin = false;
        // With no fragment, both strings stay null and stateLogin stays false, so the container
        // ends up hidden.
        if ((dirtyFlags & 3) != 0) {
            if (fragment != null) {
                nationalCode = fragment.strNational;
                phoneLogin = fragment.phoneLogin;
                stateLogin = fragment.stateLogin;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= stateLogin ? 8 : 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A true stateLogin shows the container; a false
            // one removes it from layout.
            stateLoginVisibility = stateLogin ? 0 : 8;
        }
        // Only bit 2 installs the listener and text watcher, so they are set on the first pass and
        // after each invalidateAll, not on every fragment change.
        if ((dirtyFlags & 2) != 0) {
            ((CVButtonContinuation) this.actionButton).setOnClickListener(this.confirmClickListener);
            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, this.nameListener);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.nameEdit, nationalCode);
            ((ConstraintLayout) this.containerLayout).setVisibility(stateLoginVisibility);
            BindingAdapters.setText((AppCompatTextView) this.titleView, phoneLogin);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // Position and view are ignored, so every callback routed here submits. Nothing happens
        // while no fragment is bound.
        BusinessFragment fragment = (BusinessFragment) this.fragment;
        boolean present = fragment != null;
        if (present) {
            fragment.submit();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
