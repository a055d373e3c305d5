/*
 * Binds one response-message row that nests three included layouts: text, image and PDF messages.
 * Every lifecycle call is forwarded to all three. invalidateAll dirties this binding and each
 * include before requesting a rebind. hasPendingBindings reports true if any of the four is dirty.
 * executeBindings clears this binding's flag and then runs the includes' pending bindings in
 * place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;

public class ResponseMessagesBinding extends RecyclerLayoutBinding {

    /**
     * Declares six slots. Slot 1 (the RelativeLayout) hosts the three includes in slots 2, 3 and
     * 4. The time TextView is slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    // The three included message bindings, typed for the calls below
    public final ViewDataBinding textMessage;
    public final ViewDataBinding imageMessage;
    public final ViewDataBinding pdfMessage;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The layout names, slot numbers and layout resources are parallel arrays. Entry i of each
        // describes the same include.
        INCLUDES.setIncludes(1, new String[]{"text_message_layout_response", "image_message_layout_response", "pdf_message_layout_response"}, new int[]{2,
                    3, 4}, new int[]{R.layout.text_message_layout_response, R.layout.image_message_layout_response,
                    R.layout.pdf_message_layout_response});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txt_time, 5);
    }

    public ResponseMessagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ResponseMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the same included bindings cast to its own types. Slot 3 becomes
        // the AvatarListLayoutBinding, slot 4 the ItemBinding, and slot 2 the ImageTextBinding.
        super(bindingComponent, root, 3, (AvatarListLayoutBinding) bindings[3], (ItemBinding) bindings[4],
                (ImageTextBinding) bindings[2], (TextView) bindings[5]);
        // The same three objects are kept here as plain ViewDataBinding so the lifecycle calls
        // below apply to them uniformly.
        this.textMessage = (ViewDataBinding) bindings[2];
        this.imageMessage = (ViewDataBinding) bindings[3];
        this.pdfMessage = (ViewDataBinding) bindings[4];
        ViewDataBinding imageMessageBinding = this.imageMessage;
        if (imageMessageBinding != null) {
            // Linking the include to this binding routes its rebind requests through this parent.
            imageMessageBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
        ViewDataBinding pdfMessageBinding = this.pdfMessage;
        if (pdfMessageBinding != null) {
            pdfMessageBinding.mContainingBinding = this;
        }
        ViewDataBinding textMessageBinding = this.textMessage;
        if (textMessageBinding != null) {
            textMessageBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The later methods call each include without a null check, so all three includes must be
        // present in the layout.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each include's pending bindings synchronously, within this binding's pass.
        this.textMessage.executePendingBindings();
        this.imageMessage.executePendingBindings();
        this.pdfMessage.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole row.
        if (this.textMessage.hasPendingBindings()) {
            return true;
        }
        if (this.imageMessage.hasPendingBindings()) {
            return true;
        }
        if (this.pdfMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.textMessage.invalidateAll();
        this.imageMessage.invalidateAll();
        this.pdfMessage.invalidateAll();
        // Requested only after every include has been invalidated, so one pass covers all four
        // bindings.
        requestRebind();
    }
}
