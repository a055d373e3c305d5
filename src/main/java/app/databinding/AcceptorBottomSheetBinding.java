/*
 * Binds a bottom sheet layout made of a title, acceptor and price rows, a continuation button, a
 * close image and a group, and has no variables of its own. The public constructor maps nine view
 * slots through viewIdIndexes, and the private one casts each slot to its view type for the parent
 * binding. Because nothing is bound, executeBindings only clears dirtyFlags, while invalidateAll
 * sets it back to 1 and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public class AcceptorBottomSheetBinding extends ContinuationSheetBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root ConstraintLayout,
     * which needs no entry and is read by index in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Nonzero means a rebind is pending; it is read and written only under the lock on this
     * binding.
     */
    public long dirtyFlags;

    //================================================================================
    // Constructors
    //================================================================================
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.txt_bottom_title, 1);
        viewIdIndexes.put(R.id.txt_title_acceptor, 2);
        viewIdIndexes.put(R.id.txt_acceptor_value, 3);
        viewIdIndexes.put(R.id.txt_title_price, 4);
        viewIdIndexes.put(R.id.txt_price_value, 5);
        viewIdIndexes.put(R.id.btn_apply, 6);
        viewIdIndexes.put(R.id.img_close, 7);
        viewIdIndexes.put(R.id.group_acceptor, 8);
    }

    public AcceptorBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed on to the other constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private AcceptorBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CVButtonContinuation) bindings[6]
                , (Group) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]

                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // it to the single bit this layout uses.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding look the binding up again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    //================================================================================
    // Life Cycle
    //================================================================================
    @Override
    public void executeBindings() {
        // The lock keeps the clear from interleaving with invalidateAll or hasPendingBindings on
        // another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    //================================================================================
    // Life Cycle Methods
    //================================================================================
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

}
