/*
 * Binds one wallet document row: a date, a formatted amount followed by the rial label, a comment,
 * and two direction icons. The icons' visibility and the amount's color depend on whether the
 * entry is a deposit. setCallback marks bit 0x1, setWalletDocData bit 0x2 and invalidateAll bit
 * 0x4. executeBindings snapshots and clears these bits under the lock. It then updates the icons
 * and color on any bit, and the texts only when the data changed or a full rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter.WalletDocAdapter;
import app.date.DateBindingUtils;
import adapters.TextBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;

public class WalletDocBinding2 extends WalletDocBinding {

    /**
     * Slots 6 and 7 hold views with no expressions. The root is at 0 and the tagged views at 1 to
     * 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 6);
        sViewsWithIds.put(R.id.barrier_cash_v, 7);
    }

    public long mDirtyFlags = -1L;

    public WalletDocBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WalletDocBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Barrier) bindings[7],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, kept apart from the callback bit (0x1) and the data bit
            // (0x2) that the setters OR in.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setCallback(WalletDocAdapter Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Each setter sets its bit under the lock before notifying its property id, so the rebind
        // it schedules sees the change.
        requestRebind();
    }

    @Override
    public void setWalletDocData(WalletDocDataV3 WalletDocData) {
        this.walletDocData = WalletDocData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalletDocAdapter callback = this.callback;
        WalletDocDataV3 walletDocData = this.walletDocData;
        String createdAt = null;
        // 0x7 covers all three bits, so any setter or invalidateAll leads into the computation
        // below.
        long changedFlags = dirtyFlags & 0x7L;
        String comment;
        String amount;
        int depositVisibility;
        int amountColor;
        int withdrawVisibility;
        if (changedFlags != 0L) {
            // The 0x6 mask reads the texts only when the data changed or a full rebind is pending.
            // For a callback-only change (0x1), comment and amount stay null, but the text block
            // at the end is skipped for that case too.
            if ((dirtyFlags & 0x6L) != 0L && walletDocData != null) {
                createdAt = walletDocData.getCreatedAt();
                comment = walletDocData.getComment();
                amount = walletDocData.getAmount();
            } else {
                comment = null;
                amount = null;
            }
            // incoming: a deposit, or a transfer whose operation is a deposit
            boolean isDeposit = callback != null
                    && (walletDocData.getType().equalsIgnoreCase("deposit")
                    || walletDocData.getOperation() != null
                    && walletDocData.getOperation().getType().equalsIgnoreCase("deposit")
                    && walletDocData.getType().equalsIgnoreCase("transfer"));
            // The bits ORed in here lie above 0x7, and the checks below test only 0x7 and 0x6.
            // They therefore do not change which views are updated.
            if (changedFlags != 0L) {
                long stateFlags;
                long colorFlag;
                if (isDeposit) {
                    stateFlags = dirtyFlags | 0x10L | 0x40L;
                    colorFlag = 0x100L;
                } else {
                    stateFlags = dirtyFlags | 0x8L | 0x20L;
                    colorFlag = 0x80L;
                }
                dirtyFlags = stateFlags | colorFlag;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A deposit shows imageView1 and hides
            // imageView2; anything else does the reverse.
            depositVisibility = isDeposit ? 0 : 8;
            // Green for deposits and red otherwise, resolved through textView2's resources.
            amountColor = isDeposit ? getColorFromResource(this.textView2, R.color.green_800)
                    : getColorFromResource(this.textView2, R.color.red_600);
            withdrawVisibility = isDeposit ? 8 : 0;
        } else {
            // With no dirty bits these defaults are never applied, because the 0x7 check below
            // also fails.
            comment = null;
            amount = null;
            withdrawVisibility = 0;
            amountColor = 0;
            depositVisibility = 0;
        }
        // Example: setWalletDocData alone leaves 0x2, so both blocks run. setCallback alone leaves
        // 0x1, so the icons and color update but the texts keep their previous values.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView1.setVisibility(depositVisibility);
            this.imageView2.setVisibility(withdrawVisibility);
            this.textView2.setTextColor(amountColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DateBindingUtils.setDate(this.textView1, createdAt);
            // The amount text is the formatted price, a space, then the rial string.
            this.textView2.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(amount) + " " + this.textView2.getContext().getString(R.string.rial));
            TextBindingAdapter.bindComment(this.textView3, comment);
        }
    }
}
