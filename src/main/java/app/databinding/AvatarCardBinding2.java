/*
 * Binds an avatar card layout that has no bound variables. The constructor maps six views by
 * index, hands them to AvatarInfoBinding, clears the root's tag and registers this binding on the
 * root view. With no data to track, dirtyFlags only records the rebind that invalidateAll
 * requests. executeBindings merely clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;

public class AvatarCardBinding2 extends AvatarInfoBinding {

    /**
     * Ids fill slots 1 to 5; slot 0 is the root ConstraintLayout, found through its layout tag.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.im_avatar, 1);
        viewIndexes.put(R.id.txt_card, 2);
        viewIndexes.put(R.id.txt_name, 3);
        viewIndexes.put(R.id.view, 4);
        viewIndexes.put(R.id.barrier_end, 5);
    }

    public AvatarCardBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Six slots: the root plus the five ids above.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, null, viewIndexes));
    }

    private AvatarCardBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0, (Barrier)paramArrayOfObject[5],  (ConstraintLayout) paramArrayOfObject[0],  (AppCompatImageView)paramArrayOfObject[1],  (AppCompatTextView)paramArrayOfObject[2],  (TextView)paramArrayOfObject[3], (View)paramArrayOfObject[4]);
        ((ConstraintLayout) this.avatarOwner).setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so the pass only resets the flags.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any single bit serves here, since executeBindings ignores which bit is set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
