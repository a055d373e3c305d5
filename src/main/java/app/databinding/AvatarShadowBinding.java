/*
 * Blanks a profile header's four text views. The constructor collects the views through
 * mapBindings, stores itself on the root view and calls invalidateAll. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings later consumes that mark and writes the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVShadow;

public class AvatarShadowBinding extends AvatarProfileBinding {
    /**
     * Views with an id but no binding expression; mapBindings puts each at the given index of the
     * 8-slot array, after the root at 0 and the bound text views at 1 to 4.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.cv_avatar, 5);
        viewIdToIndex.put(R.id.shadow, 6);
        viewIdToIndex.put(R.id.group_content, 7);
    }

    public AvatarShadowBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, viewIdToIndex));
    }

    private AvatarShadowBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (CVAvatarView) objects[5], (Group) objects[7], (CVShadow) objects[6], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2], (AppCompatTextView) objects[1]);
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.pendingFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.tvPhone.setTag((Object) null);
        this.tvEmail.setTag((Object) null);
        this.tvLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags2;
        // Snapshot and clear under the lock, so a mark added while binding schedules another pass
        // instead of being lost.
        synchronized (this) {
            pendingFlags2 = this.pendingFlags;
            this.pendingFlags = 0;
        }
        if ((pendingFlags2 & 3) != 0) {
            if ((pendingFlags2 & 3) != 0) {
                pendingFlags2 |= 4;
            }
            if ((pendingFlags2 & 3) != 0) {
                pendingFlags2 |= 16;
            }
            if ((pendingFlags2 & 3) != 0) {
                pendingFlags2 |= 64;
            }
        }
        String balance = null;
        String name = null;
        String email = null;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so all four views are written: three
        // get an empty string and tvLabel gets null.
        if ((pendingFlags2 & 3) != 0) {
            balance = "";
            name = "";
            email = "";
        }
        if ((pendingFlags2 & 3) != 0) {
            BindingAdapters.setText(this.tvName, name);
            BindingAdapters.setText(this.tvPhone, email);
            BindingAdapters.setText(this.tvEmail, balance);
            BindingAdapters.setText(this.tvLabel, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the invalidate mark replaces any earlier bits before
            // requestRebind schedules executeBindings.
            this.pendingFlags = 2;
        }
        requestRebind();
    }
}
