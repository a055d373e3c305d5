/*
 * Binds a ContactModel, read from the inherited infoPanel field, to two text views of a contact
 * row: the mobile number goes to titleText and the name goes to infoImage. The public constructor
 * locates the views with mapBindings. The private constructor passes them to AvatarInfoBinding,
 * clears their tags and calls invalidateAll, which sets the full-rebind bit and requests a rebind.
 * executeBindings then reads and clears dirtyFlags under the lock, and rewrites both texts when
 * either of the two low bits was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class ContactBinding extends AvatarInfoBinding {

    // view id -> index in the bindings array for views without a binding expression
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cv_avatar, 3);
        viewIds.put(R.id.view, 4);
        viewIds.put(R.id.button, 5);
    }

    // bit 0: item changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public ContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root ConstraintLayout, indexes 1 and 2 are the two bound text
        // views, and indexes 3 to 5 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (CVAvatarView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views, on the root and the two
        // bound views only.
        this.titleText.setTag(null);
        ((TextView) this.infoImage).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can later be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them inside the lock, so a change flagged while
        // the views are updated sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactModel model = (ContactModel) this.infoPanel;
        java.lang.String modelGetMobile = null;
        boolean flag = (dirtyFlags & 3) != 0;
        java.lang.String modelGetName;
        // With a null model both strings stay null and are still passed to the adapters, so the
        // views are bound with null rather than skipped.
        if (flag && model != null) {
            modelGetName = model.getName();
            modelGetMobile = model.getMobile();
        } else {
            modelGetName = null;
        }
        if (flag) {
            TextBindingAdapter.bindText(this.titleText, modelGetMobile);
            BindingAdapters.setText((TextView) this.infoImage, modelGetName);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True while any bit is set; the initial -1 is replaced by 2 when the constructor
            // calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone makes executeBindings refresh every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
