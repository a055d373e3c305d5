/*
 * Binds one card row from a RowCardModel and a selected flag. The model drives three outputs: an
 * icon loaded from an address built from the bank id, a title line with a formatted card number,
 * and a second line with either the bank title or the card name. Each setter stores its value,
 * sets its dirty bit under the lock and requests a rebind. executeBindings later takes and clears
 * the flags in one synchronized step, derives extra bits recording which text variant is needed,
 * and touches only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

public class CardRowBinding extends RowCardBinding {

    /**
     * Maps layout ids without binding expressions to their slots in the array that mapBindings
     * returns. Slots 0 to 3 are the tagged views this class binds, and 6 is the highest index,
     * which is why seven slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask guarded by synchronized(this). The setters and invalidateAll add bits,
     * and executeBindings snapshots the mask and clears it; any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_remove, 4);
        sparseIntArray.put(R.id.view, 5);
        sparseIntArray.put(R.id.barrier_end, 6);
    }

    public CardRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots are requested, one for each index that the private constructor casts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts rely on sViewsWithIds and the layout's own tags agreeing on slot numbers; a
        // mismatch throws ClassCastException here.
        super(dataBindingComponent, view, 0, (Barrier) bindings[6],
                (AppCompatImageButton) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[5]);
        // Every bit is set during construction, so hasPendingBindings reports pending work until
        // invalidateAll narrows the mask to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views, so these views carry no leftover
        // tag value after mapping.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so the library can
        // find the binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Derived bits 0x08 to 0x40 are added only to the local copy inside executeBindings
            // and never to this field, so only input bits keep a binding pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed. The value 4 alone forces a full pass because
            // both the 7 mask and the 6 mask in executeBindings include it, and the derived text
            // bits follow from the 7 test.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults to false. safeUnbox later turns a null Boolean into false, so a row with no
        // selection value shows the unselected variant.
        boolean isSelected = false;
        Boolean bool = this.selected;
        RowCardModel rowCardModel = this.rowCard;
        // bit 0: selected, bit 1: rowCard, bit 2: full rebind
        long selectionFlags = 7L & dirtyFlags;
        // Example: setSelected(true) alone leaves 0x01. Since 7 & 0x01 is nonzero and selected is
        // true, 0x10 and 0x40 are added to give 0x51. That computes the masked number and bank
        // title but skips the icon, because 6 & 0x51 is 0.
        if (selectionFlags != 0L) {
            isSelected = ViewDataBinding.safeUnbox(bool);
            if (selectionFlags != 0L) {
                if (isSelected) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x20L;
                }
            }
        }
        // The icon is recomputed only when rowCard changed or a full rebind was requested; a
        // selection change alone keeps the loaded image.
        long rowCardFlags = 6L & dirtyFlags;
        TitleModel titleModel;
        String iconUrl;
        if (rowCardFlags != 0L) {
            if (rowCardModel != null) {
                titleModel = rowCardModel.getBank();
            } else {
                titleModel = null;
            }
            Optional2 bankId;
            if (titleModel != null) {
                bankId = titleModel.getId();
            } else {
                bankId = null;
            }
            String bankIdText;
            if (bankId != null) {
                // An absent id becomes an empty string, and a missing bank or Optional2 leaves the
                // id null. The lowercased result is placed between a fixed base address and a .png
                // suffix.
                bankIdText = (String) (bankId.isPresent() ? bankId.value : "");
            } else {
                bankIdText = null;
            }
            iconUrl = "https://assets.example/banks/" + (bankIdText != null ? bankIdText.toLowerCase() : null) + ".png";
        } else {
            iconUrl = null;
            titleModel = null;
        }
        String destinationPan;
        String maskedPan;
        String bankTitle;
        String name;
        // 0x78 covers the four derived bits, so this block runs only after the selection branch
        // has picked a variant. Each text is then computed only if its own bit is set.
        if ((0x78L & dirtyFlags) != 0L) {
            destinationPan = (dirtyFlags & 0x20L) != 0L
                    ? ViewUtils.formatPan(rowCardModel != null ? rowCardModel.getDestinationPan() : null, " - ") : null;
            maskedPan = (0x40L & dirtyFlags) != 0L
                    ? ViewUtils.formatPan(rowCardModel != null ? rowCardModel.getMaskedPan() : null, " - ") : null;
            if ((dirtyFlags & 0x10L) != 0L) {
                if (rowCardModel != null) {
                    // The bank is fetched again here because titleModel is still null when only
                    // the selected bit changed and the icon block was skipped.
                    titleModel = rowCardModel.getBank();
                }
                Optional2 title;
                if (titleModel != null) {
                    title = titleModel.getTitle();
                } else {
                    title = null;
                }
                if (title != null) {
                    bankTitle = (String) (title.isPresent() ? title.value : "");
                } else {
                    bankTitle = null;
                }
            } else {
                bankTitle = null;
            }
            // The card name is read only for the unselected variant, bit 0x08.
            name = (8L & dirtyFlags) != 0L && rowCardModel != null ? rowCardModel.getName() : null;
        } else {
            name = null;
            destinationPan = null;
            maskedPan = null;
            bankTitle = null;
        }
        if (rowCardFlags != 0L) {
            // ViewUtils.loadImage receives the composed icon address whenever the icon block ran.
            ViewUtils.loadImage(this.iconView, iconUrl);
        }
        // Selected rows show the masked number with the bank title, and unselected rows show the
        // destination number with the card name. Both numbers have already passed through
        // ViewUtils.formatPan with a " - " separator.
        if ((dirtyFlags & 7L) != 0L) {
            TextBindingAdapter.setTextValue(this.titleText, isSelected ? maskedPan : destinationPan);
            TextBindingAdapter.setTextOrEmpty(this.amountText, isSelected ? bankTitle : name);
        }
    }

    @Override
    public void setRowCard(RowCardModel rowCardModel) {
        // The field is written before the dirty bit, so executeBindings, which reads it only after
        // taking the flags, sees the new model.
        this.rowCard = rowCardModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property listeners are notified first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
