package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

/**
 * Binding with no bound variables. Its only job is to capture the views, and executeBindings just
 * clears the dirty flag.
 */
public class CodeEntryBinding extends ContinuationFormBinding {

    // Map of view ids to their indexes in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Initialize the SparseIntArray and map view IDs to indices.
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 5 match the casts in the private constructor. Index 0 is the root found by
        // tag, giving the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.te_title, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
        sViewsWithIds.put(R.id.guideline_v1, 4);
        sViewsWithIds.put(R.id.guideline_v2, 5);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;  // Flag to track view changes.

    // Constructor to initialize view bindings.
    public CodeEntryBinding(DataBindingComponent bindingComponent, View
            _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null,
                sViewsWithIds)); // Map the views of the layout.
    }

    private CodeEntryBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Views are passed by position, and the two Guideline slots 4 and 5 are interchangeable to
        // the compiler.
        super(bindingComponent, _root, 0, (CVButtonContinuation) bindings[3], (TextInputLayout) bindings[2],
                (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatTextView) bindings[1]);
        final ConstraintLayout locationEditText = (ConstraintLayout) bindings[0];
        locationEditText.setTag(null);

        _root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Mark all views as dirty to refresh.
    }

    // Method to execute the bindings.
    @Override
    public void executeBindings() {
        // Nothing to write to views. Clearing the flag is what lets hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0; // Reset the dirty flag.
        }
    }

    // Method to check if there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Method to invalidate all bindings and mark them as dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
}
