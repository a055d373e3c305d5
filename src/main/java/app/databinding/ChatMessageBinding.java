package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

/**
 * Binding with no variables. It captures the chat views, and executeBindings only clears the
 * flags. The 4 slots are root 0 plus ids 1 to 3.
 */
public class ChatMessageBinding extends ImageTextBinding {

    // Static map for indexing views by their IDs.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Initialize the mapping of views to their corresponding indices.
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the casts in the private constructor: 1 is the ConstraintLayout, 2
        // the TextView and 3 the ImageView.
        sViewsWithIds.put(R.id.cons_chat, 1);
        sViewsWithIds.put(R.id.text_message_incoming, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    // Stores the data flags to track pending bindings or updates to the view.
    public long mDirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View
            _root) {
        // Map the views of the layout.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null,
                sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Initialize the parent class with mapped views.
        super(bindingComponent, _root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[2]);

        // Clear the tag of the root ConstraintLayout.
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        // Store the root view and initialize the data bindings.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate. Resetting to 0 ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Check if there are any pending binding changes to process.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Mark the object as dirty, requiring a complete refresh of view bindings.
        synchronized (this) {
            // Bit 1 marks a full refresh; no other bit is ever set in this class.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }
}
