/*
 * Binds a MaterialCardView layout holding two ImageViews and two AppCompatTextViews, none of which
 * carry bound data. The constructor maps five views by index into SheetHeaderBinding, clears the
 * root card's tag and registers this binding on the root. invalidateAll sets a single flag and
 * requests a rebind; executeBindings clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import ir.normevia.idpay.R;

public class LogoCardBinding extends SheetHeaderBinding {

    /**
     * Ids fill slots 1 to 4; slot 0 is the root card.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.im_logo, 1);
        viewIndexes.put(R.id.te_title, 2);
        viewIndexes.put(R.id.te_sub, 3);
        viewIndexes.put(R.id.im_arrow, 4);
    }

    public LogoCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Five slots: the root plus the four ids above.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, viewIndexes));
    }

    private LogoCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2]);
        ((MaterialCardView)paramArrayOfObject[0]).setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so only the pending flag is reset.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
