/*
 * Shows one ContactModel in a list row: its name, its mobile, an initial or avatar image, an
 * expand arrow, and sections whose visibility follows the contact's isSendMoney and isExpand
 * flags. setContact stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings takes and clears dirtyFlags under the lock and reads the model once. It
 * then records which branch each flag took as extra bits and writes all views only when 0x1 or 0x4
 * was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding2.ImageBindings;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class ContactBinding3 extends ContactBinding2 {

    /**
     * Slots 9 to 14 come from these ids. Slots 1 to 8 are not listed; mapBindings fills them from
     * the views' binding tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.sp_first, 9);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.view, 10);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.button, 11);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.te_idpay, 12);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.cons_request, 13);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.cons_exchange, 14);
    }

    public ContactBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
    }

    private ContactBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(Button) bindings[11]
                ,(ConstraintLayout) bindings[14]
                ,(ConstraintLayout) bindings[14]
                ,(ConstraintLayout) bindings[8]
                ,(ConstraintLayout) bindings[13]
                ,(LinearLayout) bindings[7]
                ,(ImageView) bindings[5]
                ,(CVAvatarView) bindings[1]
                ,(AppCompatImageView) bindings[6]
                ,(View) bindings[9]
                ,(AppCompatTextView) bindings[12]
                ,(TextView) bindings[2]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(View) bindings[10]
        );
        // Clears the binding tags on the views now held in fields; the root's tag is then replaced
        // by this binding.
        this.rootLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.linearContainer.setTag(null);
        this.icon.setTag(null);
        this.avatarView.setTag(null);
        this.editIcon.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContact(ContactModel contact) {
        // The field is written before the flag is raised, so the rebind that follows reads this
        // model.
        this.contact = contact;
        synchronized (this) {
            // OR keeps any bits already pending, such as 0x4 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x4, which still falls inside the
            // 0x5 mask, so every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the field under the lock means a setContact arriving during the
            // rest of this pass schedules a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactModel contact = this.contact;
        java.lang.String contactName;
        java.lang.String contactMobile;
        boolean contactIsSendMoney;
        boolean notSendMoney;
        Drawable contactExpandDrawable;
        int contactExpandViewVISIBLEViewGONE;
        int contactIsSendMoneyViewVISIBLEViewGONE;

        // 0x5 covers 0x1 (a new contact) and 0x4 (a full invalidate); without either, nothing is
        // read and no view is written.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean contactExpand;
                if (contact != null) {
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.isSendMoney
                    contactIsSendMoney = contact.isSendMoney();
                    // read contact.isExpand
                    contactExpand = contact.isExpand();
                    // read contact.mobile
                    contactMobile = contact.getMobile();
                } else {
                    // A null contact acts like one with no name or mobile and both flags false, so
                    // the row shows the collapsed, not-send-money state.
                    contactName = null;
                    contactMobile = null;
                    contactIsSendMoney = false;
                    contactExpand = false;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // The extra bits record the branch taken: 0x40 and 0x1000 for send money, 0x20 and
                // 0x800 otherwise. Only 0x1000 and 0x800 are tested later, to decide whether
                // getAvatar or getColor is called.
                if (contactIsSendMoney) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Sets 0x100 and 0x400 when expanded, 0x80 and 0x200 when collapsed; nothing later
                // in this method tests these bits.
                if (contactExpand) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            notSendMoney = !contactIsSendMoney;
            contactIsSendMoneyViewVISIBLEViewGONE = contactIsSendMoney ? View.VISIBLE : View.GONE;
            // Example: isExpand true gives ic_arrow_down and VISIBLE for linearContainer; false
            // gives ic_left_arrow2 and GONE.
            contactExpandDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(),
                    contactExpand ? ir.normevia.idpay.R.drawable.ic_arrow_down : ir.normevia.idpay.R.drawable.ic_left_arrow2);
            contactExpandViewVISIBLEViewGONE = contactExpand ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x10 means the first character of the name is needed, 0x8 that it is not.
                dirtyFlags |= notSendMoney ? 0x10L : 0x8L;
            }
        } else {
            // These defaults never reach a view, because the writes below are guarded by the same
            // 0x5 test.
            contactName = null;
            contactMobile = null;
            contactIsSendMoney = false;
            notSendMoney = false;
            contactExpandDrawable = null;
            contactExpandViewVISIBLEViewGONE = 0;
            contactIsSendMoneyViewVISIBLEViewGONE = 0;
        }
        // read contact.avatar
        java.lang.String contactAvatar = (dirtyFlags & 0x1000L) != 0 && contact != null ? contact.getAvatar() : null;
        // read contact.color
        Object contactAvatarOrColor = (dirtyFlags & 0x800L) != 0 && contact != null ? contact.getColor() : null;
        // read contact.name.charAt(0)
        java.lang.String contactNameCharAt0 = (dirtyFlags & 0x10L) != 0
                ? String.valueOf(contactName != null && !contactName.isEmpty() ? contactName.charAt(0) : '\0')
                : null;
        // Example: isSendMoney false with a name starting with K gives nameView "K", and the
        // avatar is bound to getColor(). isSendMoney true gives nameView "", and the avatar is
        // bound to getAvatar(). A null or empty name yields a one-character string holding '\0'.
        java.lang.String nameInitialText;
        if ((dirtyFlags & 0x5L) != 0) {
                nameInitialText = notSendMoney ? contactNameCharAt0 : "";
                if (contactIsSendMoney) {
                    contactAvatarOrColor = contactAvatar;
                }
        } else {
            contactAvatarOrColor = null;
            nameInitialText = null;
        }
        // The send-money flag drives both actionLayout and editIcon. subtitleView gets the full
        // name through bindName, while nameView gets only the initial.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionLayout.setVisibility(contactIsSendMoneyViewVISIBLEViewGONE);
            this.linearContainer.setVisibility(contactExpandViewVISIBLEViewGONE);
            ImageBindings.loadDrawable(this.icon, contactExpandDrawable);
            avatar.AvatarBinder.setAvatar(this.avatarView, contactAvatarOrColor);
            this.editIcon.setVisibility(contactIsSendMoneyViewVISIBLEViewGONE);
            TextBindingAdapter.bindText(this.nameView, nameInitialText);
            TextBindingAdapter.bindText(this.phoneView, contactMobile);
            TextBindingAdapter.bindName(this.subtitleView, contactName);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
